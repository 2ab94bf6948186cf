/*
 * Loads the image named by the properties' lastChanceImage field into a caller-owned reference
 * box. The box is overwritten on every call, so calling load again replaces the earlier bitmap.
 */
package com.norvavex.bronline.game.gui.jalrivia

import android.graphics.Bitmap
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaProperties
import kotlin.jvm.internal.Ref

class LoadLastChanceImage(
    private val lastChanceImage: Ref.ObjectRef<Bitmap?>,
    private val viewModel: JalriViaViewModel,
    private val properties: JalriViaProperties
) {
    suspend fun load() {
        lastChanceImage.element = BitmapLoader.loadBitmap(
            context = viewModel.application,
            name = properties.lastChanceImage,
            0f,
            0f,
        )
    }
}
