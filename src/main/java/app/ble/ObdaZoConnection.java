/*
 * Holds a GATT connection together with a new AttributeMap, a creation time and an adopted flag,
 * all behind the ConnectionSession interface.
 */
package app.ble;

public final class ObdaZoConnection implements ConnectionSession {
    public final AttributeMap attributes;
    public final BluetoothGattConnection gatt;
    /**
     * adopt() only sets this flag; the gatt object is left untouched.
     */
    public boolean adopted;
    /**
     * Wall-clock time in milliseconds, taken when the object is built. getTimeoutMillis returns
     * this value as it is.
     */
    public long createdAtMillis = System.currentTimeMillis();

    public ObdaZoConnection(BluetoothGattConnection gatt) {
        this.gatt = gatt;
        this.attributes = new AttributeMap();
    }

    @Override
    public final String toString() {
        return "ObdaZoConnection(gatt=" + this.gatt + ')';
    }

    @Override // app.ble.ConnectionSession
    public final AttributeMap getSession() {
        return this.attributes;
    }

    @Override // app.ble.ConnectionSession
    public final BluetoothGattConnection getGatt() {
        return this.gatt;
    }

    @Override // app.ble.ConnectionSession
    public final long getTimeoutMillis() {
        return this.createdAtMillis;
    }

    @Override // app.ble.ConnectionSession
    public final boolean isActive() {
        // Stays false until adopt() is called, then stays true, since nothing here resets it.
        return this.adopted;
    }

    @Override // app.ble.ConnectionSession
    public final void adopt() {
        this.adopted = true;
    }
}
