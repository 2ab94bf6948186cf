/*
 * Loads the background bitmap named by the event properties and stores it in a caller-owned
 * reference box. The caller reads the result from that box after the suspending load returns.
 */
package com.norvavex.bronline.game.gui.jalrivia

import android.graphics.Bitmap
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaProperties
import kotlin.jvm.internal.Ref

class LoadBackgroundImage(
    private val backgroundBitmap: Ref.ObjectRef<Bitmap?>,
    private val viewModel: JalriViaViewModel,
    private val properties: JalriViaProperties
) {

    suspend fun load() {
        backgroundBitmap.element = BitmapLoader.loadBitmap(
            context = viewModel.application,
            name = properties.bgImage,
            0f,
            0f,
        )
    }
}
