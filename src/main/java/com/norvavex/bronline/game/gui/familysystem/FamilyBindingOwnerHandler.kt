package com.norvavex.bronline.game.gui.familysystem

import android.os.Bundle
import com.norvavex.bronline.databinding.FamilyOwnerBinding
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.BaseFragment
import org.json.JSONObject

/**
 * The family owner's screen (layout `family_owner`): the group and the owner's name. A tap on the
 * group sends 0, on the owner 1. The engine opens it with the owner's name under "o" (inferred).
 */
class FamilyBindingOwnerHandler : BaseFragment<FamilyOwnerBinding>() {
    val sender = FamilySystemSender(GuiManager.getInstance())

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): FamilyOwnerBinding = FamilyOwnerBinding.inflate(layoutInflater)

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        binding.familyOwnerGroup.setOnClickListener(FamilyBindingOwnerClickListener(this, binding))
        // The owner's listener is merged with the inventory's and the in-app message's
        // (FamilyCloseClickListener kind 0); its family kind stands here.
        binding.familyOwnerName.setOnClickListener { onOwnerClick(this) }
        getInitialJson()?.let(::onJsonReceived)
    }

    override fun onJsonReceived(json: JSONObject) {
        if (json.has("o")) binding.familyOwnerName.text = json.optString("o")
    }

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 295

        @JvmStatic
        fun onGroupClick(handler: FamilyBindingOwnerHandler, binding: FamilyOwnerBinding) {
            handler.sender.send(SCREEN_ID, 0)
        }

        @JvmStatic
        fun onOwnerClick(handler: FamilyBindingOwnerHandler) {
            handler.sender.send(SCREEN_ID, 1)
        }
    }
}
