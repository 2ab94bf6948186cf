/*
 * Function that reads value from the wrapped object's d on every call.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

class AnimateValueStateGetter2(
    val thisAnimateValue: y.k1_2<Any?>
) : kotlin.jvm.functions.Function0<Any?> {
    override operator fun invoke(): Any? {
        return thisAnimateValue.d.value
    }
}
