package com.norvavex.bronline.game.gui.clicker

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

/**
 * The clicker duel's screen (79, the id of its sender `ScreenRequester`): its view is
 * `ClickerScreen`; the opening JSON starts the duel, and the screen goes once the duel is over.
 */
class ClickerFragment : BaseFragment3(79) {

    private val clickerViewModel: ClickerViewModel by viewModels { factory }

    lateinit var factory: ProviderViewModelFactory<ClickerViewModel>

    override fun getViewModel(): BaseViewModel<*> = clickerViewModel

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View) {
        clickerViewModel.initInterface(getJson() ?: JSONObject())
    }

    override fun onJsonReceived(json: JSONObject) {
    }

    override fun onUiStateChanged(uiState: ComponentMarker) {
        if (!(uiState as ClickerUiState).isVisible) close()
    }
}
