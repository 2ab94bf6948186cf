package com.norvavex.bronline.game.gui.craft

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.model.ItemStatus
import app.model.WorkMode
import com.google.gson.Gson
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.LocalNotification
import com.norvavex.bronline.game.gui.craft.model.response.CraftJsonItem
import com.norvavex.bronline.game.gui.craft.model.response.CraftJsonItemCategory
import com.norvavex.bronline.game.gui.craft.model.response.CraftJsonItemCategoryFilter
import com.norvavex.bronline.game.gui.craft.model.response.CraftJsonSettings
import com.norvavex.bronline.game.gui.craft.model.server.CraftComponentServerItem
import com.norvavex.bronline.game.gui.craft.model.server.CraftProductionServerItem
import com.norvavex.bronline.game.gui.craft.model.server.CraftStorageServerItem
import craftmodel.CraftDialogState
import craftmodel.CraftElement
import craftmodel.CraftItem
import craftmodel.CraftRequirement
import com.norvavex.bronline.R
import ed.FilterCheckBox
import ed.FilterItem
import model.TutorialAttachment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import rarity.CaseRarity
import resources.StringResource

/**
 * The craft workshop's view model (screen 49): builds the recipes from the archive's craft data and
 * the engine's opening JSON, applies the engine's updates ([updateFromJson]) and sends the player's
 * actions through [dialogActions].
 */
