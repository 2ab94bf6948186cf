/*
 * Runs the chat screen. On attach it injects the view-model factory. On view creation it passes
 * the startup JSON to ChatViewModel.initJson, and each later JSON push goes to updateJson. It
 * watches ChatUiState and closes itself once isNeedToClose is set.
 */
package com.norvavex.bronline.game.gui.chat

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import org.json.JSONObject
import javax.inject.Inject

class ChatFragment : BaseFragment3(80) {

    @Inject
    lateinit var factory : ProviderViewModelFactory<ChatViewModel>
    val viewModel : ChatViewModel by viewModels { factory }

    override fun getViewModel(): BaseViewModel<*> = viewModel

    override fun onUiStateChanged(state: ComponentMarker) {
        // Every state this fragment receives must be a ChatUiState, or this cast throws.
        state as ChatUiState
        if (state.isNeedToClose) {
            close()
        }
    }

    /**
     * Without startup JSON the view model keeps its default state: no timer and no messages.
     */
    override fun onViewCreated(view: View) {

        // Gets json
        val argJson = getJson()

        // If json not null
        argJson?.let { json ->
            viewModel.initJson(json = json)
        }
    }

    override fun onJsonReceived(json: JSONObject) {
        json?.let { json1 ->
            viewModel.updateJson(json = json1)
        }
    }

    /**
     * Injection runs before super.onAttach, so factory is set before the lazy viewModels delegate
     * can read it.
     */
    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

}
