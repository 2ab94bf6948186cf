package com.norvavex.bronline.launcher.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.launcher.fragments.NicknameFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import model.UiState
import org.json.JSONObject

/**
 * The sign-in web view's state and the page's requests (the JS bridge "Android"). The bridge
 * calls arrive on a WebView thread; [observeActions] runs them on the fragment's scope.
 */
class WebAuthViewModel(private val application: Application) : ViewModel() {

    private val state = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = state

    /** Identity-provider pages to open outside the web view (Custom Tab or a browser). */
    val isNeedToOpenCustomTubs = MutableSharedFlow<Uri>(extraBufferCapacity = 1)

    /** Title and text of the dialog that offers to open Chrome. */
    val openChromeEvent = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1)

    private val actions = Channel<() -> Unit>(Channel.UNLIMITED)

    suspend fun observeActions(scope: CoroutineScope) {
        for (action in actions) action()
    }

    fun setLoading(isLoading: Boolean) = state.update { it.copy(isLoading = isLoading) }

    fun showError(error: String) = state.update { it.copy(error = error) }

    fun showErrorResource(resource: Int) = showError(application.getString(resource))

    fun clearError() = state.update { it.copy(error = null) }

    fun openCustomTabs(idpUrl: String) {
        check(isNeedToOpenCustomTubs.tryEmit(Uri.parse(idpUrl)))
    }

    /** The page's support request goes to the engine, which opens support chat for the screen. */
    fun openHelpshift(jsonString: String) = sendToScreen(JSONObject().put("helpshift", JSONObject(jsonString)))

    /** The token the sign-in page hands over goes to the engine on the sign-in screen (88). */
    fun saveToken(jsonString: String) = sendToScreen(JSONObject().put("token", JSONObject(jsonString)))

    /** The page closes the sign-in; without an error the launcher asks for the nickname next. */
    fun closeWebView(errorString: String) {
        sendToScreen(JSONObject().put("close", errorString))
        if (errorString.isEmpty()) {
            actions.trySend {
                JNIActivity.getContext()?.let {
                    GuiManager.getInstance().onWindowClosed(SCREEN_ID)
                    NicknameFragment.show(it)
                }
            }
        }
    }

    private fun sendToScreen(json: JSONObject) {
        actions.trySend { GuiManager.getInstance().sendJson(SCREEN_ID, json) }
    }

    private companion object {
        const val SCREEN_ID = 88
    }
}
