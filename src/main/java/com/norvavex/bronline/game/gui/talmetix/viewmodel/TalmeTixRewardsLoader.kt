package com.norvavex.bronline.game.gui.talmetix.viewmodel

import com.norvavex.bronline.game.core.utils.createImageModel
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import com.norvavex.bronline.game.model.remote.response.talmetix.LevelsInfo
import image.ImageContent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.DonateItemModel

/**
 * The pass's prize list from its levels, launched by `DonateItemsCollectorJob` on each
 * configuration: the rewards of the standard levels, then of the premium ones, each with its name,
 * description, count and picture (its own, else its award type's first, as `createImageModel`
 * gives it). Written from that call (both tracks' levels, the prize list's view model, the award
 * types, no continuation); no file gives a prize a price or value, so they stay 0 and the list keeps
 * the levels' order.
 */
class TalmeTixRewardsLoader(
    private val standardLevel: List<LevelsInfo>,
    private val premiumLevel: List<LevelsInfo>,
    private val viewModel: TalmeTixPrizeListViewModel,
    private val awardsTypes: List<BpRewardsAwardsDto>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = TalmeTixPrizeListState(
            (standardLevel + premiumLevel).map { level ->
                DonateItemModel(
                    id = level.id,
                    name = level.name ?: "",
                    icon = createImageModel(
                        ImageContent(
                            id = level.id,
                            typeId = level.typeId,
                            awardId = level.awardId,
                            renderId = level.renderId,
                            imagePath = level.imagePath,
                            name = level.name,
                            nameStore = level.nameStore
                        ),
                        emptyList(),
                        awardsTypes
                    ).imageName,
                    description = level.description,
                    amount = level.count,
                )
            }
        )
    }
}
