package com.norvavex.bronline.game.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.caverock.androidsvg.SVG

/**
 * The SVG [name] from the app's assets drawn on a bitmap: of the document's own size when [width]
 * and [height] are 0, else of that size. A missing or unreadable file gives null.
 */
fun loadSvgAsBitmap(context: Context, name: String, width: Float, height: Float): Bitmap? = try {
    val svg = context.assets.open(name).use { SVG.getFromInputStream(it) }
    if (width > 0f && height > 0f) {
        svg.documentWidth = width
        svg.documentHeight = height
    }
    Bitmap.createBitmap(
        svg.documentWidth.coerceAtLeast(1f).toInt(),
        svg.documentHeight.coerceAtLeast(1f).toInt(),
        Bitmap.Config.ARGB_8888
    ).apply { svg.renderToCanvas(Canvas(this)) }
} catch (e: Exception) {
    null
}
