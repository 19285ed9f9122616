package app.device;

/**
 * The SDK's link to the backend (accounts, online backup, device registry). OkHttpPipeAdapter is
 * the one built on OkHttp.
 */
public interface RemotePipe {
}
