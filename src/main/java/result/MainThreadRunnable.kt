/*
 * Adapts a Kotlin function to Runnable so a Handler can post it.
 */
package result

class MainThreadRunnable(
    private val action: () -> Unit
) : Runnable {
    override fun run() {
        action()
    }
}
