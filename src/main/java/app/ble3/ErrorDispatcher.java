/*
 * Packs a callback and an error into a Runnable so the error can be delivered later by whatever
 * runs it. Each kind value, including any outside 0 and 1, leads to the same onError call.
 */
package app.ble3;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.obdazo.BleError;

import app.ble.BleCallback;

public final class ErrorDispatcher implements Runnable {
    /**
     * Raw BleCallback type, so one class serves callbacks of any result type.
     */
    public final BleCallback callback;
    public final BleError error;
    /**
     * Only selects a switch branch; the branches differ just in the label strings passed to d_2.l.
     */
    public final int kind;

    public ErrorDispatcher(BleCallback callback, BleError error, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        switch(kind) {
            case 0: {
                BleCallback callback = this.callback;
                BleError error = this.error;
                d_2.l(callback, "$callback");
                d_2.l(error, "$error");
                callback.onError(error);
                break;
            }
            case 1: {
                BleCallback callback2 = this.callback;
                BleError error2 = this.error;
                d_2.l(callback2, "$that");
                d_2.l(error2, "$error");
                callback2.onError(error2);
                break;
            }
            default: {
                BleCallback callback3 = this.callback;
                BleError error3 = this.error;
                d_2.l(callback3, "$callback");
                d_2.l(error3, "$error");
                callback3.onError(error3);
                break;
            }
        }
    }
}
