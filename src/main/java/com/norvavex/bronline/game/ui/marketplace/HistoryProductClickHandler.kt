package com.norvavex.bronline.game.ui.marketplace

/**
 * A factory for a click handler that delegates to an external lambda.
 *
 * This function returns a lambda that, when invoked with an index, calls the provided
 * `onClickHistoryProduct` callback with that index. It serves as a simple intermediary
 * for handling clicks on items in a list or grid.
 *

 * @param onClickHistoryProduct The external lambda to be invoked, typically a function that
 *  handles the action for a specific item based on its index.
 * @return A lambda of type `(Int) -> Unit` that handles the click event.
 */
fun HistoryProductClickHandler(
    onClickHistoryProduct: (Int) -> Unit
) = { index: Int ->
    onClickHistoryProduct(index)
}
