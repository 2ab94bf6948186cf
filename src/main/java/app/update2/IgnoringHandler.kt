/*
 * A function object that accepts each UtilEvent and does nothing.
 */
package app.update2

import app.util.UtilEvent

private class IgnoringHandler: (UtilEvent) -> Unit {
    override fun invoke(event: UtilEvent) {
        // Ignores event.
    }
}
