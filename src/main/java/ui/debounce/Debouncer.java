package ui.debounce;

import android.os.Handler;
import android.os.Looper;

/**
 * A debouncer that delays showing a target and keeps it visible for a minimum time.
 */

public final class Debouncer implements ShowHideTarget {

    /**
     * Posts a delayed show after showDelayMillis and cancels any pending hide. Repeated calls
     * while a show is posted do not restart the delay.
     */
    @Override
    public synchronized void show() {

        // Until the delayed show runs, hide() treats the target as never shown and hides it at
        // once.
        this.lastShowTime = -1L;
        this.hideRequested = false;

        this.handler.removeCallbacks(this.delayedHide);
        this.hidePosted = false;

        if (!this.showPosted) {
            this.showPosted = true;
            this.handler.postDelayed(this.delayedShow, this.showDelayMillis);
        }
    }

    /**
     * Cancels a pending show. Hides at once if the target was never shown or has been visible for
     * at least minVisibleMillis; otherwise it waits out the rest. For example, a target shown 200
     * ms ago with a 500 ms minimum is hidden after 300 ms.
     */
    @Override
    public synchronized void hide() {

        this.hideRequested = true;

        this.handler.removeCallbacks(this.delayedShow);
        this.showPosted = false;

        // Time elapsed since the target was last shown; not meaningful while
        // lastShowTime is -1.
        final long now = System.currentTimeMillis() - this.lastShowTime;

        // Never shown or visible long enough?
        final boolean hideImmediately =
                (this.lastShowTime == -1) || now >= this.minVisibleMillis;

        if (hideImmediately) {
            // Hide the target immediately.
            target.hide();
        } else {
            // Only one delayed hide is posted. A repeated hide() within the window does not extend
            // it.
            if (!this.hidePosted) {
                // Wait for the rest of the minimum visible time.
                final long delay = this.minVisibleMillis - now;

                this.hidePosted = true;
                this.handler.postDelayed(this.delayedHide, delay);
            }
        }
    }

    /**
     * Cancels all pending hide and show actions and hides the target.
     */
    public synchronized void cancelPending() {

        this.handler.removeCallbacks(this.delayedHide);
        this.handler.removeCallbacks(this.delayedShow);
        this.hidePosted = false;
        this.showPosted = false;

        // The target is hidden even if it was never shown. hideRequested and lastShowTime are left
        // unchanged.
        target.hide();
    }

    /**
     * Creates a debouncer for the given target.
     *
     * @param target the managed target
     */

    public Debouncer(ShowHideTarget target) {
        
        
        this.target = target;
        this.minVisibleMillis = 500L;
        this.showDelayMillis = 500L;
        this.lastShowTime = -1L;
        // Delayed tasks run on the main thread. An immediate hide runs on the caller's thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.delayedHide = new DebounceTask(this, 0);
        this.delayedShow = new DebounceTask(this, 1);
    }

    public final ShowHideTarget target;
    /**
     * The amount of time in milliseconds that the managed target must be shown at least.
     */
    public final long minVisibleMillis;
    /**
     * The number of milliseconds (from now) to wait before showing the managed target.
     */
    public final long showDelayMillis;
    /**
     * The time in milliseconds since epoch when the target was last shown, or -1.
     */
    public long lastShowTime;
    /**
     * Flag indicating that hiding the managed target is requested.
     *
     * Note that after a hide has been requested and executed by delayed hide, it
     * is not set back to false.
     */
    public boolean hideRequested;
    /**
     * Flag indicating that a delayed hide operation has been posted.
     */
    public boolean hidePosted;
    /**
     * Flag indicating that a delayed show operation has been posted.
     */
    public boolean showPosted;

    /**
     * The handler used to post delayed operations on.
     */
    public final Handler handler;

    /**
     * The task used to delay hiding the managed target.
     */
    public final DebounceTask delayedHide;
    /**
     * The task used to delay showing the managed target.
     */
    public final DebounceTask delayedShow;
}
