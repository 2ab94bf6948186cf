/*
 * Loads the bitmap named by the properties' bpOfferImage field and writes it into the caller's
 * reference box. Callers should read the box only after load has finished suspending.
 */
package com.norvavex.bronline.game.gui.jalrivia

import android.graphics.Bitmap
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaProperties
import kotlin.jvm.internal.Ref

class LoadBpOfferImage(
    private val bpOfferImage: Ref.ObjectRef<Bitmap?>,
    private val viewModel: JalriViaViewModel,
    private val properties: JalriViaProperties
) {
    suspend fun load() {
        bpOfferImage.element = BitmapLoader.loadBitmap(
            context = viewModel.application,
            name = properties.bpOfferImage,
            0f,
            0f,
        )
    }
}
