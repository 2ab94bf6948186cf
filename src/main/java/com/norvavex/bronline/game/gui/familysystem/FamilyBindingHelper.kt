package com.norvavex.bronline.game.gui.familysystem

import android.os.Bundle
import com.norvavex.bronline.databinding.FamilyScreenBinding
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.BaseFragment
import org.json.JSONObject

/**
 * The family screen (layout `family_screen`): the family's name as its header and the menu button.
 * A tap on the header sends 0, on the menu 1. The engine opens it with the name under "n"
 * (inferred).
 */
class FamilyBindingHelper : BaseFragment<FamilyScreenBinding>() {
    val sender = FamilySystemSender(GuiManager.getInstance())

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): FamilyScreenBinding = FamilyScreenBinding.inflate(layoutInflater)

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        binding.familyScreenHeader.setOnClickListener(FamilyBindingClickListener(binding, this))
        // The menu's listener is merged with the fractions' and the car menu's (FamilyMenuClickListener
        // kind 0); its family kind stands here.
        binding.familyScreenMenu.setOnClickListener { onBindingClick(this) }
        getInitialJson()?.let(::onJsonReceived)
    }

    override fun onJsonReceived(json: JSONObject) {
        if (json.has("n")) binding.familyScreenHeader.text = json.optString("n")
    }

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 294

        @JvmStatic
        fun onHeaderClick(binding: FamilyScreenBinding, helper: FamilyBindingHelper) {
            helper.sender.send(SCREEN_ID, 0)
        }

        @JvmStatic
        fun onBindingClick(helper: FamilyBindingHelper) {
            helper.sender.send(SCREEN_ID, 1)
        }
    }
}
