package je

/**
 * One of the inventory's action buttons, told apart by [type] (the kind `ActionButtonClickHandler`
 * acts on: 19 put on the chosen item, 9 hand it to the screen's `appModule`, 7 send event 25).
 */
class ActionButtonItem(val type: Int)
