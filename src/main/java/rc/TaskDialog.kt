package rc

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

/**
 * The season pass's task dialog: the steps of a task that needs the player's phone or a promo code,
 * as the pass's view model reports them.
 */
class TaskDialog(activity: Activity) : Dialog(activity) {
    private val text = TextView(activity)

    init {
        setContentView(text)
    }

    fun updatePhoneNumberState(hasPhone: Boolean) {
        text.text = "phone: $hasPhone"
    }

    fun updatePhoneValidation(validationState: Int, commandAndTime: String) {
        text.text = "$validationState $commandAndTime"
    }

    fun updatePromoValidation(validationState: Int, commandAndTime: String) {
        text.text = "$validationState $commandAndTime"
    }

    fun updateTabState(screenId: Int, tab: Int) {
        text.text = "$screenId $tab"
    }
}
