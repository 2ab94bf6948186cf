package com.norvavex.bronline.game.core.utils

import android.content.Context
import android.graphics.Bitmap

/** The bitmap of the asset [fileName] at its own size ([BitmapLoader.loadAsset]); a missing one gives null. */
fun Context.loadBitmapFromAssets(fileName: String): Bitmap? = BitmapLoader.loadAsset(this, fileName)

/** The bitmap of the asset [fileName] scaled to [width] x [height] (0 keeps its size); a missing one gives null. */
fun Context.loadBitmapFromAssetsScaled(fileName: String, height: Float, width: Float): Bitmap? =
    BitmapLoader.loadBitmap(this, fileName, width, height)
