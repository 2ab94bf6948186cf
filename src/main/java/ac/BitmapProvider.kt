package ac

import android.graphics.Bitmap

/** Hands out a bitmap by its drawable resource id (`app/theme/ContextBitmapLoader` is one). */
interface BitmapProvider {
    fun loadBitmap(resId: Int): Bitmap?
}
