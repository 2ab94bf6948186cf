package com.norvavex.bronline.game.gui.talmetix.viewmodel

import account.tier.VipLevel
import android.graphics.Color
import com.norvavex.bronline.game.model.remote.response.talmetix.TalmeTixItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The pass's configuration into its main state, launched by `DonateItemsCollectorJob` on each
 * configuration: the number of levels (the standard track's, what `buildLevelItems` offers packs
 * from), each track's rewards for the progress row (`buildBpItem` at the player's level, with no
 * VIP, skins or award pictures, which the job does not hand on; a track's n-th reward is its level
 * n) and the season's colour as the
 * screen's background. Written from that call (the items, the view model, the colour, no
 * continuation).
 */
class TalmeTixLoader(
    private val items: TalmeTixItems,
    private val viewModel: TalmeTixMainViewModel,
    private val seasonColor: String?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val standard = items.standardLevel.orEmpty()
        val premium = items.premiumLevel.orEmpty()
        viewModel.mutableUiState.update { state ->
            state.copy(
                maxLevel = standard.size,
                freeHolidayTrackItems = standard.mapIndexed { index, level ->
                    viewModel.buildBpItem(level, state.isBought, state.level, index, false, emptyList(), emptyList(), VipLevel.NONE)
                        .copy(level = index + 1)
                },
                premiumTrackHolidayTrackItems = premium.mapIndexed { index, level ->
                    viewModel.buildBpItem(level, state.isBought, state.level, index, false, emptyList(), emptyList(), VipLevel.NONE)
                        .copy(level = index + 1)
                },
                backgroundColor = seasonColor?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: state.backgroundColor,
            )
        }
    }
}
