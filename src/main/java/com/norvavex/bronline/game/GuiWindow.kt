package com.norvavex.bronline.game

import com.norvavex.bronline.game.core.JNIActivity
import org.json.JSONObject

/**
 * A game screen that the engine opens by id: [open] takes the initial JSON, [handleUpdate] the
 * JSON pushed to it later.
 */
interface GuiWindow {
    fun open(arg: JSONObject, gm: GuiManager, ca: JNIActivity)
    fun handleUpdate(ju: JSONObject)
}
