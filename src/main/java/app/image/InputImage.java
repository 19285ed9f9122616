/*
 * Holds a frame for an ML Kit task, built from either a Bitmap or a YUV_420_888 camera Image,
 * together with its size, rotation and format. The Bitmap form reads its size from the bitmap and
 * uses rotation 0 and format -1. The Image form takes size and rotation from the caller. getPlanes
 * returns planes only when an Image holder is present.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.sdkinternal.MLTaskInput;

import java.util.Objects;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class InputImage implements MLTaskInput {
   public volatile ImageHolder holder;
   public final int width;
   public final int height;
   public final int rotation;
   public final int format;
   @Nullable
   public final Matrix matrix;
   @Nullable
   public volatile Bitmap bitmap;

   public InputImage(@NonNull Bitmap bitmap) {
      // Objects.requireNonNull throws with the message null reference if bitmap is null, before
      // its width and height are read.
      this.bitmap = (Bitmap)Objects.requireNonNull(bitmap, "null reference");
      this.width = bitmap.getWidth();
      this.height = bitmap.getHeight();
      validateRotation(0);
      this.rotation = 0;
      this.format = -1;
      this.matrix = null;
   }

   public InputImage(@NonNull Image image, int width,
                     int height, int rotation) {
      this.holder = new ImageHolder(image);
      this.width = width;
      this.height = height;
      validateRotation(rotation);
      this.rotation = rotation;
      this.format = ImageFormat.YUV_420_888;
      this.matrix = null;
   }

   /**
    * Accepts only 0, 90, 180 or 270 and returns the value unchanged. Any other value, such as 45,
    * makes Preconditions.checkArgument throw IllegalArgumentException.
    */
   public static int validateRotation(int rotation) {
      boolean valid = true;
      if (rotation != 0 && rotation != 90 && rotation != 180) {
         if (rotation == 270) {
            rotation = 270;
         } else {
            valid = false;
         }
      }

      Preconditions.checkArgument(valid, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
      return rotation;
   }

   @Nullable
   public final Image.Plane[] getPlanes() {
      // Returns null for images built from a bitmap, because that constructor leaves holder unset.
      return this.holder == null ? null : this.holder.image.getPlanes();
   }
}
