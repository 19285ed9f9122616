/*
 * Runnable that passes a stored value to a callback's onSuccess when it runs. The kind 0 branch
 * and the default make the same call.
 */
package app.ble3;

import androidx.camera.core.d_2;

import app.ble.BleCallback;

public final class ValueDispatcher implements Runnable {
    public final BleCallback callback;
    /**
     * Held as Object and passed through the raw callback type, so a value of the wrong type fails
     * only when it reaches a typed onSuccess.
     */
    public final Object value;
    public final int kind;

    public ValueDispatcher(BleCallback callback, Object value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        switch(kind) {
            case 0: {
                BleCallback callback = this.callback;
                Object value = this.value;
                d_2.l(callback, "$callback");
                callback.onSuccess(value);
                break;
            }
            default: {
                BleCallback callback2 = this.callback;
                Object value2 = this.value;
                d_2.l(callback2, "$that");
                callback2.onSuccess(value2);
                break;
            }
        }
    }
}
