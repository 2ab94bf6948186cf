package com.norvavex.bronline.game.gui.smieditor.data

/**
 * An entry of smi_editor_body.json, shown in one of the editor's columns: its [title], the entries
 * of the next column in [body], the column it stands in and its index there, and the words it adds
 * to the advert. [type] is a number (the archive may write it as text): which list fills the next column. Fields other
 * than `type` are inferred from the editor's callers.
 */
data class SmiEditorBodyObj(
    val type: Int? = null,
    val title: String? = null,
    val body: List<SmiEditorBodyObj>? = null,
    val column: Int? = null,
    val index: Int? = null,
    val textForAd: String? = null,
    var isChecked: Boolean = false,
)
