package ui.debounce;

/**
 * A task that either shows or hides the managed target.
 */

public final class DebounceTask implements Runnable {

    /**
     * Clears the matching posted flag first, so the Debouncer can post this task again.
     */
    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                {
                    // Delayed hide.
                    Debouncer debouncer = this.outer;
                    debouncer.hidePosted = false;
                    // Resetting to -1 marks the target as not shown, so a later hide() acts at
                    // once.
                    debouncer.lastShowTime = -1L;
                    debouncer.target.hide();
                    return;
                }
            default:
                {
                    // Delayed show, skipped when a hide was requested meanwhile.
                    Debouncer debouncer = this.outer;
                    debouncer.showPosted = false;
                    if (!debouncer.hideRequested) {
                        // Recorded so hide() can enforce the minimum visible time.
                        debouncer.lastShowTime = System.currentTimeMillis();
                        debouncer.target.show();
                    }
                    return;
                }
        }
    }

    /**
     * 0 for hiding the target, any other value for showing it.
     */
    public final int taskType;

    public final Debouncer outer;

    public DebounceTask(Debouncer outer, int taskType) {
        
        this.taskType = taskType;
        this.outer = outer;
    }
}
