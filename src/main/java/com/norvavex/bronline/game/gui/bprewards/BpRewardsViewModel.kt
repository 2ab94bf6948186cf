package com.norvavex.bronline.game.gui.bprewards

import android.app.Application
import android.graphics.Bitmap
import android.widget.Toast
import app.res.StringRes
import com.norvavex.bronline.R
import com.google.gson.Gson
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import com.norvavex.bronline.game.model.remote.response.skins.SkinsDTO
import com.norvavex.bronline.game.model.remote.response.vehicles.VehiclesDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import resources.StringResource

/**
 * The season-pass reward shop (screen 74): its state and the player's actions, sent to the engine
 * through [actions]. Its jobs stand in this package's `BpRewards*Job` and `*Action` files.
 */
class BpRewardsViewModel internal constructor(
    internal val actions: BpRewardsNetworkSender,
    private val stringResource: StringResource,
    private val application: Application,
) : BaseViewModel<BpRewardsState>() {
    val state = MutableStateFlow(BpRewardsState())
    override val uiState: StateFlow<BpRewardsState> get() = state

    fun stateFlow(): MutableStateFlow<BpRewardsState> = state

    fun application(): Application = application

    fun resources(): StringResource = stringResource

    fun imageProvider(): DrawableProvider = DrawableProvider(application)

    fun filterTitle(isTutorial: Boolean): String =
        stringResource.getString(if (isTutorial) StringRes.bp_rewards_tutorial_btn_all else R.string.bp_rewards_filters)

    fun pageTitle(): String = stringResource.getString(R.string.bp_rewards_title)

    fun showError(message: String) {
        Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
    }

    /** Keeps the configuration the rewards are drawn from and takes the rewards of the initial JSON. */
    fun loadAwards(
        json: JSONObject,
        awards: List<BpRewardsAwardsDto>,
        invItems: List<InvItems>,
        vehicles: List<VehiclesDTO>,
        skins: List<SkinsDTO>,
        sizeOfImage: Int,
    ) {
        processJson(json, awards, invItems, vehicles, skins, 0)
        // With no rewards in the initial JSON the fragment asks the engine for them.
        state.update { it.copy(isNeedLoadRewards = it.pageState.items.none { item -> !item.isEmptyItem() }) }
    }

    /**
     * Appends the rewards of [json] ("items", each read under the item's field names) to those shown
     * after [pageOffset], and ends the loading.
     */
    fun processJson(
        json: JSONObject,
        awards: List<BpRewardsAwardsDto> = state.value.pageState.awards,
        invItems: List<InvItems> = state.value.pageState.invItems,
        vehicles: List<VehiclesDTO> = state.value.pageState.vehicles,
        skins: List<SkinsDTO> = state.value.pageState.skins,
        pageOffset: Int = state.value.pageOffset,
    ) {
        val array = json.optJSONArray("items")
        val received = (0 until (array?.length() ?: 0)).map {
            gson.fromJson(array!!.getJSONObject(it).toString(), BpRewardsServerItemModel::class.java)
        }
        val items = (state.value.pageState.items.filterNot { it.isEmptyItem() }.take(pageOffset) + received).toMutableList()
        val offset = items.size
        normalizeList(items)
        state.update {
            it.copy(
                isLoading = false,
                pageOffset = offset,
                pageState = it.pageState.copy(items = items, awards = awards, invItems = invItems, vehicles = vehicles, skins = skins),
            )
        }
        loadPreviews()
    }

    /** Gives each reward its picture ([DeferredImageModelLoader]), keeping the pictures made for reuse. */
    private fun loadPreviews() = launchInScope {
        val page = state.value.pageState
        val items = page.items.map { item ->
            if (item.isEmptyItem()) item
            else item.copy(imageModel = DeferredImageModelLoader(item, page.vehicles, this@BpRewardsViewModel, page.skins, page.invItems, page.awards)())
        }
        state.update {
            it.copy(pageState = it.pageState.copy(
                items = if (it.pageState.items == page.items) items else it.pageState.items,
                previewItems = (it.pageState.previewItems + items.map { item -> item.imageModel }).distinct(),
            ))
        }
    }

    /** Fills the last grid row with empty slots, so that each row holds [COLUMNS] cards. */
    fun normalizeList(items: MutableList<BpRewardsServerItemModel>) {
        items.removeAll { it.isEmptyItem() }
        while (items.size % COLUMNS != 0) items.add(BpRewardsServerItemModel())
    }

    /** The case ids of a reward answer ("ids"). */
    fun parseSelectedIds(json: JSONObject): List<Int> {
        val array = json.optJSONArray("ids") ?: return emptyList()
        return (0 until array.length()).map { array.optInt(it) }
    }

    /** The rewards left once the reward [id] is taken. */
    fun selectedItemsFor(id: Int): List<BpRewardsServerItemModel> =
        state.value.pageState.items.filter { !it.isEmptyItem() && it.itemIdOnServer != id }

    // The player's actions, from the screen's UI.
    fun onItemClick(item: BpRewardsServerItemModel) = launchInScope {
        bpRewardsItemClick(this@BpRewardsViewModel, item.itemName, item.buttonType, item.itemIdOnServer, item.sprayPrice)
    }

    fun onDialogYesClick() = launchInScope { bpRewardsDialogYesClick(this@BpRewardsViewModel) }

    fun onDialogNoClick() = state.update { it.copy(isDialogVisible = false) }

    fun onItemsRequested() = launchInScope { bpRewardsItemsRequested(this@BpRewardsViewModel) }

    fun onFilterPressed(filter: Int) {
        state.update { it.copy(filterState = filter, isLoading = true, pageOffset = 0, pageState = it.pageState.copy(items = emptyList())) }
        actions.sendSelectTier(filter)
    }

    fun onButtonCasesPressed() = launchInScope { SendButtonCasesPressedAction(this@BpRewardsViewModel)() }

    fun onUpdateTanpinClick() = launchInScope { SendUpdateTanpinAction(this@BpRewardsViewModel)() }

    fun onCloseClick() = launchInScope { SendCloseScreenAction(this@BpRewardsViewModel)() }

    fun onInfoClick(isShown: Boolean) = state.update { it.copy(isTutorial = isShown) }

    /** The shop's pictures from the app's drawables. */
    class DrawableProvider(private val application: Application) {
        fun getDrawable(id: Int): Bitmap? = BitmapLoader.getBitmapFromResource(id, application)
    }

    private companion object {
        const val COLUMNS = 3
        val gson = Gson()
    }
}
