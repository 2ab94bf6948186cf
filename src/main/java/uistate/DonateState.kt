package uistate

/**
 * The donate shop's state: the page it shows ([mode]), whether its buttons are blocked, and the
 * purchase confirmation waiting for the player's answer.
 */
data class DonateState(
    val page: Int = 0,
    val blocked: Boolean = false,
    val confirmation: Confirmation? = null,
) {
    fun mode(): Int = page

    /** A confirmation asked by `DonateViewModel.showConfirmation`; yes buys the item at [itemIndex]. */
    data class Confirmation(
        val text: String,
        val itemIndex: Int,
        val currency: String,
        val title: String,
        val positiveText: String,
        val negativeText: String,
        val listener: (() -> Unit)?,
    )
}
