package dialogs

/** What a confirmation dialog shows; [actionType] tells what a yes does (0 buys [levels] levels). */
data class ConfirmationDialogData(
    val taskId: Int? = null,
    val text: String,
    val price: Int,
    val levels: Int?,
    val icoPriceText: String,
    val caption: String,
    val bntOkText: String,
    val btnCancelText: String,
    val additionalText: String?,
    val actionType: Int,
)
