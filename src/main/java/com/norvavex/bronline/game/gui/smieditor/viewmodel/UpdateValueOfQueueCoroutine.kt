/*
 * Launches a coroutine that reads index "a" from the JSON and passes it to applyValue, recording
 * any exception to Crashlytics.
 */
package com.norvavex.bronline.game.gui.smieditor.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import org.json.JSONObject

internal fun SmiEditorViewModel.updateValueOfQueue(jsonObject: JSONObject) {
    viewModelScope.launch {
        try {
            // optInt yields 0 when "a" is absent or not numeric.
            val index = jsonObject.optInt("a")

            applyValue(index)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
