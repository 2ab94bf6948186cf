/*
 * Applies an incoming JSON message to the view model, choosing the work by its "t" field. Type 1
 * passes the message to processJson along with the awards, inventory items, vehicles, skins and
 * page offset already in state. Type 2 either normalizes the current item list or hands the
 * message to processJson. Type 4 stores the selected case ids and, for some states, the items for
 * the selected case. Other types change nothing.
 */
package com.norvavex.bronline.game.gui.bprewards

import com.norvavex.bronline.game.core.extension.launchInScope
import kotlinx.coroutines.flow.update
import org.json.JSONObject

class UpdateJsonAction(
    private val json: JSONObject,
    private val viewModel: BpRewardsViewModel
) {
    suspend operator fun invoke() {
    // optInt gives 0 for a missing or non-numeric "t". No branch matches 0, so such messages are
    // ignored.
    when (json.optInt("t")) {
        1 -> {
            val lastProductId = viewModel.state.value.pageOffset
            val allInvItems = viewModel.state.value.pageState.invItems
            val allAwards = viewModel.state.value.pageState.awards
            val allVehicles = viewModel.state.value.pageState.vehicles
            val allSkins = viewModel.state.value.pageState.skins

            viewModel.processJson(
                json,
                allAwards,
                allInvItems,
                allVehicles,
                allSkins,
                lastProductId
            )
        }

        2 -> {
            // The mutable copy passed to normalizeList is the list stored as the new items.
            val currentItems = viewModel.state.value.pageState.items.toMutableList()
            // An "s" of -1 stores the normalized list and returns without calling processJson.
            if (json.optInt("s") == -1) {
                viewModel.normalizeList(currentItems)
                val newPageState = viewModel.state.value.pageState.copy(
                    items = currentItems
                )
                viewModel.state.update { currentState ->
                    currentState.copy(pageState = newPageState)
                }
                return
            } else {
                viewModel.processJson(json)
            }
        }
        4 -> {
            viewModel.launchInScope {
            val state = json.optInt("s")
            val caseIdList = viewModel.parseSelectedIds(json)

            // Only states 1 and 3 replace items with the selection for the message's "id"; any
            // other state updates cases and clears isLoading.
            if (state == 1 || state == 3) {
                val selectedItemsForCaseList = viewModel.selectedItemsFor(json.optInt("id"))

                // Both paths store the same items and cases. With fewer than 12 items, for example
                // 11, sendOpenRewards is sent first and isLoading is left as it is; with 12 or
                // more, isLoading is cleared.
                if (selectedItemsForCaseList.size < 12) {
                    viewModel.actions.sendOpenRewards()

                    val updatedPageState = viewModel.state.value.pageState.copy(
                        items = selectedItemsForCaseList,
                        cases = caseIdList
                    )
                    viewModel.state.update { currentState ->
                        currentState.copy(pageState = updatedPageState)
                    }
                } else {
                    val updatedPageState = viewModel.state.value.pageState.copy(
                        items = selectedItemsForCaseList,
                        cases = caseIdList
                    )
                    viewModel.state.update { currentState ->
                        currentState.copy(pageState = updatedPageState, isLoading = false)
                    }
                }
            } else {
                val updatedPageState = viewModel.state.value.pageState.copy(
                    cases = caseIdList
                )
                viewModel.state.update { currentState ->
                    currentState.copy(pageState = updatedPageState, isLoading = false)
                }
            }
        }
    }
}
}
}
