/*
 * Wraps an already known value as a Callable: call() hands back the captured object without doing
 * any work, checking its type according to kind.
 */
package app.lightcontrol;

import app.device.ConvertibleValue;

import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable {
    public final int kind;
    public final Object captured;

    public ConstantCallable(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object call() {
        // kind 0 expects a Boolean, 1 a Short, 2 an Integer, and any other number a
        // ConvertibleValue. A mismatched object throws ClassCastException, while null passes every
        // cast and is returned as null.
        switch (this.kind) {
            case 0:
                Boolean isChecked = (Boolean) this.captured;
                return isChecked;
            case 1:
                Short sceneIndex = (Short) this.captured;
                return sceneIndex;
            case 2:
                Integer value = (Integer) this.captured;
                return value;
            default:
                ConvertibleValue<Double, ColorTemperatureUnit> it = (ConvertibleValue) this.captured;
                return it;
        }
    }
}
