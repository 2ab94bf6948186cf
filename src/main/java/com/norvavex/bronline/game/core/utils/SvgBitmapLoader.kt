/*
 * Renders an SVG string into an ARGB_8888 bitmap, hands the result or null to the callback through
 * ImageCache.post, and caches successful bitmaps under key. A given size replaces the document
 * size; otherwise keys starting with "bg" are scaled up.
 */
package com.norvavex.bronline.game.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Size
import com.norvavex.bronline.game.core.extension.toIntValue as toPixelSize
import com.caverock.androidsvg.SVG

class SvgBitmapLoader(
    val context: Context,
    val size: Size?,
    val key: String,
    val callback: (Bitmap?) -> Unit
) : (String?) -> Unit {
    override fun invoke(svg: String?) {
        val bitmap: Bitmap? = try {
            svg?.let { svgString ->
                val svgObj = SVG.getFromString(svgString)

                size?.let { svgObj.documentWidth = it.width.toFloat(); svgObj.documentHeight =
                    it.height.toFloat()
                } ?: run {
                    // With no explicit size, a "bg" document of 100x40 becomes 250x100; a zero
                    // dimension is first raised to 1, giving 2.5.
                    if (key.startsWith("bg")) {
                        svgObj.documentWidth =
                            svgObj.documentWidth.coerceAtLeast(1f) * 2.5f
                        svgObj.documentHeight =
                            svgObj.documentHeight.coerceAtLeast(1f) * 2.5f
                    }
                }

                // Each dimension is raised to at least 1 before conversion, so a zero-size
                // document still gets a bitmap.
                Bitmap.createBitmap(
                    svgObj.documentWidth.coerceAtLeast(1f).toPixelSize(),
                    svgObj.documentHeight.coerceAtLeast(1f).toPixelSize(),
                    Bitmap.Config.ARGB_8888
                ).apply {
                    svgObj.renderToCanvas(Canvas(this))
                }
            }
        } catch (e: Exception) {
            AppLogger.error("Failed to createBitmapFromSvg: key: $key throw $e")
            null
        }
        ImageCache.post(
            BitmapFallbackAction(
                callback,
                bitmap,
                context
            )
        )
        // The bitmap is saved only when it is not null, and after the callback has been posted.
        bitmap?.let { readyBitmap -> ImageCache.save(context, key, readyBitmap) }
    }
}
