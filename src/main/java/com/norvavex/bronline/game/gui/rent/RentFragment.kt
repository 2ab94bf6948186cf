/*
 * Hosts the rent screen. It ignores incoming JSON and closes itself once a RentUiState arrives
 * with isNeedClose true. Injection in onAttach must come before any use of rentViewModel.
 */
package com.norvavex.bronline.game.gui.rent

import android.content.Context
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import org.json.JSONObject

class RentFragment :
    BaseFragment3(6) {

    /**
     * The view model is created lazily on first access and reads factory only then, so touching it
     * before onAttach has injected factory would fail.
     */
    private val rentViewModel: RentViewModel by viewModels {
        factory
    }

    @Inject
    lateinit var factory: ProviderViewModelFactory<RentViewModel>

    override fun getViewModel(): BaseViewModel<*> = rentViewModel

    override fun onJsonReceived(json: JSONObject) {
    }

    override fun onUiStateChanged(uiState: ComponentMarker) {
        // Any state that is not a RentUiState makes this cast throw.
        val castedUiState = uiState as RentUiState
        if (castedUiState.isNeedClose)
            close()
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this@RentFragment)
        super.onAttach(context)
    }
}
