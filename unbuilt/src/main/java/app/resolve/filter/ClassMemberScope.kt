/*
 * Declares four lookups keyed on a class descriptor, one of which also takes a name, and each
 * returns a collection; a_3 answers every one with an empty list whatever its arguments.
 */
package app.resolve.filter

import co.i0_2
import im.e_2
import im.w0_2
import ln.f_2

interface a_2 {
    fun a(name: f_2, classDescriptor: e_2): Collection<w0_2>

    fun b(classDescriptor: e_2): Collection<im.d_2>

    fun c(classDescriptor: e_2): Collection<i0_2>

    fun e(classDescriptor: e_2): Collection<f_2>

    // Provides no additional members at all
    object a_3 : a_2 {
        override fun a(name: f_2, classDescriptor: e_2): Collection<w0_2> = emptyList()

        override fun b(classDescriptor: e_2): Collection<im.d_2> = emptyList()

        override fun c(classDescriptor: e_2): Collection<i0_2> = emptyList()

        override fun e(classDescriptor: e_2): Collection<f_2> = emptyList()
    }
}
