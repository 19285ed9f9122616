package app.ble.session;

/**
 * The device cache routine handed to the configuration steps (DeviceLink implements it). Its
 * callers only hold and compare it, so it declares no members.
 */
public interface DeviceCacheRoutine {
}
