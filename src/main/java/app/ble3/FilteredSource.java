package app.ble3;

import androidx.camera.core.d_2;

import app.ble.GattListener;
import app.ble.Timeout;
import app.ble.ValueSource;

/**
 * ValueSource that forwards only the values its filter accepts. Timeouts, activity and cancel go
 * straight to the wrapped source.
 */
public final class FilteredSource implements ValueSource {
    public final ValueSource delegate;
    public final dc.l_2<byte[], Boolean> filter;

    public FilteredSource(ValueSource delegate, dc.l_2<? super byte[], Boolean> function1) {
        d_2.l(delegate, "delegate");
        d_2.l(function1, "filter");
        this.delegate = delegate;
        this.filter = (dc.l_2<byte[], Boolean>) function1;
    }

    @Override
    public void listen(GattListener callback) {
        this.delegate.listen(new FilteringCallback(callback,this));
    }

    @Override
    public boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public Timeout getTimeouts() {
        return this.delegate.getTimeouts();
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public ValueSource withTimeouts(Timeout timeout) {
        ValueSource delegate = this.delegate.withTimeouts(timeout);
        // Rewrapped so the filter survives a timeout change. Returning the new delegate directly
        // would lose it.
        return new FilteredSource(delegate,this.filter);
    }
}
