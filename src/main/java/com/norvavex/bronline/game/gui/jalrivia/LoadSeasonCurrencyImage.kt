/*
 * Loads the first image of an award's image list into the caller's reference box, using the view
 * model's application as context.
 */
package com.norvavex.bronline.game.gui.jalrivia

import android.graphics.Bitmap
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import kotlin.jvm.internal.Ref

class LoadSeasonCurrencyImage(
    private val seasonCurrencyBitmap: Ref.ObjectRef<Bitmap?>,
    private val viewModel: JalriViaViewModel,
    private val jalriViaAward: BpRewardsAwardsDto?,
) {

    suspend fun load() {
        // A null award, a null image list and an empty list all collapse to an empty name through
        // orEmpty, so loadBitmap is still called rather than skipped.
        seasonCurrencyBitmap.element = BitmapLoader.loadBitmap(
            context = viewModel.application,
            name = jalriViaAward?.imageList?.let { it.firstOrNull() }.orEmpty(),
            0f,
            0f,
        )
    }
}
