/*
 * Holds the admin tools screen state as an immutable value that other classes replace via copy
 * inside the view model's mutableUiState.update. The three helper methods read only categoryId, so
 * changing that one field changes the title, the allowed range and the time label together.
 */
package com.norvavex.bronline.game.gui.admintools

import androidx.annotation.StringRes
import com.norvavex.bronline.R
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.gui.admintools.model.ATPlayerInfoItemModel
import com.norvavex.bronline.game.gui.admintools.model.ATTemplateModel

data class AdminToolsUiState(
    val screenType: Int = 0,
    val playerId: Int = 0,
    val playerName: String = "",
    val playerReport: String = "",
    val playerInfoList: List<ATPlayerInfoItemModel> = emptyList(),
    val tableTitle: String = "",
    val templateTitle: String = "",
    val categoryTitle: String = "",
    val categoryId: Int = 0,
    val templateList: List<ATTemplateModel> = emptyList(),
    val currentTemplate: ATTemplateModel? = ATTemplateModel(),
    val isShowTable: Boolean = false,
    val isShowConfirmation: Boolean = false,
    val isInterfaceVisible: Boolean = true,
    val isNeedClose: Boolean = false,
    val isBlockingLoading: Boolean = false,
    /** The engine's keyboard: 9 compact, 1 full (its "keyboard" value). */
    val isKeyboardCompact: Boolean = false,
    /** The punishment time label set by the engine's messages; 0 resets it. */
    @get:JvmName("punishmentTimeLabelResIdValue")
    val punishmentTimeLabelResId: Int = 0,
): ComponentMarker {
    @StringRes
    fun getCategoryTitleResId() =
        when(categoryId) {
            // Ids 3 to 7 each get their own title; every other id, including the default 0 and 8,
            // falls to admin_tools_ban.
            3 -> R.string.admin_tools_kick
            4 -> R.string.admin_tools_mute
            5 -> R.string.admin_tools_jail
            6 -> R.string.admin_tools_warn
            7 -> R.string.admin_tools_slap
            else -> R.string.admin_tools_ban
        }

    // Допустимый диапазон времени наказания для категории
    fun getPunishmentRange(): IntRange? {
        // Category 5 gives 0..120, 8 gives 0..90 and 4 gives 0..300; any other id, 0 included, has
        // no range and yields null.
        return when(categoryId) {
            5 -> 0..120
            8 -> 0..90
            4 -> 0..300
            else -> null
        }
    }

    /**
     * Category 8 pairs with the days label, while 4 and 5 use the minutes label. The property
     * punishmentTimeLabelResId would compile to a getter with this same name, which is why its
     * getter is renamed with JvmName.
     */
    @StringRes
    fun getPunishmentTimeLabelResId(): Int? {
        return when(categoryId) {
            5 -> R.string.admin_tools_punishment_time_min
            8 -> R.string.admin_tools_punishment_time_days
            4 -> R.string.admin_tools_punishment_time_min
            else -> null
        }
    }
}
