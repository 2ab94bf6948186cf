package com.norvavex.bronline.game.ui.craft

import u3.c_2
import u3.d_2
import u3.s_2
import u3.z_2

class CloseButtonConstraints2(
    private val btnCloseRef: d_2,
    private val margin17wdp: Float
) : (c_2) -> Unit {
    override fun invoke(scope: c_2) {
        // Only this link carries the caller-supplied margin; the link below uses zero.
        s_2.a(scope.e, btnCloseRef.f, margin17wdp, 4)
        z_2.b(scope.d, btnCloseRef.c, 0f, 6)
    }
}
