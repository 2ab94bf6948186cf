package app.image2;

import android.graphics.Bitmap;

import sizes.Size;

/**
 * Transformation bitmap and return new transformed bitmap.
 */
public interface BitmapTransformation {
    /**
     * Receives the source bitmap together with the requested size.
     */
    Bitmap transform(Bitmap bitmap, Size newSize);
    String getKey();
}
