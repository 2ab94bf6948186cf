/*
 * Predicate on a class descriptor and a property: a_2 accepts every pair, while b_2 rejects a
 * property whose annotations pass z with d_2.a.
 */
package app.resolve.filter

import app.scope.g0_2
import im.e_2

interface c_2 {
    fun d(
        classDescriptor: e_2,
        property: g0_2
    ): Boolean

    object a_2 : c_2 {
        override fun d(
            classDescriptor: e_2,
            property: g0_2
        ) = true
    }

    object b_2 : c_2 {
        override fun d(
            classDescriptor: e_2,
            property: g0_2
        ) = !property.annotations.z(
            d_2.a
        )
    }
}
