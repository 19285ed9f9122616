package app.ble;

/**
 * Connected session exposing its attribute map, GATT connection and timeout.
 */
public interface ConnectionSession {

    AttributeMap getSession();

    BluetoothGattConnection getGatt();

    long getTimeoutMillis();

    boolean isActive();

    /**
     * Marks the connection adopted (isActive): GattInitializer transforms a pooled connection
     * again only until then.
     */
    void adopt();
}
