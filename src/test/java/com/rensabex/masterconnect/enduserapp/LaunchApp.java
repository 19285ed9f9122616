/*
 * Starts the splash screen under Robolectric through its full lifecycle and prints its class name
 * and visible texts. It then waits up to 5 s for the activity the splash starts, starts that one
 * too and prints it, or prints the start failure instead of failing the run.
 */
package com.rensabex.masterconnect.enduserapp;

import android.app.Activity;
import android.content.Intent;

import com.rensabex.masterconnect.enduserapp.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app under Robolectric as its launcher would, and prints each screen that it shows:
 * the activity and its visible texts. Run with the README's start command.
 */
public class LaunchApp extends AppTest {
    @Test
    public void launch() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        // A null result skips the second screen, so the run prints only the splash.
        Intent next = Screens.awaitNextActivity(5000);
        if (next != null) {
            try {
                print(Screens.start(next));
            } catch (RuntimeException e) {
                System.out.println("SCREEN " + next.getComponent().getShortClassName() + " failed to start: " + e);
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("SCREEN " + activity.getClass().getSimpleName() + " " + Screens.texts(activity));
    }
}
