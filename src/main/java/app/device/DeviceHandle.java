/*
 * Wraps one FormattedNumber handle. Equality, hashing and the text form all come from that single
 * value, and any object that is not a DeviceHandle is unequal.
 */
package app.device;

public final class DeviceHandle {
    public final FormattedNumber handle;

    public DeviceHandle(FormattedNumber handle) {
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DeviceHandle) && androidx.camera.core.d_2.d(this.handle, ((DeviceHandle) obj).handle);
    }

    @Override
    public final int hashCode() {
        return this.handle.hashCode();
    }

    @Override
    public final String toString() {
        return this.handle.toDisplayString();
    }
}
