package com.norvavex.bronline.game.gui.drivingschool.viewmodel

import androidx.lifecycle.ViewModel
import game.gui.GuiRequestSender
import org.json.JSONObject

/**
 * The driving school's view model: a page read to its end is reported once (`{"t":1,"p":index}`),
 * the result dialog's closing as `{"t":2}` (both inferred).
 */
class DrivingSchoolViewModel(private val actionsWithJson: GuiRequestSender) : ViewModel() {
    private val readPages = HashSet<Int>()

    fun onPageRead(index: Int) {
        if (readPages.add(index)) actionsWithJson.sendRequest(JSONObject().put("t", 1).put("p", index))
    }

    fun onResultClosed() = actionsWithJson.sendRequest(JSONObject().put("t", 2))
}
