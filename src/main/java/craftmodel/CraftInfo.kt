package craftmodel

/**
 * The selected recipe's craft panel: [code] picks what the main button does (1 craft, 2 take from
 * the queue, 4 cancel), the checks that allow a craft, and the [amount] chosen.
 */
data class CraftInfo(
    val code: Int = 1,
    val amount: Int = 1,
    val maxCount: Int = 1,
    val rewardName: String = "",
    val craftTime: Int = 0,
    val craftTimeText: String = "",
    val isLevelTooLow: Boolean = false,
    val isWorkbenchTooLow: Boolean = false,
    val hasEnoughMoney: Boolean = true,
    val isAvailable: Boolean = false,
    val isCraftEnabled: Boolean = false,
)

/** The confirmation dialog: [type] 1 craft, 2 cancel, 3 take, 4 take all; 0 is none. */
data class CraftDialogState(val type: Int = 0, val value: Int? = null, val extra: String? = null)

/** Badges of the tabs. */
data class CraftAvailability(val hasNewElements: Boolean = false)
