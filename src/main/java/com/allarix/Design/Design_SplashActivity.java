/*
 * Splash screen that hands BaseSplashActivity the launcher icon with title and version hidden,
 * then opens the main screen after a delay.
 */
package com.allarix.Design;

import android.content.Intent;
import android.os.Bundle;

import com.priletia.BaseSplashActivity;
import com.allarix.R;

public class Design_SplashActivity extends BaseSplashActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(createSplashBundle(getPackageName(), false, false, R.drawable.ic_launcher));
        // The 2000 ms wait runs off the UI thread; if it is interrupted, the main screen is never
        // opened.
        new Thread(this::navigateToMain).start();

    }

    private void navigateToMain() {
        try {
            Thread.sleep(2000);
            startActivity(new Intent(this, Design_MainActivity.class));
            finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
