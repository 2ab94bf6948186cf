package com.norvavex.bronline.game.gui.smieditor.data

/** A body entry of smi_editor_body.json; type is a number written as text. */
data class SmiEditorBodyObj(
    val type: String? = null,
)
