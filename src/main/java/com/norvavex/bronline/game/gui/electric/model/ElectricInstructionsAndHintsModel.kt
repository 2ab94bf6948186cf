package com.norvavex.bronline.game.gui.electric.model

/**
 * One entry of the opening JSON's "hi" array (read with Gson): the hints' texts, which the find-problem
 * and sum-contacts states read one a hint (the key is the field's name: inferred).
 */
class ElectricInstructionsAndHintsModel(val textHintList: List<String>? = null) {
    companion object {
        /** The model before the engine's hints arrive: no hints (`MainHandlerProvider` kind 1). */
        @JvmStatic
        fun createInitialState() = ElectricInstructionsAndHintsModel()
    }
}
