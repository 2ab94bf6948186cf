/*
 * Hosts screen 30, the id that ActionWithJSON sends to, and ties its view model to the game.
 * Incoming JSON goes to the view model's updateJson inside its scope. State changes close the
 * screen when isNeedClose is true. On creation, the current configuration's event info, rewards
 * and skins go with the starting JSON into SkinsAwardsUpdateCoroutine. Dependencies are injected
 * in onAttach, before the view model is first read.
 */
package com.norvavex.bronline.game.gui.jalrivia

import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import org.json.JSONObject

class JalriViaFragment :
    BaseFragment3(30) {
    /**
     * Set by component.inject in onAttach; reading viewModel before that fails because the factory
     * is still unset.
     */
    lateinit var factory: ProviderViewModelFactory<JalriViaViewModel>

    val viewModel: JalriViaViewModel by viewModels<JalriViaViewModel> { factory }

    override fun getViewModel(): BaseViewModel<*> = viewModel
    
    private val mainViewModel: JNIActivityViewModel by activityViewModels<JNIActivityViewModel>()

    override fun onJsonReceived(data: JSONObject) {
        viewModel.launchInScope { viewModel.updateJson(data) }
    }

    override fun onUiStateChanged(uiState: ComponentMarker) {
        val data = uiState as JalriViaState
        // A null or false flag leaves the screen open.
        data.isNeedClose?.also { state ->
            if (state) close()
        }
    }

    override fun onViewCreated(view: View) {
        val configuration = mainViewModel.getConfigurationFlow().value
        val jalriVia =
            mainViewModel.getConfigurationFlow().value.eventInfo
        val dayRewards = configuration.bpRewards
        val skins = configuration.skinsResponse

        // With no starting JSON, no update is launched.
        getJson()?.let {
            viewModel.launchInScope { SkinsAwardsUpdateCoroutine(
                json = it,
                jalriVia = jalriVia,
                viewModel = viewModel,
                dayRewards = dayRewards,
                skins = skins
            ) }
        }
    }

    override fun onAttach(context: Context) {
        val component = App.appComponent as AppComponent2
        component.inject(this)
        super.onAttach(context)
    }
}
