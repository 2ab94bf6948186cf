/*
 * Function object that ignores its Unit argument and always returns -1.
 */
package app.update

internal object MinusOneFunction : (Unit) -> Int {

    override fun invoke(input: Unit): Int {
        return -1
    }
}
