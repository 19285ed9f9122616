/*
 * Supplies assets packaged with an Android app through AssetManager: open streams a file by its
 * path, and listLegacyDevices lists the names under one fixed asset folder. Checked I/O exceptions
 * from AssetManager leave both methods undeclared, through the private rethrow helper.
 */
package app.assets;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.camera.core.d_2;

import java.io.InputStream;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import assets.AssetSource;

public final class AssetConfigSource implements AssetSource {
  public final AssetManager assets;

  public AssetConfigSource(Context context) {
    AssetManager manager = context.getAssets();
    d_2.k(manager, "context.assets");
    assets = manager;
  }

  @Override
  public InputStream open(String path) {
    try {
      d_2.l(path, "path");
      InputStream stream = assets.open(path);
      d_2.k(stream, "manager.open(path)");
      return stream;
    } catch (Throwable thrown) {
      // Because rethrow never returns, this throw only lets the compiler accept that the method
      // ends here; the original exception, such as an IOException for a missing asset, reaches the
      // caller unchanged.
      throw rethrow(thrown);
    }
  }

  @Override
  public List listLegacyDevices() {
    try {
      // AssetManager.list may return null. That case, or a null from ArraysKt.toList, gives an
      // empty list, never null.
      String[] list = assets.list(
          "com.rensabex.masterconnect.sdk/configurations/devices/legacy");
      List result;
      if (list != null) {
        result = ArraysKt.toList(list);
        if (result != null) {
          return result;
        }
      }

      result = EmptyList.INSTANCE;
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
