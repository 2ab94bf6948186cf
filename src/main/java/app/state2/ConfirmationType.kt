/*
 * Names the kinds of action that can need confirmation; the constants carry no data.
 */
package app.state2

enum class ConfirmationType {
    CONFIRM_REMOVE_LIKE,
    CONFIRM_REMOVE_CARD,
    CONFIRM_EDIT,
    CONFIRM_BUY,
    CONFIRM_PUBLISH_TO_SELL
}
