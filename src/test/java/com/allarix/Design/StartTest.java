/*
 * Checks the startup path: after its delay the splash starts the main screen from another thread
 * and finishes itself, and the main screen's two buttons start the calculator and the history.
 * Started intents are read from the application and activity shadows; those screens are not run.
 */
package com.allarix.Design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.allarix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainScreenWhoseButtonsOpenCalculatorAndHistory() throws Exception {
        ActivityController<Design_SplashActivity> splash = Robolectric.buildActivity(Design_SplashActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = null;
        // Polls for up to about five seconds in 50 ms steps, because the splash's two-second delay
        // runs on its own thread.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(Design_MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Built from the splash's own intent, so the main screen gets exactly what it was sent.
        Design_MainActivity main = Robolectric.buildActivity(Design_MainActivity.class, next).setup().get();
        main.findViewById(R.id.main_btn_calculator).performClick();
        assertEquals(Design_StpiCalculatorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.main_btn_history).performClick();
        assertEquals(Design_StpiCalculatedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
