package com.norvavex.bronline.game.gui.interactionwithnpc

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

/**
 * The NPC dialogue (id chosen, [NpcActionProvider.SCREEN_ID]): the opening JSON goes to
 * `initJson` and asks the engine for the NPC's picture ("r", the model to render, inferred);
 * later JSON goes to `updateJson`.
 */
class InteractionWithNpcFragment : BaseFragment3(NpcActionProvider.SCREEN_ID) {

    @Inject
    lateinit var factory: ProviderViewModelFactory<NpcInteraction>
    val viewModel: NpcInteraction by viewModels { factory }

    override fun getViewModel(): BaseViewModel<*> = viewModel

    /** The dialogue closes when the engine closes the screen; its state names no close. */
    override fun onUiStateChanged(uiState: ComponentMarker) = Unit

    override fun onViewCreated(view: View) {
        getJson()?.let { json ->
            viewModel.initJson(json)
            viewModel.setRender(json.optInt("r"), resources.configuration.smallestScreenWidthDp)
        }
    }

    override fun onJsonReceived(json: JSONObject) = viewModel.updateJson(json)

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }
}
