/*
 * Launches a coroutine in viewModelScope that, only for a SmiEditorBodyObj, feeds the third column
 * and then sets the title from the first body entry; other arguments do nothing. Exceptions
 * inside, including indexing an empty body list, go to Crashlytics instead of propagating.
 */
package com.norvavex.bronline.game.gui.smieditor.viewmodel

import androidx.lifecycle.viewModelScope
import com.norvavex.bronline.game.gui.smieditor.data.SmiEditorBodyObj
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch

internal fun SmiEditorViewModel.setThirdColumn(currentObj: Any?) {
    viewModelScope.launch {
        try {
            if (currentObj is SmiEditorBodyObj) {
                // Type 0 shows the nested body of the first entry, type 6 the accessories list
                when(currentObj.type?.toInt()) {
                    0 -> {
                        currentObj.body?.let { list ->
                            list[0].body?.let { body ->
                                thirdColumnFlow.emit(body)
                            }

                            // The flow receives the first entry's nested body, while the LiveData
                            // receives the whole list.
                            thirdColumnLiveData.value = list
                        }
                    }
                    6 -> {
                        smiList?.accessoriesList?.let { list ->
                            thirdColumnFlow.emit(list)
                        }
                    }
                }

                // Runs for every type, including types matched by neither branch, after the column
                // update.
                currentObj.body?.let { list ->
                    setTitle(list[0].title)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
