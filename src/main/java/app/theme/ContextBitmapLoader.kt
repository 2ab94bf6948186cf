/*
 * Loads bitmaps by resource id through BitmapLoader, using a Context held only weakly; setContext
 * must run before loadBitmap.
 */
package app.theme

import ac.BitmapProvider
import android.content.Context
import android.graphics.Bitmap
import com.norvavex.bronline.game.core.utils.BitmapLoader
import java.lang.ref.WeakReference

class ContextBitmapLoader : BitmapProvider {
    private var contextRef = WeakReference<Context>(null)

    override fun loadBitmap(resId: Int): Bitmap? {
        // Throws IllegalStateException if no context was set or it has been garbage-collected.
        val context = contextRef.get() ?: error("Required value was null.")
        return BitmapLoader.loadBitmap(context.resources, resId)
    }

    fun setContext(context: Context) {
        contextRef.clear()
        contextRef = WeakReference(context)
    }
}
