/*
 * Builds its inner edit text in code rather than from XML children, giving a full-width,
 * wrap-height input with 18 sp text in the ColorRes color.
 */
package com.priletia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Text input layout that creates and hosts its own edit text, styled by the textInputStyle of the
 * StyleRes.styleTheme theme, with a clear-text end icon.
 */
public class AswdcEdittextRegular extends TextInputLayout {

    private TextInputEditText inputEditText;

    public AswdcEdittextRegular(Context context, AttributeSet attrs) {
        // Wrapping the context in StyleRes.styleTheme makes textInputStyle, and the edit text
        // later created from getContext(), resolve against that theme.
        super(new ContextThemeWrapper(context, StyleRes.styleTheme), attrs, R.attr.textInputStyle);
        initViews();
    }

    private void initViews() {
        // ViewGroups skip their own drawing by default; this turns it on.
        setWillNotDraw(false);
        inputEditText = new TextInputEditText(getContext());
        configureEditText(inputEditText);
        setEndIconMode(END_ICON_CLEAR_TEXT);
    }

    private void configureEditText(TextInputEditText editText) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(layoutParams);
        editText.setTextColor(getResources().getColor(ColorRes.color));
        editText.setTextSize(18);
        // Adding the edit text as a child makes it this layout's input field, which the clear-text
        // end icon acts on.
        addView(editText);
    }
}
