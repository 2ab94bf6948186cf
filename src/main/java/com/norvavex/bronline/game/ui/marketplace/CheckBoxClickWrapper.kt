/*
 * Wraps the checkbox click callback as a Function0, forwarding each invocation.
 */
package com.norvavex.bronline.game.ui.marketplace

class CheckBoxClickWrapper(private val onClickCheckBox: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onClickCheckBox.invoke()
    }
}
