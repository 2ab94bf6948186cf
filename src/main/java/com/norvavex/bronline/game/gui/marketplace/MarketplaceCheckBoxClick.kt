/*
 * Toggles the favorite flag in the open bottom sheet and moves its limit counters to match.
 * Checking is refused when no limit remains, with either a local message for platinum VIP holders
 * or a limits-exceeded action.
 */
package com.norvavex.bronline.game.gui.marketplace

import kotlinx.coroutines.flow.update
import app.res.StringRes

fun MarketplaceViewModel.checkBoxClick() {
    val isChecked = mutableState.value.bottomSheetInfo.isFavorite
    val remainingCount = mutableState.value.marketplaceLimits.remainingCount
    val count = mutableState.value.bottomSheetInfo.remainingLimit
    // Because this only matters when isChecked is false, it reduces to remainingCount <= 0 and
    // remainingLimit - 1 < 0, so unchecking is never blocked.
    if (remainingCount <= 0 && !isChecked && (if (isChecked) count + 1 else count - 1) < 0) {
        if(mutableState.value.isHasPlatinumVip){
            localNotification.show(stringResources.getString(StringRes.marketplace_error_limits_hot_vip_text))
        }else{
            actionWithJSON.sendLimitsExceeded()
        }
        return
    }
    val currentLimit = mutableState.value.marketplaceLimits.currentCount
    val addCount = mutableState.value.marketplaceLimits.addCount

    // Example: checking with currentCount 5, addCount 2 and remainingLimit 3 gives currentLimit 7
    // and remainingLimit 2, while unchecking adds one back.
    val bottomSheetInfo = mutableState.value.bottomSheetInfo.copy(
        isFavorite = !isChecked,
        currentLimit = if(!isChecked) currentLimit + addCount else currentLimit,
        remainingLimit = if (isChecked) count + 1 else count - 1
    )
    mutableState.update { currentState ->
        currentState.copy(
            bottomSheetInfo = bottomSheetInfo
        )
    }
}
