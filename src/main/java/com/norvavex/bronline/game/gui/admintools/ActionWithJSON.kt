package com.norvavex.bronline.game.gui.admintools

/** What the admin tools panel sends to the engine; [AdminToolsScreen] sends it. */
interface ActionWithJSON {
    fun sendButton(screenType: Int, buttonId: Int)

    fun selectButton(screenType: Int, buttonId: Int)

    fun sendTableButton(screenType: Int, buttonId: Int)

    fun sendReport(reportText: String)

    fun saveTemplate(templateTitle: String, templateTime: Int?, templateDesc: String)

    fun updateTemplate(categoryId: Int, templateTitle: String, templateDesc: String, templateTime: Int?)

    fun deleteTemplate(templateId: Int)

    fun closeScreen()
}
