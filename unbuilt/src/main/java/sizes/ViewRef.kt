/*
 * Wraps a View as k_2<T>, casting it to T once at construction. p() always returns true, and
 * equality is based on the wrapped view.
 */
package sizes

import android.view.View
import sizes.k_2

class ViewRef<out T : View>(view: View) : k_2<T> {
    override fun p() = true

    private val view: T = view as T

    override fun a(): T = view

    override fun equals(other: Any?) = if (other is ViewRef<*>) view == other.view else false

    override fun hashCode() = 31 * view.hashCode() + true.hashCode()
}
