package com.norvavex.bronline.game.gui.talmetix

/** What the pass screen's task dialog shows. */
sealed class TalmeTixMainState {
    data object None : TalmeTixMainState()
    data object TaskPhoneValidation : TalmeTixMainState()
    data class StepsPhoneValidation(val validationState: Int, val commandAndTime: String) : TalmeTixMainState()
    data class StepsForPromoValidation(val validationState: Int, val commandAndTime: String) : TalmeTixMainState()
    data object TaskActivateSpinScreen : TalmeTixMainState()
    data class TaskDetails(val screenId: Int?, val tab: Int) : TalmeTixMainState()
}

/** The pass screen's prize dialogs. */
sealed class TalmeTixMainPrizeState {
    data class StatePrizeExchangeDialog(val type: String) : TalmeTixMainPrizeState()
    data object StateDeluxeTaskDialog : TalmeTixMainPrizeState()
    data object StateErrorDialog : TalmeTixMainPrizeState()
    data object StatePrizeListDialog : TalmeTixMainPrizeState()
}

/** The pass screen's purchase dialogs. */
sealed class TalmeTixMainDepositState {
    data object None : TalmeTixMainDepositState()
    data class StateBuyBpDialog(val buyTalmeTixState: Boolean) : TalmeTixMainDepositState()
    data class StateBuyLevelsDialog(val levelsCount: Int) : TalmeTixMainDepositState()
}

/** Which of the pass screen's dialogs a [rc.CustomDialog] shows. */
enum class TalmeTixDialogHolder { ERROR_DIALOG, EXCHANGE_PRIZE_DIALOG, BUY_DIALOG }
