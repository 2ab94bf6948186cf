package com.norvavex.bronline.game.ui.cases.ui

// Links all four sides of the element to its parent
object CenterLayoutConstraints : (u3.c_2) -> Unit {
    override fun invoke(scope: u3.c_2) {
        val top = scope.e
        val parent = scope.c
        // All four links use zero margin and the same trailing argument 6.
        u3.s_2.a(top, parent.d, 0.0f, 6)
        u3.s_2.a(scope.g, parent.f, 0.0f, 6)
        u3.z_2.b(scope.d, parent.c, 0.0f, 6)
        u3.z_2.b(scope.f, parent.e, 0.0f, 6)
    }
}
