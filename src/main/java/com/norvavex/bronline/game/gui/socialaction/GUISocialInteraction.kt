package com.norvavex.bronline.game.gui.socialaction

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.res.R
import com.norvavex.bronline.databinding.SocialInteractionBinding
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.socialaction.InitSocialInteractionsCoroutine.collectInteractions
import com.norvavex.bronline.game.gui.socialaction.data.SocialInteraction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The social interactions: the configuration's interactions (social-interaction.json), one button
 * each; a tap sends the interaction to the engine. With no interactions the screen shows the
 * parsing error and goes.
 */
class GUISocialInteraction : BaseFragment<SocialInteractionBinding>() {
    private val mainViewModel: JNIActivityViewModel by activityViewModels<JNIActivityViewModel>()

    val viewModel: SocialInteractionViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SocialInteractionViewModel(mainViewModel.getConfigurationFlow(), SocialInteractionSender(GuiManager.getInstance())) as T
        }).get(SocialInteractionViewModel::class.java)
    }

    private var interactions: List<SocialInteraction> = emptyList()

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): SocialInteractionBinding = SocialInteractionBinding.inflate(layoutInflater)

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        // Dispatched after the opening transaction: an empty list opens the notice screen, which
        // can't be shown while this one is still being added.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { collectInteractions() }
    }

    /** The screen acts on no JSON pushed later. */
    override fun onJsonReceived(json: JSONObject) {
    }

    fun setSocialInteractions(list: List<SocialInteraction>) {
        interactions = list
    }

    /** Shows one button for each interaction. */
    fun refreshView() {
        val container = binding.socialInteractionList
        container.removeAllViews()
        for (interaction in interactions) {
            val button = layoutInflater.inflate(R.layout.social_interaction_item, container, false) as TextView
            button.text = interaction.name
            button.setOnClickListener { viewModel.onInteractionClick(interaction) }
            container.addView(button)
        }
    }

    fun onLoadFailed() = close()

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 284
    }
}
