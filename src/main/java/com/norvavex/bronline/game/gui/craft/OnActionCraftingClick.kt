/*
 * Reacts to the crafting action button by branching on the craft info code. For code 1 it checks
 * blocking conditions in a fixed order and shows the first matching error notification; when none
 * match, it starts crafting. Codes 2 and 4 open confirmation dialogs for the selected element.
 */
package com.norvavex.bronline.game.gui.craft

import resources.R

/**
 * Handles the action button click for the selected element
 */
internal fun CraftViewModel.onActionCraftingClick() {
    val craftInfo = mutableUiState.value.craftInfo
    val selectedElement = mutableUiState.value.selectedElement
    val hasQueue = uiState.value.hasQueue
    val workbenchLevel = mutableUiState.value.workbenchLevel

    when (craftInfo.code) {
        1 -> { // crafting click
            when {
                // The order of these checks decides which single message the player sees. For
                // example, a player whose level is too low and who also lacks money only gets the
                // level error. Crafting starts only when no check matches.
                craftInfo.isLevelTooLow -> {
                    localNotification.show(
                        stringResource.getFormattedString(
                            R.string.craft_crafting_error_low_level,
                            selectedElement.requirement.level
                        )
                    )
                }

                // The message names the next workbench level, one above the current one.
                craftInfo.isWorkbenchTooLow -> localNotification.show(
                    stringResource.getFormattedString(
                        R.string.craft_crafting_error_insufficient_workbench_level,
                        workbenchLevel + 1
                    )
                )

                !craftInfo.isAvailable -> localNotification.show(
                    stringResource.getString(R.string.craft_crafting_error_with_resources)
                )

                hasQueue -> localNotification.show(
                    stringResource.getString(R.string.craft_crafting_error_queue)
                )

                !craftInfo.hasEnoughMoney -> localNotification.show(
                    stringResource.getString(R.string.craft_crafting_error_not_enough_money)
                )

                else -> startCrafting(status = 2, elemCount = selectedElement.count, craftDuration = craftInfo.craftTime, elemName = selectedElement.item.name)
            }
        }

        2 -> {
            showDialog(3, selectedElement.item.name, selectedElement.id)
        }

        4 -> {
            showDialog(1, selectedElement.item.name, selectedElement.id)
        }
    }
}
