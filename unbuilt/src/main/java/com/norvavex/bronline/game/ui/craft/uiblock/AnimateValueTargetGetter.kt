/*
 * Function that returns the wrapped object's f() result on every call.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

class AnimateValueTargetGetter(
    val thisAnimateValue: y.k1_2<Any?>
) : kotlin.jvm.functions.Function0<Any?> {
    override operator fun invoke(): Any? {
        return thisAnimateValue.f()
    }
}
