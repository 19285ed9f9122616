package app.device;

import loader.SchemeLoader;

/**
 * The SDK's pipe to the backend servers. The scheme update reads the schemes through it (the
 * members of SchemeLoader) before caching them.
 */
public interface RemotePipe extends SchemeLoader {
}
