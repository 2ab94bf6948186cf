/*
 * Hosts the admin tools panel and routes engine JSON to its view model. The JSON present at view
 * creation goes synchronously through InitJson, and each later packet goes through
 * UpdateJsonCoroutine in the view model's scope. The panel closes itself once the state sets
 * isNeedClose. onAttach injects the factory before the lazily created view model can be read.
 */
package com.norvavex.bronline.game.gui.admintools

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import org.json.JSONObject

/**
 * The admin tools panel; its view is `ui/admintools/AdminToolsGui`. The opening JSON goes to
 * [InitJson], later JSON to [UpdateJsonCoroutine].
 */
class AdminToolsFragment :
    BaseFragment3(AdminToolsScreen.SCREEN_ID) {

    private val adminToolsViewModel: AdminToolsViewModel by viewModels {
        factory
    }

    @Inject
    lateinit var factory: ProviderViewModelFactory<AdminToolsViewModel>

    override fun getViewModel(): BaseViewModel<*> = adminToolsViewModel

    override fun onViewCreated(view: View) {
        getJson()?.let { InitJson(it, adminToolsViewModel).invoke() }
    }

    override fun onJsonReceived(json: JSONObject) {
        // The update runs as a coroutine in the view model's scope instead of inside this
        // callback.
        adminToolsViewModel.launchInScope { UpdateJsonCoroutine(adminToolsViewModel, json).update() }
    }

    override fun onUiStateChanged(uiState: ComponentMarker) {
        // The cast holds only while the view model's state type is AdminToolsUiState.
        if ((uiState as AdminToolsUiState).isNeedClose) close()
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this@AdminToolsFragment)
        super.onAttach(context)
    }
}
