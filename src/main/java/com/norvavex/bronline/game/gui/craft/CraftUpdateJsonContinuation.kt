/*
 * Applies one server JSON message to the craft screen state held by CraftViewModel. run reads the
 * message type from "t" and passes control to one handler, which reads the current uiState and
 * mutableUiState and rebuilds the category, stash and progress element lists. Each handler writes
 * its result back with mutableUiState.update, and handleRecipe, handleComponents and
 * handleProgress also recompute displayedElements from workMode so the visible list follows the
 * list that changed. Component quantities are matched by componentId and written by copy, so
 * elements that share a component all see the same count. Each instance holds exactly one message
 * and the view model it updates.
 */
package com.norvavex.bronline.game.gui.craft

import com.norvavex.bronline.game.core.utils.AppLogger.logError
import com.norvavex.bronline.game.gui.craft.model.server.CraftComponentServerItem
import com.norvavex.bronline.game.gui.craft.model.server.CraftItemsWithNotificationServerItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.model.ItemStatus
import app.model.WorkMode
import extensions.toBoolean
import kotlinx.coroutines.flow.update
import craftmodel.CraftElement
import org.json.JSONObject
import com.google.gson.Gson

/**
 * Fields are read only through opt getters, so a missing key yields a default (0, -1 or null)
 * instead of throwing.
 */
