/*
 * Wraps a k1_2 as a no-argument function whose every call returns whatever its f() returns.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import y.k1_2

class AnimateValueFrameGetter(
    private val animateValue: k1_2
) : Function0<Any?> {
    override fun invoke(): Any? = animateValue.f()
}
