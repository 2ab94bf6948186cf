/*
 * Shows the rent service dialog as one centred row of four controls: a "Park" block, a rent banner
 * with a red-to-orange gradient, a dark exit banner and an "Extra" block. RentDialogScreen gets
 * the RentViewModel, wraps its calls in remembered lambdas and passes them to RentDialogLayout,
 * which holds no state and only forwards clicks. Three of the controls send a button id through
 * onClickButtonWithId. The exit banner calls closeInterface instead.
 */
package app.gui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import app.R
import app.ui.buttons.showBanner
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.gui.rent.RentViewModel
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

/**
 * Rent service entry dialog.
 */
@Composable
fun RentDialogScreen() {
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so recompositions
    // get the same view model back rather than a new one.
    val viewModel: RentViewModel = viewModel()
    // Remembered per view model, so the dispatchers keep their identity across recompositions and
    // are rebuilt only when the view model changes. Kind 0 of ActionDispatcher launches
    // RentButtonClickCoroutine with 3; the car park and rent dispatchers (not in the tree) send
    // buttons 1 and 2.
    val closeWindow = remember(viewModel) { { viewModel.onClickButtonWithId(3) } }
    val openCarPark = remember(viewModel) { { viewModel.onClickButtonWithId(1) } }
    val startRent = remember(viewModel) { { viewModel.onClickButtonWithId(2) } }
    // Exit does not use an id; it goes through the view model's separate closeInterface call.
    val closeInterface = remember(viewModel) { { viewModel.closeInterface() } }

    // Wiring by position: the leading Park block sends 1, the rent banner sends 2, the exit banner
    // closes the interface, and the trailing Extra block sends 3.
    RentDialogLayout(
        onExtraClick = closeWindow,
        onBlockClick = openCarPark,
        onRentClick = startRent,
        onExitClick = closeInterface,
    )
}

/**
 * Holds no state: each callback is called inside a click lambda and its Any? result is discarded,
 * so callers may pass lambdas that return anything.
 */
@Composable
fun RentDialogLayout(
    modifier: Modifier = Modifier,
    onExtraClick: () -> Any?,
    onBlockClick: () -> Any?,
    onRentClick: () -> Any?,
    onExitClick: () -> Any?,
) {
    // The transparent surface draws no backdrop of its own, so only the row's controls are visible
    // over what lies behind the dialog.
    Surface(color = Color.Transparent) {
        val mainButtonGradient =
            Brush.horizontalGradient(
                listOf(
                    colorResource(R.color.red),
                    colorResource(R.color.orange),
                )
            )

        // Two identical stops make a solid fill, but as a Brush it fits the same background
        // parameter of showBanner that the gradient uses.
        val secondaryButtonGradient =
            Brush.horizontalGradient(
                listOf(
                    colorResource(R.color.black_80),
                    colorResource(R.color.black_80),
                )
            )

        // Width is half of _1sdp, and the same orange stroke is shared by both banners.
        val buttonBorder = BorderStroke(
            dimensionResource(R.dimen._1sdp) / 2, colorResource(R.color.orange)
        )

        // The row spans the full width, centres its children and sits _20sdp above the bottom
        // edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen._20sdp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The block is a _26sdp square, which matches the banners' _26sdp height, so all four
            // controls line up on the vertical centre.
            ClickAnimateBlock(
                modifier = Modifier.size(dimensionResource(R.dimen._26sdp)),
                onClick = { onBlockClick() },
                content = { BlockPlaceholder(colorResource(R.color.blue_dark), "Park") }
            )

            // Gaps along the row: block, 8sdp, rent banner, 4sdp, exit banner, 8sdp, block. Each
            // banner is _77sdp wide.
            showBanner(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen._8sdp),
                        end = dimensionResource(R.dimen._4sdp)
                    )
                    .size(
                        dimensionResource(R.dimen._77sdp),
                        dimensionResource(R.dimen._26sdp)
                    ),
                text = stringResource(R.string.rent_dialog_rent),
                style = MontserratTextStyles.bold6(),
                background = mainButtonGradient,
                border = buttonBorder,
                onFinishClick = { onRentClick() }
            )

            // Only end padding here, because the rent banner's end padding already separates the
            // two banners.
            showBanner(
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen._8sdp))
                    .size(
                        dimensionResource(R.dimen._77sdp),
                        dimensionResource(R.dimen._26sdp)
                    ),
                text = stringResource(R.string.common_exit),
                style = MontserratTextStyles.bold6(),
                background = secondaryButtonGradient,
                border = buttonBorder,
                onFinishClick = { onExitClick() }
            )

            ClickAnimateBlock(
                modifier = Modifier.size(dimensionResource(R.dimen._26sdp)),
                onClick = { onExtraClick() },
                content = { BlockPlaceholder(colorResource(R.color.purple), "Extra") }
            )
        }
    }
}

/**
 * A block's plain placeholder for its missing art (the blocks' own content is in no file): a solid
 * rounded square in the block's colour with a word naming it.
 */
@Composable
private fun BlockPlaceholder(color: Color, word: String) {
    // Fills whatever size the enclosing ClickAnimateBlock gives it and clips the colour to corners
    // of radius _5sdp.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color, RoundedCornerShape(dimensionResource(R.dimen._5sdp))),
        contentAlignment = Alignment.Center
    ) {
        Text(text = word, style = MontserratTextStyles.bold6())
    }
}
