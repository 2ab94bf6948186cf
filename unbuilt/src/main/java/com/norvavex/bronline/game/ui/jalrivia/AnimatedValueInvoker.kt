package com.norvavex.bronline.game.ui.jalrivia

import y.k1_2

class AnimatedValueInvoker(
    private val animateValue: k1_2
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // Calls f anew on every invocation; no result is kept.
        return animateValue.f()
    }
}
