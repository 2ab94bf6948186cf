package com.norvavex.bronline.game.gui.panelinfo.model

/**
 * The hint pages of the panel-info screen (70), read by Gson from the screen's initial JSON under
 * these field names.
 */
data class PanelInfoModel(
    val allHints: List<PanelInfoContentModel> = emptyList(),
)

/** One hint page: its title, its text, and an image (by file name) taking [widthOfImage] of the row. */
data class PanelInfoContentModel(
    val imageName: String = "",
    val titleText: String = "",
    val descriptionText: String = "",
    val widthOfImage: Float = 0f,
)
