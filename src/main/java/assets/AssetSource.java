/*
 * A two-method source of bundled files: open gives a stream for one relative path, and
 * listLegacyDevices gives the folder names.
 */
package assets;

import java.io.InputStream;
import java.util.List;

/**
 * Files bundled with the app, read by path relative to the assets root.
 */
public interface AssetSource {

    InputStream open(String path);

    /**
     * The names of the version folders (v1.2.3) of the legacy device schemes.
     */
    List<String> listLegacyDevices();
}
