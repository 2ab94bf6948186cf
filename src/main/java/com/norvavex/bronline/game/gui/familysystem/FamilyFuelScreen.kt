package com.norvavex.bronline.game.gui.familysystem

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norvavex.bronline.R
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.BaseFragment
import org.json.JSONObject

/**
 * The family's fuel (layout `family_fuel`): the fuel the engine gives under "f" (inferred) and the
 * fuel button, which sends 1.
 */
class FamilyFuelScreen : BaseFragment<ViewBinding>() {
    val sender = FamilySystemSender(GuiManager.getInstance())

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.family_fuel, null, false)
        return ViewBinding { root }
    }

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        // The fuel button's listener is merged with the fuel station dialog's refill
        // (FamilyFuelClickListener kind 0); its family kind stands here.
        binding.root.findViewById<View>(R.id.family_fuel_button)!!.setOnClickListener { onFuelClick(this) }
        getInitialJson()?.let(::onJsonReceived)
    }

    override fun onJsonReceived(json: JSONObject) {
        if (json.has("f")) binding.root.findViewById<TextView>(R.id.family_fuel_value)!!.text = json.optString("f")
    }

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 298

        @JvmStatic
        fun onFuelClick(screen: FamilyFuelScreen) {
            screen.sender.send(SCREEN_ID, 1)
        }
    }
}
