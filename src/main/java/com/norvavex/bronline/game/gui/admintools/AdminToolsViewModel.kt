/*
 * AdminToolsViewModel relays admin panel button presses, table picks, reports and template edits
 * to ActionWithJSON and keeps the resulting category id, category title, screen type, table flag
 * and close flag in one state flow. Almost every action runs as a launchInScope block that calls
 * actionWithJSON first and only then copies new values into the state. The integer passed as
 * screen type tells actionWithJSON which panel sent the action. A separate helper turns the "bt"
 * array of a JSON object into ATTemplateModel items with Gson.
 */
package com.norvavex.bronline.game.gui.admintools

import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.core.JNIStringHelper
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.admintools.model.ATTemplateModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import resources.StringResource

/**
 * Forwards panel actions to actionWithJSON inside launchInScope and mirrors the chosen category,
 * title or screen type in mutableUiState.
 */
class AdminToolsViewModel(
    val actionWithJSON: ActionWithJSON,
    val stringResource: StringResource
) : BaseViewModel<AdminToolsUiState>() {

    /**
     * This flow is public, so code outside the class can also write to it. uiState is a read-only
     * view of the same flow.
     */
    val mutableUiState = MutableStateFlow(AdminToolsUiState())
    override val uiState = mutableUiState.asStateFlow()

    fun sendTrackingPanelCategoryButton(buttonId: Int) {
        /**
         * 1 - категориии
         */
        launchInScope {
            val screenType = 1
            actionWithJSON.sendButton(screenType, buttonId)
            // The state changes inside the same coroutine, only after sendButton has returned.
            mutableUiState.update { it.copy(categoryId = buttonId) }
        }
    }

    fun sendButtonId(buttonId: Int) {
        val screenType = 7
        launchInScope {
            actionWithJSON.selectButton(screenType, buttonId)
            // screenType is fixed at 7, so this check always passes and every call stores buttonId
            // as categoryId.
            if (screenType == 7 || screenType == 1) {
                mutableUiState.update { it.copy(categoryId = buttonId) }
            }
        }
    }

    fun clearState() {
        mutableUiState.update { it.copy(isShowTable = false) }
    }

    fun sendButton(screenType: Int, buttonId: Int) {
        launchInScope {
            actionWithJSON.sendButton(screenType, buttonId)
        }
    }

    fun sendButtonIdAndSetCategoryTitle(screenType: Int, buttonId: Int, categoryTitle: String?) {
        launchInScope {
            actionWithJSON.selectButton(screenType, buttonId)
            // Screen types 1 and 7 store buttonId as categoryId, and type 6 stores the title, with
            // null becoming "". Any other type only sends the selection, so a call like (6, 12,
            // null) sets categoryTitle to "" and leaves categoryId unchanged.
            when (screenType) {
                1, 7 -> mutableUiState.update { it.copy(categoryId = buttonId) }
                6 -> mutableUiState.update { it.copy(categoryTitle = categoryTitle.orEmpty()) }
            }
        }
    }

    fun sendTrackingPanelButton(buttonId: Int) {
        launchInScope {
            actionWithJSON.sendButton(1, buttonId)
        }
    }

    fun sendTrackingPanelTableButtonAndCloseTable(buttonId: Int) {
        launchInScope {
            // After the table button is sent, clearState closes the table.
            actionWithJSON.sendTableButton(2, buttonId)
            // This runs in the same coroutine after sendTableButton, so isShowTable turns false
            // only once the table button has been sent.
            clearState()
        }
    }

    fun sendReportButton(buttonId: Int) {
        launchInScope {
            actionWithJSON.sendButton(3, buttonId)
        }
    }

    fun sendReportCancelButton(buttonId: Int) {
        launchInScope {
            actionWithJSON.sendButton(3, buttonId)
            actionWithJSON.closeScreen()
            // Here isNeedClose is reset directly rather than through sendCloseScreen, so no second
            // coroutine is launched.
            mutableUiState.update { it.copy(isNeedClose = false) }
        }
    }

    fun sendReportTableButton(buttonId: Int) {
        launchInScope {
            actionWithJSON.sendTableButton(4, buttonId)
            // sendCloseScreen starts its own launchInScope block, so this coroutine does not wait
            // for the close to finish.
            sendCloseScreen()
        }
    }

    fun sendCustomReport(reportText: String) {
        launchInScope {
            actionWithJSON.sendReport(reportText)
            sendCloseScreen()
        }
    }

    fun sendCloseScreen() {
        launchInScope {
            actionWithJSON.closeScreen()
            mutableUiState.update { it.copy(isNeedClose = false) }
        }
    }

    fun sendTemplateCreate(templateTitle: String, templateDesc: String, templateTime: Int?) {
        launchInScope {
            actionWithJSON.saveTemplate(templateTitle, templateTime, templateDesc)
            // After saving, the screen type switches to 6, the same value that
            // sendButtonIdAndSetCategoryTitle treats as the title screen.
            mutableUiState.update { it.copy(screenType = 6) }
        }
    }

    fun createTemplate(categoryId: Int, templateTitle: String, templateDesc: String, time: Int?) {
        // Runs directly on the caller's thread, not through launchInScope, and leaves mutableUiState
        // unchanged.
        actionWithJSON.updateTemplate(categoryId, templateTitle, templateDesc, time)
    }

    fun setScreenType(screenType: Int) {
        mutableUiState.update { it.copy(screenType = screenType) }
    }

    // Parses the "bt" array into template models; entries that fail to parse are skipped
    @Suppress("SwallowedException", "TooGenericExceptionCaught")
    private fun JSONObject.parseTemplateList(): List<ATTemplateModel> {
        // If "bt" is missing or is not an array, the elvis below returns emptyList. If the outer
        // catch logs an error and yields null, the result is also emptyList rather than a partial
        // list.
        return optJSONArray("bt")?.let {
            try {
                val list = arrayListOf<ATTemplateModel>()
                for (index in 0 until it.length()) {
                    val value = it.optJSONObject(index)
                    // Entries that are not objects are skipped without logging. For example, an
                    // array holding one valid object, the number 5 and one object Gson rejects
                    // gives a list of one model.
                    if (value != null) {
                        val model: ATTemplateModel? = try {
                            // A new Gson instance is created for each entry. A failure is reported
                            // to Crashlytics, and the entry becomes null so that it is skipped.
                            Gson().fromJson(value.toString().trim(), ATTemplateModel::class.java)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().apply {
                                log(e.toString())
                                recordException(e)
                            }
                            null
                        }
                        if (model != null) {
                            list.add(model)
                        }
                    }
                }
                list
            } catch (e: Exception) {
                JNIStringHelper.logMessage("JSONArray.toDataClassList ", e.message)
                null
            }
        } ?: emptyList()
    }

    /** The templates of the "bt" array of [json]. */
    @JvmName("parseTemplateListOf")
    fun parseTemplateList(json: JSONObject): List<ATTemplateModel> = json.parseTemplateList()
}