class CraftUpdateJsonContinuation(
    private val json: JSONObject,
    private val viewModel: CraftViewModel,
) {
    suspend fun run() {
        // Any other code, including a missing "t" (optInt gives 0), leaves the state untouched.
        when (json.optInt("t")) {
            1 -> handleRecipe()
            3 -> handleCancel()
            4 -> handleComponents()
            5 -> handleProgress()
        }
    }

    private suspend fun handleRecipe() {
        // When "s" does not convert to true, the recipe message changes nothing.
        if (!json.optInt("s").toBoolean())
            return
        // "vm" is the cost, checked against pointsAmount and stored as craftCost; "ct" is how many
        // were crafted.
        val ct = json.optInt("vm")
        val id = json.optInt("id")
        val quantity = json.optInt("ct")
        val craftMap = viewModel.mutableUiState.value.elementsByCategory
        val craftElements = craftMap.values.flatten()
        val selectedElement = craftElements.firstOrNull { it.id == id }

        val components = craftElements.flatMap { it.components }
        // One entry per componentId across every element; if several elements list the same
        // componentId, associate keeps the quantity from the last one.
        val availableItems = components.associate { it.componentId to it.quantity }.toMutableMap()

        // Subtract what the crafted amount consumes from the available quantities
        selectedElement?.components?.forEach { component ->
            val amount = availableItems[component.componentId]
            if (amount != null)
                // With 10 in stock, requiredQuantity 2 and quantity 3, the stored amount becomes
                // 10 - 2 * 3 = 4.
                availableItems[component.componentId] = amount - component.requiredQuantity * quantity
        }

        // The reduced counts go to every element in every category, because one component can feed
        // several recipes.
        val updatedMap = craftMap.mapValues { item ->
            item.value.map { element ->
                val updatedComponents = element.components.map { component ->
                    val newCt = availableItems[component.componentId]
                    if (newCt != null)
                        component.copy(quantity = newCt)
                    else
                        component
                }
                element.copy(
                    status = when (element.status) {
                        // Only these two statuses are recomputed from isEnough; any other status,
                        // such as NEW_ELEMENT, is carried over unchanged.
                        ItemStatus.AVAILABLE_FOR_CRAFTING, ItemStatus.DEFAULT -> {
                            if (updatedComponents.all { it.isEnough })
                                ItemStatus.AVAILABLE_FOR_CRAFTING
                            else ItemStatus.DEFAULT
                        }

                        else -> element.status
                    },
                    components = updatedComponents
                )
            }.toMutableList()
        }

        val progressList = viewModel.getProgressElements(json, updatedMap)
        // Stash entries keep their own fields and take only the refreshed components of the
        // element with the same id; entries without a match stay as they were.
        val stashList = viewModel.uiState.value.stashElements.map { element ->
            val updatedElement = updatedMap.values.flatten().firstOrNull { it.id == element.id }
            if (updatedElement != null)
                element.copy(components = updatedElement.components)
            else
                element
        }
        // The in-progress count grows by the crafted quantity, not by one.
        val progressCount = viewModel.uiState.value.progressCount + quantity
        // CRAFT mode shows the selected category from the rebuilt map, or an empty list if that
        // category is missing.
        val displayedList = when (viewModel.uiState.value.workMode) {
            WorkMode.CRAFT -> updatedMap[viewModel.uiState.value.selectedCategory.categoryId] ?: emptyList()
            WorkMode.STASH -> stashList
            WorkMode.PROGRESS -> progressList
        }
        // An empty CraftElement stands in when the crafted id is not in any category, so the
        // craftInfo fields below still have values.
        val craftedElement = updatedMap.values.flatten().firstOrNull { it.id == id } ?: CraftElement()
        // For example, a cost of 50 with 40 points gives false, which also makes isCraftEnabled
        // false.
        val hasEnoughMoney = ct <= viewModel.mutableUiState.value.pointsAmount
        val maxCount = viewModel.getMaxCraftCount(craftedElement)
        // The amount picker resets to 1, and maxCount is recomputed from the element's updated
        // components.
        val craftInfo = viewModel.mutableUiState.value.craftInfo.copy(
            amount = 1,
            rewardName = craftedElement.item.name,
            craftTimeText = craftedElement.craftTime.toString(),
            hasEnoughMoney = hasEnoughMoney,
            isAvailable = craftedElement.isAvailable,
            isCraftEnabled = craftedElement.isAvailable && hasEnoughMoney,
            maxCount = maxCount
        )
        // All rebuilt lists go out in a single update, so collectors never see categories and
        // stash out of step.
        viewModel.mutableUiState.update {
            it.copy(
                progressCount = progressCount,
                elementsByCategory = updatedMap,
                stashElements = stashList,
                progressElements = progressList,
                selectedElement = craftedElement,
                displayedElements = displayedList,
                craftInfo = craftInfo,
                craftCost = ct
            )
        }
    }

    private suspend fun handleCancel() {
        // "id" defaults to -1. A non-negative id removes only the stash entries with that slotId;
        // a missing or negative id clears the whole stash below.
        val id = json.optInt("id", -1)
        if (id >= 0) {
            val updatedList = viewModel.uiState.value.stashElements
                .filter { it.slotId != id }
                .toMutableList()
            // The count is the number of entries left, e.g. three entries with one matching slotId
            // leave 2.
            val stashCount = updatedList.size
            // displayedElements is replaced only while the stash is the visible list.
            if (viewModel.uiState.value.workMode == WorkMode.STASH) {
                viewModel.mutableUiState.update {
                    it.copy(
                        stashCount = stashCount,
                        stashElements = updatedList,
                        displayedElements = updatedList
                    )
                }
            } else {
                viewModel.mutableUiState.update {
                    it.copy(
                        stashCount = stashCount,
                        stashElements = updatedList
                    )
                }
            }
            return
        }
        // Clearing the whole stash also clears the hasNewElements flag.
        val availability = viewModel.uiState.value.availability.copy(hasNewElements = false)
        if (viewModel.uiState.value.workMode == WorkMode.STASH) {
            viewModel.mutableUiState.update {
                it.copy(
                    stashCount = 0,
                    stashElements = emptyList(),
                    availability = availability,
                    displayedElements = emptyList()
                )
            }
        } else {
            viewModel.mutableUiState.update {
                it.copy(
                    stashCount = 0,
                    stashElements = emptyList(),
                    availability = availability
                )
            }
        }
    }

    private suspend fun handleComponents() {
        // "vm" is stored as craftCost.
        val progressTime = json.optInt("vm")
        val componentsList = json.optJSONArray("ci")?.let { jsonArray ->
            try {
                mutableListOf<CraftComponentServerItem>().apply {
                    for (i in 0 until jsonArray.length()) {
                        // Array entries that are not JSON objects are skipped.
                        val jsonObject = jsonArray.optJSONObject(i) ?: continue

                        // A parse failure for one entry is logged to Crashlytics and that entry is
                        // dropped; the remaining entries are still parsed.
                        val item = try {
                            Gson().fromJson(jsonObject.toString().trim(), CraftComponentServerItem::class.java)
                        } catch (exception: Exception) {
                            FirebaseCrashlytics.getInstance().apply {
                                log(exception.toString())
                                recordException(exception)
                            }
                            null
                        }
                        if (item != null) {
                            add(item)
                        }
                    }
                }
            } catch (exception: Exception) {
                // A failure outside the per-entry parse discards the whole list, so the empty
                // fallback leaves every quantity as it was.
                logError("JSONArray.toDataClassList ", exception.message)
                null
            }
        } ?: emptyList()
        // If the server sends the same id twice, the later entry wins.
        val componentsById = componentsList.associateBy { it.id }

        val stashList = viewModel.uiState.value.stashElements.asSequence()
            .map { element ->
                element.copy(components = element.components.map { component ->
                    val serverItem = componentsById[component.componentId]
                    if (serverItem != null) component.copy(quantity = serverItem.quantity) else component
                })
            }
            .toList()

        val updatedMap = viewModel.uiState.value.elementsByCategory.mapValues { item ->
            item.value.map { element ->
                val updatedComponents = element.components.map { component ->
                    val serverItem = componentsById[component.componentId]
                    if (serverItem != null)
                        component.copy(quantity = serverItem.quantity)
                    else
                        component
                }
                // Unlike handleRecipe, status is recomputed for every element whatever its current
                // status, so NEW_ELEMENT and any other status become AVAILABLE_FOR_CRAFTING or
                // DEFAULT.
                element.copy(
                    status = if (updatedComponents.all { it.isEnough })
                        ItemStatus.AVAILABLE_FOR_CRAFTING
                    else ItemStatus.DEFAULT,
                    components = updatedComponents
                )
            }.toMutableList()
        }

        // Progress elements are built from the updated map and then given the server quantities
        // again directly.
        val progressList = viewModel.getProgressElements(json, updatedMap).asSequence()
            .map { element ->
                element.copy(components = element.components.map { component ->
                    val serverItem = componentsById[component.componentId]
                    if (serverItem != null) component.copy(quantity = serverItem.quantity) else component
                })
            }
            .toList()
        // Each components message lowers progressCount by one.
        val progressCount = viewModel.uiState.value.progressCount - 1
        // The visible list is replaced only in PROGRESS mode; other modes keep their displayed
        // list.
        if (viewModel.uiState.value.workMode == WorkMode.PROGRESS) {
            viewModel.mutableUiState.update {
                it.copy(
                    progressCount = progressCount,
                    elementsByCategory = updatedMap,
                    stashElements = stashList,
                    progressElements = progressList,
                    displayedElements = progressList,
                    craftCost = progressTime
                )
            }
        } else {
            viewModel.mutableUiState.update {
                it.copy(
                    progressCount = progressCount,
                    elementsByCategory = updatedMap,
                    stashElements = stashList,
                    progressElements = progressList,
                    craftCost = progressTime
                )
            }
        }
    }

    private suspend fun handleProgress() {
        // "lm" carries the level location; -1 means the message did not name one.
        val locationId = json.optInt("lm", -1)
        // Once true, isLevelSelected stays true; a later message without "lm" does not clear it.
        val isLevelSelected = viewModel.uiState.value.isLevelSelected || locationId > -1
        // Each counter keeps its current value when its key is missing or negative; "pc": 0, for
        // example, sets progressCount to 0, while an absent "pc" keeps it.
        val stashId = json.optInt("pm", -1).takeIf { it >= 0 } ?: viewModel.uiState.value.pointsAmount
        val recipeId = json.optInt("pc", -1).takeIf { it >= 0 } ?: viewModel.uiState.value.progressCount
        val maxRecipeId = json.optInt("mpc", -1).takeIf { it >= 0 } ?: viewModel.uiState.value.maxProgressCount
        val buildId = json.optInt("ps", -1).takeIf { it >= 0 } ?: viewModel.uiState.value.stashCount
        val maxBuildId = json.optInt("mps", -1).takeIf { it >= 0 } ?: viewModel.uiState.value.maxStashCount
        // Level items are reloaded only when "lm" is non-negative; otherwise the current list is
        // kept.
        val levelItems = if (isLevelSelected && locationId > -1)
            viewModel.getLevelItems(locationId)
        else viewModel.mutableUiState.value.levelItems
        // Parsed the same way as "ci" in handleComponents: bad entries are dropped one by one, and
        // any other failure yields an empty list.
        val notificationItems = json.optJSONArray("cn")?.let { jsonArray ->
            try {
                mutableListOf<CraftItemsWithNotificationServerItem>().apply {
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.optJSONObject(i) ?: continue
                        val item = try {
                            Gson().fromJson(jsonObject.toString().trim(), CraftItemsWithNotificationServerItem::class.java)
                        } catch (exception: Exception) {
                            FirebaseCrashlytics.getInstance().apply {
                                log(exception.toString())
                                recordException(exception)
                            }
                            null
                        }
                        if (item != null) {
                            add(item)
                        }
                    }
                }
            } catch (exception: Exception) {
                logError("JSONArray.toDataClassList ", exception.message)
                null
            }
        } ?: emptyList()

        // Elements reported by the server are marked as new
        val craftMap = if (notificationItems.isEmpty()) {
            viewModel.uiState.value.elementsByCategory
        } else {
            // An element whose id matches any notification entry becomes NEW_ELEMENT; all other
            // elements are kept as they are.
            viewModel.mutableUiState.value.elementsByCategory.mapValues { item ->
                item.value.map { element ->
                    if (notificationItems.any { it.id == element.id })
                        element.copy(status = ItemStatus.NEW_ELEMENT)
                    else
                        element
                }.toMutableList()
            }
        }
        // Index used by the stash fallback; with duplicate ids the last element wins.
        val elementsById = craftMap.values.flatten().associateBy { it.id }

        // If the view model builds no stash entries from this message, the current stash is kept
        // and given the latest components by id.
        val stashList = viewModel.getStashElements(json, craftMap).ifEmpty {
            viewModel.uiState.value.stashElements.map { element ->
                val updatedElement = elementsById[element.id]
                if (updatedElement != null)
                    element.copy(components = updatedElement.components)
                else
                    element
            }
        }
        val progressList = viewModel.getProgressElements(json, craftMap)
        // The flag is taken from the stash list only, not from elements marked in the category
        // map.
        val hasNewElements = stashList.any { it.status == ItemStatus.NEW_ELEMENT }
        val availability = viewModel.uiState.value.availability.copy(hasNewElements = hasNewElements)
        val displayedList = when (viewModel.uiState.value.workMode) {
            WorkMode.CRAFT -> craftMap[viewModel.uiState.value.selectedCategory.categoryId] ?: emptyList()
            WorkMode.STASH -> stashList
            WorkMode.PROGRESS -> progressList
        }
        // selectedLevel changes only when "lm" named a location; otherwise the current level is
        // kept.
        viewModel.mutableUiState.update {
            it.copy(
                selectedLevel = if (isLevelSelected && locationId > -1)
                    locationId
                else viewModel.uiState.value.selectedLevel,
                pointsAmount = stashId,
                progressCount = recipeId,
                maxProgressCount = maxRecipeId,
                stashCount = buildId,
                maxStashCount = maxBuildId,
                elementsByCategory = craftMap,
                stashElements = stashList,
                progressElements = progressList,
                levelItems = levelItems,
                availability = availability,
                isLevelSelected = isLevelSelected,
                displayedElements = displayedList
            )
        }
    }
}
