package com.norvavex.bronline.game.ui.craft

import u3.c_2
import u3.d_2
import u3.q_2
import u3.s_2
import u3.z_2

class CraftButtonsConstraints(
    private val blockAnimButtonsRef: d_2,
    private val blockListOfCraftRef: d_2
) : (c_2) -> Unit {
    override fun invoke(scope: c_2) {
        s_2.a(scope.g, blockAnimButtonsRef.f, 0f, 6)
        s_2.a(scope.e, blockListOfCraftRef.d, 0f, 6)
        z_2.b(scope.f, blockListOfCraftRef.e, 0f, 6)
        // Passes null together with "spread" after the three links above, all of which use a zero
        // margin.
        scope.c(q_2(null, "spread"))
    }
}
