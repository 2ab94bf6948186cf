/*
 * A do-nothing callback with one shared instance to reuse.
 */
package app.observer

class BaitProgressContent : () -> Unit {
    override fun invoke(): Unit {
    }

    companion object {
        val instance: BaitProgressContent = BaitProgressContent()
    }
}
