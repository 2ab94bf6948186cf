package com.norvavex.bronline.game.gui.menu.viewModel

import android.app.Application
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.ComponentMarker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import menuactions.MenuActions
import menulist.MenuListModel
import org.json.JSONObject

/** The game action menu's state, as `MenuWithViewModel` reads it. */
data class MenuUiState(
    val isVisible: Boolean = true,
    val isLoading: Boolean = true,
    val selectedIndex: Int = -1,
    val items: List<MenuListModel> = emptyList(),
    val columns: Int = 3,
) : ComponentMarker

/**
 * The game action menu. The engine's JSON (keys inferred) lists the items in "i": each with its
 * "id", "t" the name of the string resource of its title and "n" an optional icon path; "c" the
 * columns.
 */
class MenuViewModel(private val actions: MenuActions, private val application: Application) : BaseViewModel<MenuUiState>() {

    private val _state = MutableStateFlow(MenuUiState())
    val state: StateFlow<MenuUiState> = _state.asStateFlow()
    override val uiState: StateFlow<MenuUiState> get() = state

    fun initJson(json: JSONObject) {
        val array = json.optJSONArray("i")
        val items = (0 until (array?.length() ?: 0)).mapNotNull { index ->
            val item = array!!.getJSONObject(index)
            val text = application.resources.getIdentifier(item.optString("t"), "string", application.packageName)
            if (text == 0) null else MenuListModel(item.optInt("id"), text = text, imageNameFromJson = item.optString("n"))
        }
        _state.update { it.copy(isVisible = true, items = items, columns = json.optInt("c", it.columns)) }
    }

    /** The grid was laid out at a new size: loading is over. */
    fun onDismiss() = _state.update { it.copy(isLoading = false) }

    fun onConfirm() = actions.confirm(_state.value.selectedIndex)

    fun onSelect(id: Int) {
        _state.update { it.copy(selectedIndex = id) }
        actions.select(id)
    }

    fun onCancel() {
        actions.close()
        _state.update { it.copy(isVisible = false) }
    }

    /** The engine closed the menu itself: nothing is sent. */
    fun onNativeExit() = _state.update { it.copy(isVisible = false) }
}