class CraftViewModel(
    val dialogActions: CraftDialogActions,
    override val localNotification: LocalNotification,
    val stringResource: StringResource,
    val application: Application,
) : BaseViewModel<CraftUiState>() {

    val mutableUiState = MutableStateFlow(CraftUiState())
    override val uiState = mutableUiState.asStateFlow()

    /** Where the filters' checks are kept. */
    val craftSkipInfoPreference = CraftSkipInfoPreference(application)

    /**
     * Opens the workshop: the recipes of craft.json by category, their components' stock from
     * "ci" (inferred, the key of the components update), then the opening JSON's counters and lists
     * as the progress update (t 5) reads them.
     */
    fun initCraftData(
        json: JSONObject,
        listOfCraftItems: List<CraftJsonItem>,
        settings: CraftJsonSettings,
        listOfCraftCategories: List<CraftJsonItemCategory>,
        listOfCraftCategoriesFilters: List<CraftJsonItemCategoryFilter>,
    ) {
        viewModelScope.launch {
            val stock = parseList(json.optJSONArray("ci"), CraftComponentServerItem::class.java)
            val elements = listOfCraftItems.filter { it.components.isNotEmpty() }.map { item ->
                val components = item.components.mapNotNull {
                    CraftIngredientCoroutine(this@CraftViewModel, it, listOfCraftItems, stock).invokeSuspend() as craftmodel.CraftComponent?
                }
                val element = CraftElement(
                    id = item.itemId,
                    categoryId = item.itemCategory,
                    item = CraftItem(item.itemId, item.itemName, item.itemDescription.orEmpty(), item.imageCDN),
                    rarity = CaseRarity.fromRarity(item.itemClassId),
                    components = components,
                    requirement = CraftRequirement(item.level),
                    craftTime = item.craftTime,
                    cost = item.cost,
                    chance = item.chance,
                    vipChanceAdd = settings.vipProbAdd,
                    weight = item.weight,
                    sortOrder = item.sortOrder,
                )
                element.copy(status = if (element.isAvailable) ItemStatus.AVAILABLE_FOR_CRAFTING else ItemStatus.DEFAULT)
            }
            val byCategory = elements.sortedBy { it.sortOrder }.groupBy { it.categoryId }
            val categories = listOfCraftCategories.map {
                CreateCategoriesCoroutine(it, this@CraftViewModel, byCategory).invokeSuspend()
            }.mapIndexed { index, category -> category.copy(isSelected = index == 0) }
            val first = categories.firstOrNull() ?: craftmodel.CraftCategory()
            val shown = buildCategoryElements(byCategory[first.categoryId].orEmpty())
            val selected = shown.firstOrNull() ?: CraftElement()
            mutableUiState.update {
                it.copy(
                    elementsByCategory = byCategory,
                    categories = categories,
                    selectedCategory = first,
                    selectedCategoryIndex = 0,
                    displayedElements = shown,
                    selectedElement = selected,
                    craftInfo = craftInfoFor(it, selected),
                    // The filters of craft-filter-categories.json, one group (chosen).
                    categoryFilterMenuItems = listOf(FilterItem(
                        name = application.getString(R.string.common_filter),
                        checkBoxes = listOfCraftCategoriesFilters.map { filter -> FilterCheckBox(filter.filterId, filter.filterName) },
                    )),
                    // The tutorial (the tree's `isTutorialOpen`): "i" 1 at the opening (inferred: the cases
                    // screen's tutorial flag), one page for each hint title (chosen).
                    tutorialAttachments = if (json.optInt("i") == 1) tutorialTitles.map { id -> TutorialAttachment(application.getString(id)) } else emptyList(),
                )
            }
            CraftUpdateJsonContinuation(JSONObject(json.toString()).put("t", 5), this@CraftViewModel).run()
        }
    }

    /** Applies a JSON the engine pushes to the open screen; its answer ends the wait for one. */
    fun updateFromJson(json: JSONObject) {
        setLoading(false)
        viewModelScope.launch { CraftUpdateJsonContinuation(json, this@CraftViewModel).run() }
    }

    /** The queue ("pl", inferred) as elements: each production item is its recipe, timed. */
    fun getProgressElements(json: JSONObject, map: Map<Int, List<CraftElement>>): List<CraftElement> {
        val byId = map.values.flatten().associateBy { it.id }
        return parseList(json.optJSONArray("pl"), CraftProductionServerItem::class.java).mapNotNull { item ->
            byId[item.id]?.let { parseListWithProductionItems(item, it) }
        }
    }

    /** The stash ("sl", inferred) as elements, each in its slot; "n" marks a new one. */
    fun getStashElements(json: JSONObject, map: Map<Int, List<CraftElement>>): List<CraftElement> {
        val byId = map.values.flatten().associateBy { it.id }
        return parseList(json.optJSONArray("sl"), CraftStorageServerItem::class.java).mapIndexedNotNull { slot, item ->
            byId[item.id]?.let {
                val status = if (item.isItemNew == 1) ItemStatus.NEW_ELEMENT else ItemStatus.DEFAULT
                parseListWithStorageItems(item, it.copy(slotId = slot), status)
            }
        }
    }

    /** The recipes that the master's level [level] opens. */
    fun getLevelItems(level: Int): List<CraftElement> =
        uiState.value.elementsByCategory.values.flatten().filter { it.requirement.level == level }

    /** How many times the components in stock allow [element] to be crafted. */
    fun getMaxCraftCount(element: CraftElement): Int =
        element.components.filter { it.requiredQuantity > 0 }.minOfOrNull { it.quantity / it.requiredQuantity } ?: 0

    /** One more craft counted for each of the chosen recipe's components (the tree's `addItemForCrafting`). */
    fun addItemForCrafting() {
        viewModelScope.launch { AddItemForCraftingCoroutine(this@CraftViewModel).invokeSuspend() }
    }

    /** The minus beside the plus (chosen: no file shows its handler): one craft fewer on each component. */
    fun removeItemForCrafting() {
        mutableUiState.update {
            val element = it.selectedElement.copy(components = it.selectedElement.components.map { c -> c.copy(craftCount = c.craftCount - 1) })
            it.copy(selectedElement = element, showCraftButton = checkEnableCraftButton(true, element))
        }
    }

    /** The craft button shows while [isEnabled] and there is enough of each of [element]'s components. */
    fun checkEnableCraftButton(isEnabled: Boolean, element: CraftElement): Boolean = isEnabled && element.isAvailable

    /** A category's recipes as its list shows them: those that can be crafted first. */
    fun buildCategoryElements(elements: List<CraftElement>): List<CraftElement> =
        elements.sortedBy { it.status != ItemStatus.AVAILABLE_FOR_CRAFTING && it.status != ItemStatus.NEW_ELEMENT }

    /**
     * The chosen category's recipes that the checked filters let through, as [buildCategoryElements]
     * orders them: 6 can be crafted, 7 cannot; 8 not unavailable, 9 unavailable (each pair: both or
     * neither let all through).
     */
    fun sortCraftElements(): List<CraftElement> {
        val state = uiState.value
        val filters = state.categoryFilterMenuItems.flatMap { it.checkBoxes }.filter { it.isChecked }.map { it.id }
        return buildCategoryElements(
            state.elementsByCategory[state.selectedCategory.categoryId].orEmpty()
                .filter { element ->
                    (filters.contains(6) && filters.contains(7)) ||
                        if (filters.contains(6)) {
                            element.status == ItemStatus.AVAILABLE_FOR_CRAFTING
                        } else if (filters.contains(7)) {
                            element.status != ItemStatus.AVAILABLE_FOR_CRAFTING
                        } else {
                            true
                        }
                }
                .filter { element ->
                    (filters.contains(8) && filters.contains(9)) ||
                        if (filters.contains(8)) {
                            element.status != ItemStatus.UNAVAILABLE
                        } else if (filters.contains(9)) {
                            element.status == ItemStatus.UNAVAILABLE
                        } else {
                            true
                        }
                }
        )
    }

    /** A filter's box clicked: it flips, is kept, and the recipes shown follow the filters. */
    fun checkFilter(filterCheckBox: FilterCheckBox) {
        viewModelScope.launch { CheckFilterCoroutine(filterCheckBox, this@CraftViewModel).invokeSuspend(this) }
    }

    /** The filters' refresh button: every filter unchecked (the engine told of each checked one). */
    fun refreshFilter() {
        viewModelScope.launch { CraftRefreshFilterAction(this@CraftViewModel)() }
    }

    /** The filter button and the panel's apply button: the panel shows or hides. */
    fun onFilterButtonShowOrApplyClick() {
        mutableUiState.update { it.copy(isNeedToShowFilter = !it.isNeedToShowFilter) }
    }

    /** The VIP button: the offer of a bigger chance with Platinum VIP shows. */
    fun onVipClick() {
        mutableUiState.update { it.copy(isBuyVipDialogVisible = true) }
    }

    /** The info button: the hints over the screen's blocks (the tree's layout shows them while `isNeedToShowHints`). */
    fun onInfoButtonClick() {
        mutableUiState.update { it.copy(isNeedToShowHints = true) }
    }

    fun onCloseHintsClick() {
        mutableUiState.update { it.copy(isNeedToShowHints = false) }
    }

    private val tutorialTitles = listOf(R.string.craft_hint_categories_title, R.string.common_filter, R.string.craft_hint_master_title, R.string.craft_hint_menu_title)

    fun onCloseTutorial() {
        mutableUiState.update { it.copy(tutorialAttachments = emptyList()) }
    }

    fun onCloseSplitClick() {
        mutableUiState.update { it.copy(isBuyVipDialogVisible = false) }
    }

    fun clearSelection() {
        mutableUiState.update { it.copy(craftInfo = it.craftInfo.copy(amount = 1)) }
    }

    fun setLoading(isLoading: Boolean) {
        mutableUiState.update { it.copy(isLoading = isLoading) }
    }

    fun showError(message: String) {
        setLoading(false)
        localNotification.show(message)
    }

    fun showDialog(type: Int, name: String? = null, id: Int? = null) {
        mutableUiState.update { it.copy(dialogState = CraftDialogState(type, id, name)) }
    }

    fun closeDialog() {
        mutableUiState.update { it.copy(dialogState = CraftDialogState()) }
    }

    /** Sends the craft of the selected recipe, [elemCount] times, and waits for the engine's answer. */
    fun startCrafting(status: Int, elemCount: Int, craftDuration: Int, elemName: String) {
        setLoading(true)
        dialogActions.sendItemCount(uiState.value.selectedElement.id, elemCount)
    }

    /** Shows another tab: the recipes of the chosen category, the stash or the queue. */
    fun onWorkModeClick(mode: WorkMode) {
        mutableUiState.update {
            val shown = when (mode) {
                WorkMode.CRAFT -> buildCategoryElements(it.elementsByCategory[it.selectedCategory.categoryId].orEmpty())
                WorkMode.STASH -> it.stashElements
                WorkMode.PROGRESS -> it.progressElements
            }
            it.copy(workMode = mode, displayedElements = shown)
        }
    }

    fun onElementClick(element: CraftElement) {
        mutableUiState.update {
            it.copy(
                selectedElement = element,
                craftInfo = craftInfoFor(it, element),
            )
        }
    }

    /** The close button: the engine is told ({"c":1}) and the screen closes. */
    fun onCloseClick() {
        viewModelScope.launch {
            CraftLoader(this@CraftViewModel)()
            mutableUiState.update { it.copy(isNeedClose = true) }
        }
    }

    /** The craft panel of [element]: how often it can be made and whether the master's level allows it. */
    internal fun craftInfoFor(state: CraftUiState, element: CraftElement) = state.craftInfo.copy(
        amount = 1,
        maxCount = getMaxCraftCount(element),
        rewardName = element.item.name,
        craftTime = element.craftTime,
        craftTimeText = element.craftTime.toString(),
        isLevelTooLow = element.requirement.level > state.selectedLevel,
        isAvailable = element.isAvailable,
        isCraftEnabled = element.isAvailable && state.craftInfo.hasEnoughMoney,
    )

    private fun <T> parseList(array: JSONArray?, type: Class<T>): List<T> =
        (0 until (array?.length() ?: 0)).mapNotNull { array!!.optJSONObject(it) }.map { Gson().fromJson(it.toString(), type) }
}
