package app.device;

/**
 * The SDK's access to the IoT backend's project (MasterConnect's iotAccessor, shared with the
 * cleanup); PipeRelay implements it. No caller reads a member of it yet.
 */
public interface PipeHandler {
}
