/*
 * Hosts the ride rating screen under TaxiRatingScreen.SCREEN_ID. The injected factory builds the
 * view model. The opening JSON and later packets both go to onPacketIncoming, which keeps a
 * field's old value when its key is absent. Once OK sets isNeedClose, onUiStateChanged closes the
 * fragment.
 */
package com.norvavex.bronline.game.gui.taxirating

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

/** The taxi ride rating; its view is `TaxiRatingGui`, which shows `alvitor.RatingDialog`. */
class BaseFragmentTaxiRating :
    BaseFragment3(TaxiRatingScreen.SCREEN_ID) {

    private val taxiRatingViewModel: TaxiRatingViewModel by viewModels {
        mainFactory
    }

    @Inject
    lateinit var mainFactory: ProviderViewModelFactory<TaxiRatingViewModel>

    override fun getViewModel(): BaseViewModel<*> = taxiRatingViewModel

    override fun onViewCreated(view: View) {
        // Applies the opening JSON once the view exists; with none, the state keeps its defaults.
        getJson()?.let { taxiRatingViewModel.onPacketIncoming(it) }
    }

    override fun onJsonReceived(json: JSONObject) {
        taxiRatingViewModel.onPacketIncoming(json)
    }

    /**
     * The cast expects a TaxiRatingState; any other state type throws ClassCastException.
     */
    override fun onUiStateChanged(uiState: ComponentMarker) {
        if ((uiState as TaxiRatingState).isNeedClose)
            close()
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this@BaseFragmentTaxiRating)
        super.onAttach(context)
    }
}
