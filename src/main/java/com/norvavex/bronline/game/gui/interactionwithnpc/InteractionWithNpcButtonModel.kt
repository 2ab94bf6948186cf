package com.norvavex.bronline.game.gui.interactionwithnpc

import com.google.gson.annotations.SerializedName

/**
 * One answer of the NPC dialogue ("b"): its look ([buttonId] 0-3), text, and the key sent back
 * when it is picked. The JSON keys are inferred (the tree names none).
 */
data class InteractionWithNpcButtonModel(
    @SerializedName("id") val buttonId: Int = 0,
    @SerializedName("t") val buttonText: String = "",
    @SerializedName("k") val buttonKey: Int = 0,
)
