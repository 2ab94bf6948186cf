/*
 * Shows the season-pass banner from the one JSON present when the view is created; later JSON is
 * ignored. onViewCreated decodes the season properties and the optional deluxe rewards with Gson.
 * It passes them to TalmeTixBannerViewModel together with the skins and award types from the
 * activity's configuration. The banner closes itself once its state sets isNeedClose, and onAttach
 * injects the factory before the lazy view model is read.
 */
package com.norvavex.bronline.game.gui.blackpassbanner

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.blackpassbanner.viewmodel.TalmeTixBannerViewModel
import com.norvavex.bronline.game.model.remote.response.talmetix.LevelsInfo
import com.norvavex.bronline.game.model.remote.response.talmetix.TalmeTixProperties
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import org.json.JSONObject

/**
 * The season-pass banner (screen [SCREEN_ID], chosen: the tree shows no id). Its initial JSON holds
 * the season's [TalmeTixProperties] under their field names and the deluxe rewards
 * ("deluxeRewards", [LevelsInfo]); skins and award types come from the configuration.
 */
class TalmeTixBannerFragment : BaseFragment3(SCREEN_ID) {
    @Inject
    lateinit var factory: ProviderViewModelFactory<TalmeTixBannerViewModel>

    private val bannerViewModel: TalmeTixBannerViewModel by viewModels { factory }
    /**
     * Scoped to the activity, so this is the activity's instance, not one owned by this fragment.
     */
    private val jniActivityViewModel by viewModels<JNIActivityViewModel>(ownerProducer = { requireActivity() })

    override fun getViewModel(): TalmeTixBannerViewModel = bannerViewModel

    override fun onViewCreated(view: View) {
        // With no opening JSON nothing is initialised and the state keeps its defaults.
        val json = getJson() ?: return
        // The configuration is read once, so later changes to it do not reach the banner.
        val configuration = jniActivityViewModel.getConfigurationFlow().value
        // An absent "deluxeRewards" gives null rather than an empty list, and the view model
        // receives that null.
        val rewards = json.optJSONArray("deluxeRewards")?.toString()
        getViewModel().initRewardsAndProperties(
            gson.fromJson(json.toString(), TalmeTixProperties::class.java),
            rewards?.let { gson.fromJson<List<LevelsInfo>>(it, object : TypeToken<List<LevelsInfo>>() {}.type) },
            configuration.skinsResponse,
            configuration.bpRewards.listOfAwardsTypes,
        )
    }

    override fun onJsonReceived(json: JSONObject) {
    }

    override fun onUiStateChanged(uiState: ComponentMarker) {
        if ((uiState as TalmeTixBannerState).isNeedClose) close()
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    companion object {
        const val SCREEN_ID = 174
        /**
         * One shared Gson instance; the whole JSON object is decoded as TalmeTixProperties, and
         * Gson skips keys with no matching field, such as "deluxeRewards".
         */
        private val gson = Gson()
    }
}
