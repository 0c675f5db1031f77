/*
 * Exercises the library's base activities and widgets inside this app: app info lookups and the
 * bundles built from them, the splash's optional title and version, the edit text wrapper and the
 * icon text view. Lookups for an unknown package fall back to 0 or an empty string, and a splash
 * icon of 0 falls back to the launcher icon.
 */
package com.priletia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allarix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priletia.callback.ActionCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /** A splash that asks for the flags given in its intent, as an app's splash asks for its own. */
    public static class FlagSplash extends BaseSplashActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Icon 0 makes the bundle use the app's launcher icon, and the flags come from the
            // intent so one class covers both cases.
            super.onCreate(createSplashBundle(getPackageName(), getIntent().getBooleanExtra("version", false),
                    getIntent().getBooleanExtra("title", false), 0));
        }
    }

    /**
     * An empty attribute set, enough to build the widgets in code with their default styling.
     */
    private final AttributeSet attrs = Robolectric.buildAttributeSet().build();

    @Test
    public void appInfoLooksUpThisAppAndNothingForAMissingPackage() {
        AppInfoActivity activity = Robolectric.buildActivity(AppInfoActivity.class).setup().get();
        String self = activity.getPackageName();
        // For this app's own package, icon, label and version come from its installed package
        // data.
        assertEquals(R.drawable.ic_launcher, activity.getAppIcon(self));
        assertEquals("STPI Calculator", activity.getAppName(self));
        assertEquals("1.0", activity.getAppVersion(self));
        // An unknown package yields 0 and empty strings, and no exception is thrown.
        assertEquals(0, activity.getAppIcon("no.such.app"));
        assertEquals("", activity.getAppName("no.such.app"));
        assertEquals("", activity.getAppVersion("no.such.app"));

        // A no-op callback; the bundle must return this very instance, which assertSame checks.
        ActionCallback callback = () -> { };
        Bundle about = activity.createAboutBundle(self, "Share me", "Dev", "Mentor", callback);
        assertEquals(R.drawable.ic_launcher, about.getInt("AppIcon"));
        assertEquals("STPI Calculator", about.getString("AppTitle"));
        assertEquals("1.0", about.getString("AppVersion"));
        assertEquals("Share me", about.getString("AppShareMessage"));
        assertEquals("Dev", about.getString("Developer Name"));
        assertEquals("Mentor", about.getString("Mentor Name"));
        assertSame(callback, about.getSerializable("onDbUpdateClick"));

        // A nonzero icon, 7 here, is stored as given, while 0 is replaced by the launcher icon.
        Bundle splash = activity.createSplashBundle(self, true, false, 7);
        assertEquals(7, splash.getInt("AppIcon"));
        assertTrue(splash.getBoolean("IsAppVersion"));
        assertEquals(false, splash.getBoolean("IsAppTitle"));
        assertEquals(R.drawable.ic_launcher, activity.createSplashBundle(self, false, true, 0).getInt("AppIcon"));
    }

    @Test
    public void splashShowsIconAndEachPartByItsFlag() {
        boolean[][] flags = {{true, false}, {false, true}};
        for (boolean[] flag : flags) {
            Activity splash = Robolectric.buildActivity(FlagSplash.class,
                    new android.content.Intent().putExtra("version", flag[0]).putExtra("title", flag[1])).setup().get();
            // Views are found through the literal ids in IdRes, so these lookups return null if
            // those numbers stop matching the generated ids.
            TextView version = splash.findViewById(IdRes.appVersion);
            TextView title = splash.findViewById(IdRes.appTitle);
            // Both texts are filled whatever the flags are; the flags only switch each part
            // between VISIBLE and GONE.
            assertEquals("v1.0", version.getText().toString());
            assertEquals("STPI Calculator", title.getText().toString());
            assertEquals(flag[0] ? View.VISIBLE : View.GONE, version.getVisibility());
            assertEquals(flag[1] ? View.VISIBLE : View.GONE, title.getVisibility());
            ImageView logo = splash.findViewById(IdRes.splashLogo);
            // The logo is drawn from the launcher icon resource.
            assertEquals(R.drawable.ic_launcher, shadowOf(logo.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void edittextRegularHostsItsOwnColouredEditTextWithClearIcon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built in code rather than inflated, using the empty attribute set.
        AswdcEdittextRegular input = new AswdcEdittextRegular(activity, attrs);
        // The wrapper creates its own TextInputEditText child, coloured from ColorRes.color, with
        // the clear-text end icon.
        assertTrue(input.getEditText() instanceof TextInputEditText);
        assertEquals(activity.getColor(ColorRes.color), input.getEditText().getCurrentTextColor());
        assertEquals(TextInputLayout.END_ICON_CLEAR_TEXT, input.getEndIconMode());
    }

    @Test
    public void iconTextViewTakesTheBundledFont() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A typeface other than the default shows that the bundled font was loaded.
        Typeface typeface = new IconTextView(activity, attrs).getTypeface();
        assertNotNull(typeface);
        assertNotEquals(Typeface.DEFAULT, typeface);
    }
}
