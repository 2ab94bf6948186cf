/*
 * Turns integer action codes from a two-argument callback into calls on GUIDonate and its view
 * model.
 */
package com.norvavex.bronline.game.gui.donate

// Runs the two-argument callback selected by [mode] against the [captured] receiver.
internal class DonateComposeDispatch(
    private val mode: Int,
    private val captured: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (mode) {
            0 -> {
                // All three casts throw if the receiver is not a GUIDonate or either argument is
                // not a non-null Int, so callers must pass the expected types.
                val self = captured as GUIDonate
                val action = arg1 as Int
                val pos = arg2 as Int

                // Only action 3 reads pos; codes 333 and 999 refresh and close, and any unlisted
                // action code, like any mode other than 0, does nothing and yields Unit.
                when (action) {
                    0 -> self.viewModel.selectItem()
                    1 -> {
                        self.viewModel.selectItem()
                        self.openItem()
                    }
                    2 -> self.viewModel.deleteItem()
                    3 -> self.viewModel.buyItem(pos)
                    333 -> self.viewModel.refresh()
                    999 -> self.close()
                    else -> Unit
                }
                Unit
            }

            else -> Unit
        }
    }

}
