package com.norvavex.bronline.game.ui.jalrivia

import y.k1_2

/**
 * Calls f() on every invocation, so each read returns the current result instead of a cached one.
 */
internal class AnimatedValueReader(
    private val thisAnimateValue: k1_2
) : () -> kotlin.Any? {
    override fun invoke(): kotlin.Any? = thisAnimateValue.f()
}
