/*
 * Adds no members to SchemeLoader, so any scheme loader that implements this type is a pipe; the
 * nested Factory is how the SDK obtains one.
 */
package app.device;

import loader.SchemeLoader;

/**
 * The SDK's pipe to the backend servers. The scheme update reads the schemes through it (the
 * members of SchemeLoader) before caching them.
 */
public interface RemotePipe extends SchemeLoader {

    /**
     * Builds the pipe for the SDK: the credentials provider signs its calls in, the listener is
     * told the new tokens. MasterConnect hands its credentials repository as both.
     */
    interface Factory {
        /**
         * Gets the caller's provider and listener; CatalogLoader's implementation builds a new
         * adapter on every call.
         */
        RemotePipe create(CredentialsProvider credentialsProvider, Listener listener);
    }
}
