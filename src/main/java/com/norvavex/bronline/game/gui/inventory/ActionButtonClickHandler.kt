/*
 * Handles taps on inventory action buttons and accepts at most one tap per second, using the click
 * time and counter stored on the shared InventoryGUI. An accepted tap animates the view, resets
 * the counter and acts on the button type: 19 re-selects the slot and sends a reward event, 9
 * refreshes the app module, and 7 sends type event 25.
 */
package com.norvavex.bronline.game.gui.inventory

import android.view.View
import je.ActionButtonItem
import game.analytics.ItemEventSender
import game.analytics.SessionEventSender

internal class ActionButtonClickHandler(
    private val inventoryGUI: InventoryGUI
) : (ActionButtonItem, View) -> Unit {
    override fun invoke(
        actionButton: ActionButtonItem,
        view: View,
    ) {
        // A tap within 1000 ms of the last accepted one is rejected; e.g. last 5000, now 5800
        // gives 800.
        if (System.currentTimeMillis() - inventoryGUI.lastClickTime > 1000) {
            inventoryGUI.lastClickTime = System.currentTimeMillis()
            view.startAnimation(inventoryGUI.actionAnimation)
            inventoryGUI.actionClickCount = 0

            when (actionButton.type) {
                19 -> {
                    val slotIndex = inventoryGUI.selectedSlot
                    // Without a selected slot (-1) or with a zero count, the error message is
                    // logged instead.
                    if (slotIndex != -1 && inventoryGUI.selectedCount != 0) {
                        inventoryGUI.selectSlot(slotIndex)
                        val objectType = inventoryGUI.objectType
                        ItemEventSender.sendRewardEvent(
                            19,
                            objectType,
                            inventoryGUI.selectedSlot,
                        )
                    } else {
                        SessionEventSender.sendErrorLog(InventoryGUI.SCREEN_ID, inventoryGUI.errorLogMessage)
                    }
                }

                9 -> {
                    val appModule = inventoryGUI.appModule
                    if (inventoryGUI.selectedSlot != -1) {
                        appModule?.refresh()
                    } else {
                        SessionEventSender.sendErrorLog(InventoryGUI.SCREEN_ID, inventoryGUI.errorLogMessage)
                    }
                }

                7 -> {
                    ItemEventSender.sendTypeEvent(25)
                }
            }
        } else if (inventoryGUI.actionClickCount == 0) {
            SessionEventSender.sendErrorLog(InventoryGUI.SCREEN_ID, inventoryGUI.pendingErrorLog)
            inventoryGUI.actionClickCount++
        }
    }
}
