/*
 * Int supplier that rereads d.value of its k1_2 on every call.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import y.k1_2

internal class LiveValueReader(private val value: k1_2) : () -> Int {
    override fun invoke(): Int = value.d.value
}
