/*
 * Builds an NV21-layout byte buffer from a VisionImage. A bitmap (format -1) is converted pixel by
 * pixel from RGB into a Y plane followed by interleaved V/U samples. A three-plane image (format
 * 35) has its planes copied into the same layout. For that case the method first tests whether the
 * V and U buffers already overlap as one interleaved run and, if so, does bulk copies; otherwise
 * copyPlane gathers each plane by stride into alternating slots. A format outside -1, 17, 35 and
 * 842094169 ends in an MlKitException.
 */
package app.vision;

import android.graphics.Bitmap;
import android.media.Image;

import image.VisionImage;

import com.google.mlkit.common.MlKitException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class FrameConverter {
    public static final ByteBuffer toNv21Buffer(VisionImage visionImage) throws MlKitException {
        byte[] array;
        int format = visionImage.format;
        if (format == -1) {
            Bitmap bitmap = visionImage.bitmap;
            Objects.requireNonNull(bitmap, "null reference");
            // getPixels cannot read a HARDWARE bitmap, so such a bitmap is first copied to
            // ARGB_8888 with the same mutability.
            if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, bitmap.isMutable());
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int pixelCount = width * height;
            int[] pixels = new int[pixelCount];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // Chroma takes one V/U pair per 2x2 block, rounding odd sides up: a 3x3 bitmap needs
            // 2*2*2 = 8 chroma bytes after its 9 luma bytes, 17 in all.
            int chromaSize = ((int) Math.ceil(height / 2.0d)) * ((int) Math.ceil(width / 2.0d)) * 2;
            int totalSize = pixelCount + chromaSize;
            ByteBuffer nv21Buffer = ByteBuffer.allocateDirect(totalSize);
            // Interleaved V/U samples follow the Y plane.
            int chromaIndex = pixelCount;
            int row = 0;
            int pixelIndex = 0;
            int lumaIndex = 0;
            while (row < height) {
                int column = 0;
                while (column < width) {
                    int color = pixels[pixelIndex];
                    int blue = color & 255;
                    int nextLumaIndex = lumaIndex + 1;
                    // Fixed-point RGB-to-luma: white gives ((255*220 + 128) >> 8) + 16 = 235, and
                    // black gives 16.
                    nv21Buffer.put(lumaIndex, (byte) Math.min(255, (((((color >> 16) & 255) * 66) + (((color >> 8) & 255) * 129) + (blue * 25) + 128) >> 8) + 16));
                    // Chroma is sampled only on even rows at even pixel indexes.
                    if (row % 2 == 0 && pixelIndex % 2 == 0) {
                        int nextChromaIndex = chromaIndex + 1;
                        // V is written before U; white maps to 128 for both.
                        nv21Buffer.put(chromaIndex, (byte) Math.min(255, (((((color >> 16) & 255) * 112) - (((color >> 8) & 255) * 94) - (blue * 18) + 128) >> 8) + 128));
                        nv21Buffer.put(nextChromaIndex, (byte) Math.min(255, (((blue * 112) + (((color >> 16) & 255) * (-38)) - (((color >> 8) & 255) * 74) + 128) >> 8) + 128));
                        chromaIndex = nextChromaIndex + 1;
                    }
                    pixelIndex++;
                    column++;
                    lumaIndex = nextLumaIndex;
                }
                row++;
            }
            return nv21Buffer;
        } else {
            if (format != 17) {
                if (format != 35) {
                    if (format != 842094169) {
                        throw new MlKitException("Unsupported image format", 13);
                    }
                    Objects.requireNonNull(null, "null reference");
                    throw null;
                }
                // Planes are read as Y, U and V at indexes 0, 1 and 2.
                Image.Plane[] planes = visionImage.getPlanes();
                Objects.requireNonNull(planes, "null reference");
                Image.Plane uPlane = planes[1];
                Image.Plane vPlane = planes[2];
                int width = visionImage.width;
                int height = visionImage.height;
                // The output holds w*h luma bytes plus two quarter-size chroma runs: 640x480 gives
                // 307200 + 76800 + 76800 = 460800 bytes.
                byte[] out = new byte[((width * height) / 4) + ((width * height) / 4) + (width * height)];
                ByteBuffer uBuffer = uPlane.getBuffer();
                ByteBuffer vBuffer = vPlane.getBuffer();
                // Keeps V's position and U's limit so the temporary one-byte shift for the overlap
                // test can be undone before copying.
                int position = vBuffer.position();
                int limit = uBuffer.limit();
                ((Buffer) vBuffer).position(position + 1);
                ((Buffer) uBuffer).limit(limit - 1);
                // The chroma planes already form NV21 when V shifted by one byte equals U.
                boolean interleaved = vBuffer.remaining() == (((width * height) + (width * height)) / 4) - 2 && vBuffer.compareTo(uBuffer) == 0;
                ((Buffer) vBuffer).position(position);
                ((Buffer) uBuffer).limit(limit);
                if (interleaved) {
                    planes[0].getBuffer().get(out, 0, width * height);
                    // V's first byte leads the chroma run, followed by w*h/2 - 1 bytes from U,
                    // which already alternate U and V; for 640x480 that is one byte at 307200 and
                    // 153599 bytes from 307201, filling the array exactly.
                    vPlane.getBuffer().get(out, width * height, 1);
                    uPlane.getBuffer().get(out, (width * height) + 1, (((width * height) + (width * height)) / 4) - 1);
                } else {
                    // Otherwise each plane is gathered by stride: Y into every byte, U into odd
                    // slots from w*h+1 and V into even slots from w*h, keeping V first.
                    copyPlane(planes[0], width, height, out, 0, 1);
                    copyPlane(planes[1], width, height, out, (width * height) + 1, 2);
                    copyPlane(planes[2], width, height, out, width * height, 2);
                }
                array = out;
                return ByteBuffer.wrap(array);
            }
            Objects.requireNonNull(null, "null reference");
            throw null;
        }
    }

    /**
     * Copies samples from one plane into out at offset, offset+step, and so on. Reads are absolute
     * after a rewind, so the buffer's earlier position does not matter.
     */
    public static final void copyPlane(Image.Plane plane, int width, int height, byte[] out, int offset, int step) {
        ByteBuffer buffer = plane.getBuffer();
        ((Buffer) buffer).rewind();
        int limit = buffer.limit();
        // This value is the row count, ceil(limit / row stride); an empty buffer gives 0, and
        // nothing is copied.
        int rowStride = ((limit + plane.getRowStride()) - 1) / plane.getRowStride();
        if (rowStride == 0) {
            return;
        }
        // Samples per row, found as width divided by the plane's vertical subsampling: a 640x480
        // chroma plane with row stride 640 and limit 153599 has 240 rows, so 640 / (480 / 240) =
        // 320 samples are read per row, each one pixel stride apart.
        int pixelStride = width / (height / rowStride);
        int rowStart = 0;
        for (int row = 0; row < rowStride; row++) {
            int position = rowStart;
            for (int column = 0; column < pixelStride; column++) {
                out[offset] = buffer.get(position);
                offset += step;
                position += plane.getPixelStride();
            }
            rowStart += plane.getRowStride();
        }
    }
}
