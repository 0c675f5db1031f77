/*
 * TextView whose typeface is the fontawesome-webfont.ttf asset, so its text can show glyphs from
 * that icon font; the font is loaded from assets on each construction.
 */
package com.priletia;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class IconTextView extends TextView {

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }


    private void initViews(Context context) {
        Typeface iconFont = Typeface.createFromAsset(context.getAssets(), "fontawesome-webfont.ttf");

        setTypeface(iconFont);
    }
}
