package com.norvavex.bronline.game.core.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import java.io.File
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads bitmaps for the screens: from resources (raster or vector drawables), from the app's
 * assets, from a file path or from an http(s) URL. A width and height of 0 keep the image's own
 * size; otherwise the bitmap is scaled to them. A missing or unreadable image gives null.
 */
object BitmapLoader {

    @JvmStatic
    fun getBitmapFromResource(resId: Int, context: Context): Bitmap? {
        BitmapFactory.decodeResource(context.resources, resId)?.let { return it }
        // Vector and other drawables that BitmapFactory cannot decode are drawn onto a bitmap.
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1),
            drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun loadBitmap(resources: Resources, resId: Int): Bitmap? = BitmapFactory.decodeResource(resources, resId)

    @JvmStatic
    fun loadBitmap(context: Context, name: String, width: Float, height: Float): Bitmap? {
        val bitmap = try {
            open(context, name).use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        } ?: return null
        if (width <= 0f || height <= 0f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, width.toInt(), height.toInt(), true)
    }

    @JvmStatic
    fun loadAsset(context: Context, name: String): Bitmap? = loadBitmap(context, name, 0f, 0f)

    /** The image at [url], read off the main thread; an empty [url] gives null. */
    suspend fun loadUrl(context: Context, url: String, width: Float, height: Float): Bitmap? =
        withContext(Dispatchers.IO) { loadBitmap(context, url, width, height) }

    private fun open(context: Context, name: String): InputStream = when {
        name.startsWith("http://") || name.startsWith("https://") -> URL(name).openStream()
        name.startsWith("/") -> File(name).inputStream()
        else -> context.assets.open(name)
    }
}
