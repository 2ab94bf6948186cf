package com.norvavex.bronline.game.common

import android.view.View
import androidx.lifecycle.ViewModel
import org.json.JSONObject

/**
 * A [BaseFragment3] screen whose subclass names its hooks otherwise: [viewModel] is the screen's view
 * model, [renderState] takes each of its states, [onButtonClick] runs once the view exists,
 * [onServerResponse] takes the JSON pushed later; [initJsonObject] is the initial JSON and [hide]
 * closes the screen.
 */
abstract class BaseScreenFragment(screenId: Int) : BaseFragment3(screenId) {

    abstract val viewModel: ViewModel

    abstract fun renderState(uiState: ComponentMarker)

    abstract fun onButtonClick(view: View)

    abstract fun onServerResponse(json: JSONObject?)

    fun initJsonObject(): JSONObject? = getJson()

    fun hide() = close()

    final override fun getViewModel(): BaseViewModel<*> = viewModel as BaseViewModel<*>

    final override fun onUiStateChanged(uiState: ComponentMarker) = renderState(uiState)

    final override fun onViewCreated(view: View) = onButtonClick(view)

    final override fun onJsonReceived(json: JSONObject) = onServerResponse(json)
}
