/*
 * Fetches the bitmap named by the offerImage property and stores it in the shared reference box.
 * The caller reads the box once the suspending call returns.
 */
package com.norvavex.bronline.game.gui.jalrivia

import android.graphics.Bitmap
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaProperties
import kotlin.jvm.internal.Ref

class LoadOfferImage(
    private val offerImage: Ref.ObjectRef<Bitmap?>,
    private val viewModel: JalriViaViewModel,
    private val properties: JalriViaProperties
) {

    suspend fun load() {
        offerImage.element = BitmapLoader.loadBitmap(
            context = viewModel.application,
            name = properties.offerImage,
            0f,
            0f,
        )
    }
}
