package com.norvavex.bronline.game.gui.inventory.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvavex.bronline.game.gui.inventory.InvItemUtils
import com.norvavex.bronline.game.gui.inventory.data.InvItems

/**
 * The trunk or closet screen's lists: the player's inventory, the other side (trunk or closet) and
 * the worn slots, with the cells last moved. The actions of this package fill and move them.
 */
class CarTrunkOrClosetViewModel : ViewModel() {
    val invItemUtils = InvItemUtils()
    val playerItems = MutableLiveData<MutableList<InvItems>>()
    val otherItems = MutableLiveData<MutableList<InvItems>>()
    val slotItems = MutableLiveData<MutableList<InvItems>>()
    val inventorySize = MutableLiveData<Int>()
    val selectedInvPosition = MutableLiveData<Int>()
    val selectedOtherPosition = MutableLiveData<Int>()
    val selectedSlotPosition = MutableLiveData<Int>()

    /**
     * Puts [migrateValue] of [invItem] into [otherItem]; an empty or different target cell becomes
     * that item first. The source is left to the caller.
     */
    fun transferItems(invItem: InvItems, otherItem: InvItems, migrateValue: Int) {
        if (otherItem.id != invItem.id) {
            otherItem.id = invItem.id
            otherItem.imageName = invItem.imageName
            otherItem.modelid = invItem.modelid
            otherItem.fold = invItem.fold
            otherItem.itemsValue = 0
        }
        otherItem.itemsValue += migrateValue
    }
}
