package com.norvavex.bronline.game.ui.cases.ui

class BlockRewardConstraints(
    private val blockRewardListRef: u3.d_2,
    private val marginForBlockOpenButtons: Float
) : (u3.c_2) -> Unit {

    override fun invoke(scope: u3.c_2) {
        val start = scope.d
        val parent = scope.c
        u3.z_2.b(start, parent.c, 0.0f, 6)
        u3.z_2.b(scope.f, parent.e, 0.0f, 6)
        // This edge is offset from blockRewardListRef by marginForBlockOpenButtons, while the two
        // parent links use zero margin.
        u3.s_2.a(scope.g, blockRewardListRef.d, marginForBlockOpenButtons, 4)
    }
}
