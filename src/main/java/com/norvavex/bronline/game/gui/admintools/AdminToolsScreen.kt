package com.norvavex.bronline.game.gui.admintools

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * The admin tools panel's sends. The tree shows none of their JSON: each is {"t": screen type}
 * with the button "b", the template's id "bi", title "bn", text "be" and time "br" as the engine's
 * template packets name them, and the report text "tr"; the kinds 10 (report), 11 (save),
 * 12 (update), 13 (delete) and 0 (close) are chosen.
 */
class AdminToolsScreen(
    private val guiManager: GuiManager
) : ActionWithJSON {

    override fun sendButton(screenType: Int, buttonId: Int) = send(JSONObject().put("t", screenType).put("b", buttonId))

    override fun selectButton(screenType: Int, buttonId: Int) = sendButton(screenType, buttonId)

    override fun sendTableButton(screenType: Int, buttonId: Int) = send(JSONObject().put("t", screenType).put("bi", buttonId))

    override fun sendReport(reportText: String) = send(JSONObject().put("t", 10).put("tr", reportText))

    override fun saveTemplate(templateTitle: String, templateTime: Int?, templateDesc: String) =
        send(JSONObject().put("t", 11).put("bn", templateTitle).put("be", templateDesc).put("br", templateTime))

    override fun updateTemplate(categoryId: Int, templateTitle: String, templateDesc: String, templateTime: Int?) =
        send(JSONObject().put("t", 12).put("c", categoryId).put("bn", templateTitle).put("be", templateDesc).put("br", templateTime))

    override fun deleteTemplate(templateId: Int) = send(JSONObject().put("t", 13).put("bi", templateId))

    override fun closeScreen() = send(JSONObject().put("t", 0))

    private fun send(json: JSONObject) = guiManager.sendJson(SCREEN_ID, json)

    companion object {
        /** The admin tools panel's id (chosen: the tree shows none); [AdminToolsFragment] opens under it. */
        const val SCREEN_ID = 200
    }
}
