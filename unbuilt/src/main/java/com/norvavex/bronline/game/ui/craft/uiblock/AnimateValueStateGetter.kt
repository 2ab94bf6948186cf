/*
 * Wraps a k1_2 as a no-argument function whose every call reads the current value of its d.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import y.k1_2

class AnimateValueStateGetter(
    private val animateValue: k1_2
) : Function0<Any?> {
    override fun invoke(): Any? = animateValue.d.value
}
