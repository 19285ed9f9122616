/*
 * Wraps an android.media.Image so that InputImage can hold it in one volatile reference.
 */
package app.image;

import android.media.Image;

import androidx.annotation.NonNull;

public final class ImageHolder {
   @NonNull
   public final Image image;

   public ImageHolder(@NonNull Image image) {
      this.image = image;
   }
}
