package rc

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.talmetix.TalmeTixDialogHolder

/**
 * The season pass's message dialog: a text with a yes and a no. A yes runs the action given with
 * the text, then tells [dialogClickListener] which dialog it was.
 */
class CustomDialog(activity: Activity) : Dialog(activity) {
    var dialogClickListener: ((TalmeTixDialogHolder) -> Unit)? = null

    private val text = TextView(activity)
    private var onOk: ((CustomDialog) -> Unit)? = null
    private var holder = TalmeTixDialogHolder.BUY_DIALOG

    init {
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(text)
            addView(Button(activity).apply {
                setText(R.string.common_yes)
                setOnClickListener {
                    onOk?.invoke(this@CustomDialog)
                    dialogClickListener?.invoke(holder)
                }
            })
            addView(Button(activity).apply {
                setText(R.string.common_no)
                setOnClickListener { cancel() }
            })
        })
    }

    fun setData(message: String, onOk: ((CustomDialog) -> Unit)? = null): CustomDialog {
        text.text = message
        this.onOk = onOk
        return this
    }

    fun show(holder: TalmeTixDialogHolder) {
        this.holder = holder
        show()
    }
}
