package com.norvavex.bronline.game.gui.bprewards

import android.graphics.Bitmap
import androidx.compose.ui.text.AnnotatedString
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import com.norvavex.bronline.game.model.remote.response.skins.SkinsDTO
import com.norvavex.bronline.game.model.remote.response.vehicles.VehiclesDTO
import com.norvavex.bronline.game.ui.bprewards.BpRewardsFilterButtonImageItem
import models.RewardPreviewItem
import rewards.BpRewardsFilterInfo

/** The shown page of the reward shop with the configuration its rewards are drawn from and the pictures made for them. */
data class BpRewardsPageState(
    val items: List<BpRewardsServerItemModel> = emptyList(),
    val invItems: List<InvItems> = emptyList(),
    val awards: List<BpRewardsAwardsDto> = emptyList(),
    val vehicles: List<VehiclesDTO> = emptyList(),
    val skins: List<SkinsDTO> = emptyList(),
    val cases: List<Int> = emptyList(),
    val previewItems: List<RewardPreviewItem> = emptyList(),
)

/** The state of the season-pass reward shop (screen 74). */
data class BpRewardsState(
    val isScreenOpen: Boolean = true,
    val isLoading: Boolean = true,
    val isNeedLoadRewards: Boolean = false,
    val isTutorial: Boolean = false,
    val filterInfo: BpRewardsFilterInfo = BpRewardsFilterInfo(),
    val filterButtons: List<BpRewardsFilterButtonImageItem> = emptyList(),
    val filterNames: List<String> = emptyList(),
    val filterNamesSecond: List<String> = emptyList(),
    val filterState: Int = 0,
    val refreshIcon: Bitmap? = null,
    val pageOffset: Int = 0,
    val pageState: BpRewardsPageState = BpRewardsPageState(),
    val isDialogVisible: Boolean = false,
    val isDialogConfirm: Boolean = false,
    val dialogTitle: String? = null,
    val dialogItemId: Int = 0,
    val dialogPrice: AnnotatedString? = null,
) : ComponentMarker {
    /** Whether the screen is still open; the fragment closes it once it is not. */
    fun rewardsPayload(): Boolean = isScreenOpen

    fun shouldLoadRewards(): Boolean = isNeedLoadRewards
}
