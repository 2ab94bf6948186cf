package com.norvavex.bronline.game.gui.socialnetworklink

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.SocialNetworkLinkBinding
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.familysystem.FamilyDetailClickListener
import com.norvavex.bronline.game.gui.socialnetworklink.adapters.SocialNetworkLinkAdapter
import com.norvavex.bronline.game.gui.socialnetworklink.viewmodel.ClickOnButtonLambda
import com.norvavex.bronline.game.gui.socialnetworklink.viewmodel.InitInterfaceLambda
import com.norvavex.bronline.game.gui.socialnetworklink.viewmodel.SocialNetworkLinkViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The VK and Telegram link prompt (also named `SocialNetworkLinkScreen` and
 * `SocialNetworkLinkContent` by the merged lambdas). The engine opens it with "lk"; a tap on an
 * active link, and the checkbox when set at close, go to the engine through the view model's sender.
 */
class SocialNetworkLinkFragment : BaseFragment<SocialNetworkLinkBinding>() {
    lateinit var mainFactory: ViewModelProvider.Factory

    val viewModel: SocialNetworkLinkViewModel by lazy {
        ViewModelProvider(this, mainFactory).get(SocialNetworkLinkViewModel::class.java)
    }

    private val adapter = SocialNetworkLinkAdapter()

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): SocialNetworkLinkBinding =
        SocialNetworkLinkBinding(null, layoutInflater.inflate(R.layout.social_network_link, null, false))

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        binding.setVariable(VM_VARIABLE, viewModel)
        adapter.onButtonClickListener = { id, _ -> viewModel.launchInScope(ClickOnButtonLambda(viewModel, id!!)) }
        binding.socialNetworkLinkButtons.adapter = adapter
        binding.socialNetworkLinkButtonClose.setOnClickListener(FamilyDetailClickListener(this, 1))
        binding.socialNetworkLinkCheckboxText.setOnClickListener { binding.socialNetworkLinkCheckbox.toggle() }
        binding.socialNetworkLinkCheckbox.setOnCheckedChangeListener { _, checked -> viewModel.setCheckboxActive(checked) }
        getInitialJson()?.let { viewModel.launchInScope(InitInterfaceLambda(it, viewModel)) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                adapter.updateButtons(state.buttons)
                if (!state.isOpen) close()
            }
        }
    }

    /** The prompt acts on no JSON pushed later. */
    override fun onJsonReceived(json: JSONObject) {
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 150

        /** The layout's `vm` variable (the id that the binding's setVariable takes). */
        private const val VM_VARIABLE = 2
    }
}
