/*
 * Loads one fixed image name, independent of any properties, into the caller's reference box,
 * using the view model's application as context.
 */
package com.norvavex.bronline.game.gui.jalrivia

import android.graphics.Bitmap
import com.norvavex.bronline.game.core.utils.BitmapLoader
import kotlin.jvm.internal.Ref

class LoadGainBitmapImage(
    private val gainBitmapImage: Ref.ObjectRef<Bitmap?>,
    private val viewModel: JalriViaViewModel
) {

    suspend fun load() {
        gainBitmapImage.element = BitmapLoader.loadBitmap(
            context = viewModel.application,
            name = "ic_event_upgrade.png",
            0f,
            0f
        )
    }
}
