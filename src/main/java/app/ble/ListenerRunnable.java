/*
 * Wraps a single GattListener call in a Runnable so it runs wherever the task is posted. Kind 0
 * calls onComplete, and every other kind calls onReady.
 */
package app.ble;

public final class ListenerRunnable implements Runnable {
    public final GattListener listener;
    public final int kind;

    public ListenerRunnable(GattListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch(this.kind)
        {
            case 0:
                this.listener.onComplete();
                break;
            default:
                this.listener.onReady();
                break;
        }
    }
}
