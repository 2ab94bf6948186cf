/*
 * Loads the bitmap named by the properties' icImage field and writes it into the caller's
 * reference box, overwriting whatever bitmap the box held before.
 */
package com.norvavex.bronline.game.gui.jalrivia

import android.graphics.Bitmap
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaProperties
import kotlin.jvm.internal.Ref

class LoadSeasonIconImage(
    private val seasonIcon: Ref.ObjectRef<Bitmap?>,
    private val viewModel: JalriViaViewModel,
    private val properties: JalriViaProperties
) {

    suspend fun load() {
        seasonIcon.element = BitmapLoader.loadBitmap(
            context = viewModel.application,
            name = properties.icImage,
            0f,
            0f,
        )
    }
}
