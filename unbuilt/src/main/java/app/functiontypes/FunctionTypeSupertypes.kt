/*
 * The h override casts this.b to b_2 and returns one e_2.a_2.a result, whose flag is chosen by
 * clazz.g, or an empty list.
 */
package app.functiontypes

import app.functiontypes.b_2
import app.functiontypes.e_2
import im.u_2

class FunctionTypeSupertypes(
    d: bo.d_2,
    descriptor: lm.b_2
) : vn.f_2(d, descriptor) {

    override fun h(): List<u_2> {
        val clazz = this.b as b_2

        return when (clazz.g) {
            gm.f_2.a_2.c -> listOf(e_2.a_2.a(clazz, false))
            gm.f_2.d_2.c -> listOf(e_2.a_2.a(clazz, true))
            else -> emptyList()
        }
    }
}
