/*
 * Exposes the value read from the held value's d as a function.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import y.k1_2

class AnimateValueDelegateGetter(private val animateValue: k1_2) :
    Function0<Any?> {
    override fun invoke(): Any? = animateValue.d.getValue()
}
