/*
 * Test helper that steps Robolectric's main looper by hand. awaitNextActivity and await poll with
 * real sleeps so that work on other threads can land. start builds the activity an intercepted
 * intent names, and texts, find and tapUp read or drive the resulting view tree. Each
 * awaitNextActivity call takes one intent from the shadow application's queue, so a later call
 * sees only intents started after it.
 */
package com.rensabex.masterconnect.enduserapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

/**
 * Drives the app as a user would under Robolectric: runs the main looper until the app opens its
 * next screen, starts that screen, and reads the texts that it shows.
 */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the app starts another activity (work on Rx threads included). */
    public static Intent awaitNextActivity(long timeoutMillis) {
        // Wall-clock deadline: each round idles the looper, checks the queue, then sleeps 10 ms,
        // so 5000 ms gives about 500 rounds. A timeout returns null instead of failing, which lets
        // callers assert that nothing opened.
        long end = System.currentTimeMillis() + timeoutMillis;
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = app.getNextStartedActivity();
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (up to 60 s); else fails with what the state says. */
    public static void await(BooleanSupplier condition, Supplier<String> state) throws InterruptedException {
        // At most 1200 rounds of idle plus a 50 ms sleep: 1200 × 50 ms = 60 s of sleep. A
        // condition that already holds returns at once, without idling.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Tested once more after the last round, so a condition reached during the final sleep
        // still passes; the state supplier is called only to build the failure message.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("not reached in 60 s: " + state.get());
        }
    }

    /** Starts the activity that an intent names, through its whole start-up. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the back arrow of the screen's toolbar. */
    public static void tapUp(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every direct ImageButton child, not just the first; without a view with id
        // toolbar this throws.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /** The texts of the visible text views on an activity's screen, in layout order. */
    public static List<String> texts(Activity activity) {
        // Advances the looper clock by one second first, so that posted and delayed UI updates are
        // applied before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The text view that shows this text, or null. */
    public static View find(View view, String text) {
        // contentEquals matches any CharSequence, spanned text included, by its characters. The
        // search is depth-first in child order, returns the first match and ignores visibility.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view is skipped together with its whole subtree, so texts inside a
        // hidden container never appear.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so blank labels add nothing to the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
