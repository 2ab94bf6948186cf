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
 * The family's details (layout `family_detail`): the text the engine gives under "d" (inferred) and
 * the details button, which sends 1.
 */
class FamilyDetailScreen : BaseFragment<ViewBinding>() {
    val sender = FamilySystemSender(GuiManager.getInstance())

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.family_detail, null, false)
        return ViewBinding { root }
    }

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        binding.root.findViewById<View>(R.id.family_detail_button)!!.setOnClickListener(FamilyDetailClickListener(this, 0))
        getInitialJson()?.let(::onJsonReceived)
    }

    override fun onJsonReceived(json: JSONObject) {
        if (json.has("d")) binding.root.findViewById<TextView>(R.id.family_detail_text)!!.text = json.optString("d")
    }

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 297

        @JvmStatic
        fun onDetailClick(screen: FamilyDetailScreen) {
            screen.sender.send(SCREEN_ID, 1)
        }
    }
}
