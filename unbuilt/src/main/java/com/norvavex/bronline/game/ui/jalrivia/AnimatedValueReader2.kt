/*
 * Function0 returning animateValue.d.value, read again on every invoke.
 */
package com.norvavex.bronline.game.ui.jalrivia

import y.k1_2

class AnimatedValueReader2(
    private val animateValue: k1_2
) : Function0<Any?> {
    override fun invoke(): Any? {
        return animateValue.d.value
    }
}
