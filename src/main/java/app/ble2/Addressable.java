package app.ble2;

/**
 * Base interface of LightTargets with an address.
 */
public interface Addressable extends LightTarget{

}
