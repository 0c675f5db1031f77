/*
 * Full-screen splash layout that fills its logo, title and version views from the Bundle that a
 * subclass passes to onCreate, normally one built by createSplashBundle. Title and version are
 * hidden unless their matching flags are true.
 */
package com.priletia;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class BaseSplashActivity extends AppInfoActivity {

    ImageView SplashLogo;
    TextView AppTitle, AppVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(LayoutRes.layoutSplash);
        // Depending on the theme, there may be no support action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        SplashLogo = findViewById(IdRes.splashLogo);
        AppTitle = findViewById(IdRes.appTitle);
        AppVersion = findViewById(IdRes.appVersion);


        // The splash content is passed in as the bundle built by createSplashBundle
        if (savedInstanceState != null) {
            SplashLogo.setImageResource(savedInstanceState.getInt("AppIcon"));
            AppTitle.setText(savedInstanceState.getString("AppTitle"));
            // With the empty default version, only "v" is shown.
            AppVersion.setText("v" + savedInstanceState.getString("AppVersion"));
            // GONE removes the view from the layout instead of leaving a blank space.
            AppVersion.setVisibility(savedInstanceState.getBoolean("IsAppVersion") ? View.VISIBLE : View.GONE);
            AppTitle.setVisibility(savedInstanceState.getBoolean("IsAppTitle") ? View.VISIBLE : View.GONE);
        }


    }
}
