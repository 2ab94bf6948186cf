package com.norvavex.bronline.game.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * The game's pictures by file name, kept once loaded: an SVG or raster file of the app's assets,
 * else the image at its URL.
 */
object ImageCache {
    private val bitmaps = ConcurrentHashMap<String, Bitmap>()

    /**
     * Hands [callback] the picture [fileName], loaded from [imageUrl] when the assets lack it; the "no
     * texture" one when neither has it (the tree's `BitmapSaveHandler` and `BitmapFallbackAction`).
     */
    fun load(context: Context, imageUrl: String?, fileName: String, callback: (Bitmap?) -> Unit) {
        BitmapSaveHandler(context, fileName, callback).invoke(find(context, imageUrl, fileName))
    }

    /** Runs [action] on the main thread: at once when called there, else posted to it. */
    @JvmStatic
    fun post(action: () -> Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else Handler(Looper.getMainLooper()).post { action() }
    }

    /** Keeps [bitmap] as the picture [fileName]. */
    @JvmStatic
    fun save(context: Context, fileName: String, bitmap: Bitmap) {
        bitmaps[fileName] = bitmap
    }

    /**
     * Hands [callback] the picture at [path] (an asset, file or URL), also shown in [imageView] when
     * one is given; null when it can't be loaded, so the caller may take another source.
     */
    fun loadImage(context: Context, imageView: ImageView?, path: String, callback: ImageLoadCallback) {
        val bitmap = find(context, null, path)
        imageView?.setImageBitmap(bitmap)
        callback(bitmap)
    }

    private fun find(context: Context, imageUrl: String?, fileName: String): Bitmap? {
        val bitmap = bitmaps[fileName]
            ?: (if (fileName.endsWith(".svg")) loadSvgAsBitmap(context, fileName, 0f, 0f) else BitmapLoader.loadAsset(context, fileName))
            ?: imageUrl?.let { BitmapLoader.loadBitmap(context, it, 0f, 0f) }
        bitmap?.let { bitmaps[fileName] = it }
        return bitmap
    }
}

/** Resumes a suspended load with its picture, once. */
class ImageLoadCallback(private val continuation: CancellableContinuation<Bitmap?>) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        if (continuation.isActive) continuation.resume(bitmap)
    }
}
