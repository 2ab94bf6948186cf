package com.norvavex.bronline.game.ui.widget.scroll

import hl.f_2
import so.t_2

// Shared two-argument lambda: kind 0 saves a CarouselSaveState, any other kind adds an element to a coroutine context
class CarouselLambda(private val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // The first argument is ignored here; a non-CarouselSaveState second argument throws
            // ClassCastException.
            0 -> {
                val state = second as CarouselSaveState
                state.saveableValue()
            }
            else -> {
                val context = first as f_2
                val element = second as f_2.a_2
                // t_2 elements are never added: V() is called and the context is combined with
                // null instead.
                if (element is t_2) {
                    element.V()
                    context.plus(null)
                } else {
                    context.plus(element)
                }
            }
        }
    }
}
