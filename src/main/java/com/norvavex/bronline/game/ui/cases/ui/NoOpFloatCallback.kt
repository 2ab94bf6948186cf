package com.norvavex.bronline.game.ui.cases.ui

// Float callback that ignores its value
object NoOpFloatCallback : (Float) -> Unit {

    /**
     * A single shared instance, so passing it never allocates a new callback.
     */
    override fun invoke(value: Float) {
    }
}
