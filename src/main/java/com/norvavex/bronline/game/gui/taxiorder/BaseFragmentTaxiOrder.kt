/*
 * Hosts the taxi order screen under TaxiOrderScreen.SCREEN_ID. The view model is built through the
 * injected factory. Both the opening JSON and each later packet go through onPacketIncoming. State
 * changes come back to onUiStateChanged, which closes the fragment once the close click has set
 * isNeedClose.
 */
package com.norvavex.bronline.game.gui.taxiorder

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import org.json.JSONObject

/** The taxi order screen; its view is `ui/taxiorder/TaxiOrderScreen`. */
class BaseFragmentTaxiOrder :
    BaseFragment3(TaxiOrderScreen.SCREEN_ID) {

    private val taxiOrderViewModel: TaxiOrderCallbacks by viewModels {
        mainFactory
    }

    @Inject
    lateinit var mainFactory: ProviderViewModelFactory<TaxiOrderCallbacks>

    override fun getViewModel(): BaseViewModel<*> = taxiOrderViewModel

    override fun onViewCreated(view: View) {
        // The JSON the screen opened with is applied once the view exists, so a price or car sent
        // at opening reaches the state; with no opening JSON nothing happens.
        getJson()?.let { taxiOrderViewModel.onPacketIncoming(it) }
    }

    override fun onJsonReceived(json: JSONObject) {
        taxiOrderViewModel.onPacketIncoming(json)
    }

    /**
     * Any state that is not a TaxiOrderState throws ClassCastException here.
     */
    override fun onUiStateChanged(uiState: ComponentMarker) {
        if ((uiState as TaxiOrderState).isNeedClose)
            close()
    }

    /**
     * Injection comes first so mainFactory is set before the lazy view model is first read.
     */
    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this@BaseFragmentTaxiOrder)
        super.onAttach(context)
    }
}
