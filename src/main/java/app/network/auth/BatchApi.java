package app.network.auth;

/**
 * The batched device-value endpoint of a backend service (OkHttpDeviceValueService).
 */
public interface BatchApi {
}
