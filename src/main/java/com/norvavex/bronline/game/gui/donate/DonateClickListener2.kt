package com.norvavex.bronline.game.gui.donate

import android.view.View
import com.norvavex.bronline.databinding.DonateBinding

/**
 * Shared click listener: type 0 passes the entered number to the donate listener.
 */
class DonateClickListener2(
    private val type: Int,
    val target: Any,
    val argument: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {

            0 ->{
                // Type 0 needs a DonateBinding target and a DonateListener argument; any other
                // pair throws ClassCastException.
                val bind = target as DonateBinding
                val listener = argument as DonateListener
                    // Empty input is skipped. Non-numeric text, or a number outside Int range,
                    // is skipped as well.
                    if (bind.input.editableText.toString() != ""){
                        val amount = bind.input.editableText.toString().toIntOrNull()
                        if (amount != null) listener.inputCallback().invoke(3,amount)
                    }

            }
        }
    }
}
