package model

/** A link button of the social-network link screen; [status] 1 is active. */
data class ButtonItem(
    val id: Int,
    val title: String,
    val activeIcon: Int,
    val inactiveIcon: Int,
    val status: Int
)
