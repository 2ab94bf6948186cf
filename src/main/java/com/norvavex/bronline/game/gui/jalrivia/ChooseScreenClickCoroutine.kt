/*
 * Marks each button equal to the clicked category as selected and clears the rest, tells the game
 * the category id, then stores the new buttons and matching tab in the state.
 */
package com.norvavex.bronline.game.gui.jalrivia

import category.CraftCategory
import app.ui.tabs.TabType as JalriViaTabs
import kotlinx.coroutines.flow.update

internal fun JalriViaViewModel.ChooseScreenClickCoroutine(switch: CraftCategory) {
    fun openScreens(switch: CraftCategory) {
        val newTab = JalriViaTabs.fromValue(switch.id)
        val mutatedTabs = uiState.value.buttons
            .map { category ->
                category.copy(
                    isSelected = category == switch
                )
            }

        // Sends t=5 with b set to the id; for example, id 2 gives b=2.
        actionWithJSON.chooseButton(switch.id)
        _uiState.update {
            it.copy(
                buttons = mutatedTabs,
                currentTab = newTab
            )
        }
    }
    openScreens(switch)
}
