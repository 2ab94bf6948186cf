package com.norvavex.bronline.game.gui.jalrivia

import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.core.ActionDispatcher
import com.norvavex.bronline.game.core.extension.launchCoroutine
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.talmetix.TalmeTixFactoryFunction
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import config.CarColorsState
import org.json.JSONObject

class JalriViaFragment :
    BaseFragment3<JalriViaViewModel, JalriViaState>(30) {
    lateinit var factory: ProviderViewModelFactory<JalriViaViewModel>

    override val viewModel: JalriViaViewModel by viewModels<JalriViaViewModel>(
        factoryProducer = ActionDispatcher(this, 3)
    )
    
    private val mainViewModel: JNIActivityViewModel by activityViewModels<JNIActivityViewModel>(
        factoryProducer = TalmeTixFactoryFunction(this, 3)
    )

    /**
     * Null data is dropped. Only non-null payloads reach the update coroutine.
     */
    override fun onDataReceived(data: JSONObject?) {
        if (data != null) {
            viewModel.launchCoroutine(JalriViaUpdateJsonCoroutine(data, viewModel))
        }
    }

    override fun renderState(data: JalriViaState) {
        // Null means no decision, and false keeps the screen open. Only true closes the fragment.
        data.isNeedClose?.also { state ->
            if (state) closeFragment()
        }
    }

    override fun onViewReady(view: View) {
        // The current configuration value must be a CarColorsState, otherwise the cast throws
        // ClassCastException.
        val configuration = mainViewModel.configurationFlow.value as CarColorsState
        val jalriVia =
            (mainViewModel.configurationFlow.value as CarColorsState).jalriVia
        val dayRewards = configuration.bpRewards
        val skins = configuration.skins

        // Skins and rewards are loaded only when initial data exists. Without it no coroutine is
        // launched.
        getInitialData()?.let {
            viewModel.launchCoroutine(SkinsAwardsUpdateCoroutine(
                json = it,
                jalriVia = jalriVia,
                viewModel = viewModel,
                dayRewards = dayRewards,
                skins = skins
            ))
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit factory is set by the time base
        // attach code runs.
        val component = App.appComponent as AppComponent2
        component.inject(this)
        super.onAttach(context)
    }
}
