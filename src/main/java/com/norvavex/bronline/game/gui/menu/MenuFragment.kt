/*
 * Hosts the action menu and ties its lifetime to the view model's state. Every JSON goes through
 * initJson: the one saved at opening and each later one. Each state change checks isVisible, so a
 * cancel or a native exit in the view model closes the screen.
 */
package com.norvavex.bronline.game.gui.menu

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.gui.menu.viewModel.MenuUiState
import com.norvavex.bronline.game.gui.menu.viewModel.MenuViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import menuactions.MenuActions
import org.json.JSONObject
import javax.inject.Inject

/**
 * The game action menu (id chosen, [MenuActions.SCREEN_ID]); its view is `MenuWithViewModel`. The
 * opening and later JSON go to `initJson`; the screen closes once the menu is no longer visible.
 */
class MenuFragment : BaseFragment3(MenuActions.SCREEN_ID) {

    @Inject
    lateinit var factory: ProviderViewModelFactory<MenuViewModel>
    val viewModel: MenuViewModel by viewModels { factory }

    override fun getViewModel(): BaseViewModel<*> = viewModel

    override fun onUiStateChanged(uiState: ComponentMarker) {
        if (!(uiState as MenuUiState).isVisible) close()
    }

    override fun onViewCreated(view: View) {
        // If there is no opening JSON, the menu keeps its default state: empty and still loading.
        getJson()?.let { viewModel.initJson(it) }
    }

    override fun onJsonReceived(json: JSONObject) = viewModel.initJson(json)

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        // Injection runs before this call, so factory is set before viewModels first needs it.
        super.onAttach(context)
    }
}
