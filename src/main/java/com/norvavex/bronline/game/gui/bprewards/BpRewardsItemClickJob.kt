package com.norvavex.bronline.game.gui.bprewards

import app.res.StringRes
import com.norvavex.bronline.game.core.extension.toStyledText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * [BpRewardsViewModel] job — handles a click on an item.
 *
 * For any button type other than 2 it opens the dialog with the item title, the optional
 * spray price text and the clicked item id. For type 2 it clears the alarm on the matching
 * item, sends the click and writes the updated page and title into state.
 */
internal suspend fun CoroutineScope.bpRewardsItemClick(
    vm: BpRewardsViewModel,
    itemNameForDialog: String?,
    typeOfClickedButton: Int,
    id: Int,
    sprayPriceForDialog: Int?
) {
    // Built for every button type. It is null when no item name is given.
    val dialogTitle = itemNameForDialog?.let {
        vm.resources().format(
            StringRes.bp_rewards_dialog_item_name_question_mark, it
        )
    }

    // Type 3 opens the confirm variant of the dialog. No request is sent on this path.
    if (typeOfClickedButton != 2) {
        // Without a spray price, dialogPrice is cleared to null.
        val dialogMessage = sprayPriceForDialog?.let {
            vm.resources().format(StringRes.bp_rewards_u_will_have_n_spray, it).toStyledText()
        }
        vm.stateFlow().update {
            it.copy(
                isDialogVisible = true,
                isDialogConfirm = (typeOfClickedButton == 3),
                dialogTitle = dialogTitle,
                dialogItemId = id,
                dialogPrice = dialogMessage
            )
        }
        return
    }

    // Only the item with this server id and a positive alarm is reset to 0. All other items are
    // kept as they are.
    val items = vm.stateFlow().value.pageState.items.map { item ->
        if (item.itemIdOnServer == id && item.isHaveAlarm > 0) {
            item.copy(isHaveAlarm = 0)
        } else {
            item
        }
    }

    // The click is sent before state changes. The page is re-read afterwards, but the item list
    // computed above replaces its items.
    bpRewardsItemClickUpdate(vm, id, typeOfClickedButton)
    val currentPage = vm.stateFlow().value.pageState.copy(items = items)
    vm.stateFlow().update {
        it.copy(
            pageState = currentPage,
            dialogTitle = dialogTitle
        )
    }
}
