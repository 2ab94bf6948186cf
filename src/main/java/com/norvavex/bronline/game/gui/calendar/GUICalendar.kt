package com.norvavex.bronline.game.gui.calendar

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import org.json.JSONObject

/**
 * The calendar (screen [SCREEN_ID], chosen: the tree shows no id). The engine's JSON, initial and
 * later, holds the days' statuses that [CalendarViewModel.initInterface] reads against the
 * configuration's calendar; the page the player looks at is kept on the activity's view model.
 */
class GUICalendar : BaseFragment3(SCREEN_ID) {
    @Inject
    lateinit var factory: ProviderViewModelFactory<CalendarViewModel>

    private val calendarViewModel: CalendarViewModel by viewModels { factory }
    private val jniActivityViewModel by viewModels<JNIActivityViewModel>(ownerProducer = { requireActivity() })

    override fun getViewModel(): CalendarViewModel = calendarViewModel

    override fun onViewCreated(view: View) {
        val savedPage = jniActivityViewModel.getCalendarSavedPage()
        if (savedPage != calendar.CalendarPage.NONE) getViewModel().uiState.value = getViewModel().uiState.value.copy(selectedPage = savedPage)
        onJsonReceived(getJson() ?: return)
    }

    override fun onJsonReceived(json: JSONObject) {
        getViewModel().initInterface(json, jniActivityViewModel.getConfigurationFlow().value)
    }

    override fun onUiStateChanged(uiState: ComponentMarker) {
        val state = uiState as CalendarUiState
        jniActivityViewModel.setCalendarSavedPage(state.selectedPage)
        if (!state.isVisible) close()
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    companion object {
        const val SCREEN_ID = 220
    }
}
