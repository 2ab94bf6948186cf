/*
 * Handles moving a value between slots on the trunk or closet screen. Kinds 1 and 2 act only when
 * slot is 11 and both the selected slot and the target slot are set (not -1). Each stores the
 * value, keeps the selected slot as the source, selects the target object and sends a transition
 * event: kind 1 goes from selected to target with selectedCount, and kind 2 goes from target to
 * selected with lastActionValue.
 */
package com.norvavex.bronline.game.gui.inventory

import game.analytics.SessionEventSender

class SlotMoveHandler(
    private val gui: GUICarsTrunkOrCloset
) : (Int, Int, Int) -> Unit {
    override fun invoke(value: Int, kind: Int, slot: Int) {
        when (kind) {
            1 -> {
                if (slot == 11 && gui.selectedSlot != -1 && gui.targetSlot != -1) {
                    // Kind 1 stores the value in inventoryItemsValue, while kind 2 stores it in
                    // itemsValue.
                    gui.inventoryItemsValue = value
                    gui.sourceSlot = gui.selectedSlot
                    gui.setSelectedObject(gui.targetSlot)
                    SessionEventSender.sendTransition(
                        0,
                        gui.objectType,
                        gui.selectedSlot,
                        gui.targetSlot,
                        gui.selectedCount
                    )
                }
            }

            2 -> {
                if (slot == 11 && gui.targetSlot != -1 && gui.selectedSlot != -1) {
                    gui.itemsValue = value
                    gui.sourceSlot = gui.selectedSlot
                    gui.setSelectedObject(gui.targetSlot)
                    SessionEventSender.sendTransition(
                        1,
                        gui.secondaryObjectType,
                        gui.targetSlot,
                        gui.selectedSlot,
                        gui.lastActionValue
                    )
                }
            }
        }
        // The callback refreshes after every call, including unmatched kinds and calls that fail
        // the checks.
        gui.inventoryCallback?.refresh()
    }
}
