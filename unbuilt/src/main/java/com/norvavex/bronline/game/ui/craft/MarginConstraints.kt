package com.norvavex.bronline.game.ui.craft

import u3.c_2
import u3.s_2
import u3.z_2

class MarginConstraints(
    private val margin8wdp: Float,
    private val margin35wdp: Float
) : (c_2) -> Unit {
    override fun invoke(scope: c_2) {
        // Both links anchor to scope.c rather than to a passed reference, each using its own
        // margin.
        s_2.a(scope.e, scope.c.d, margin8wdp, 4)
        z_2.b(scope.d, scope.c.c, margin35wdp, 4)
    }
}
