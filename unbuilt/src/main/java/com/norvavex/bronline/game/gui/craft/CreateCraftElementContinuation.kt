package com.norvavex.bronline.game.gui.craft

/**
 * Resume state of [CraftViewModel.createCraftElement]: stores the result and re-enters the function.
 *
 * @see [CraftViewModel.createCraftElement]
 * */
class CreateCraftElementContinuation(private val this_: CraftViewModel) {
    var result: Any? = null
    var label = 0

    fun invokeSuspend(result: Any?): Any? {
        // The resumed value is stored before createCraftElement is re-entered with this object.
        this.result = result
        // Sets the top bit of label and keeps its lower bits.
        label = Int.MIN_VALUE or label

        return this_.createCraftElement(null, null, null, null, 0, 0, null, false, this)
    }
}
