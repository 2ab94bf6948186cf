/*
 * Connects the gifts prize screen to GiftsOpenPrizeViewModel. It collects the view model's UI
 * state with lifecycle awareness, wraps view-model calls in remembered callbacks, and hands state
 * and callbacks to GiftPurchaseScreen. Each new state re-renders GiftPurchaseScreen, while each
 * callback stays the same instance for as long as the view model does.
 */
package com.norvavex.bronline.game.ui.gifts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.gifts.GiftsOpenPrizeViewModel
import com.norvavex.bronline.game.gui.gifts.clickButtonBack
import com.norvavex.bronline.game.gui.gifts.sendButtonGet
import com.norvavex.bronline.game.gui.gifts.sendCloseScreen
import com.norvavex.bronline.game.gui.gifts.sendOpenLegendaryGift
import com.norvavex.bronline.game.gui.gifts.sendOpenStandardGift
import com.norvavex.bronline.game.gui.gifts.sendPurchaseBc
import com.norvavex.bronline.game.gui.gifts.setButtonGetVisible
import image.NamedImageRequest

@Composable
fun GiftsScreen() {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so the state
    // outlives recomposition.
    val viewModel: GiftsOpenPrizeViewModel = viewModel()
    // Collection pauses while the lifecycle is below STARTED, so no state updates arrive while the
    // screen is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // The gifts last won: the standard and the legendary view list the same ones.
    val prize = state.items

    val backgroundTexture = state.showEventImage
    // When the first banner is null, a default NamedImageRequest is used instead.
    val overlayImage = state.firstNamedImageRequest ?: NamedImageRequest()
    // No fallback is applied to this one; it is passed on as the state holds it.
    val overlayText = state.secondNamedImageRequest

    // Keying remember on the view model keeps each callback the same instance across
    // recompositions, so GiftPurchaseScreen does not receive new lambdas each time.
    val onBackClick = remember(viewModel) { viewModel::clickButtonBack }
    val onBuyItemsClick = remember(viewModel) { viewModel::sendPurchaseBc }
    val onCloseClick = remember(viewModel) { viewModel::sendCloseScreen }
    // The Int argument is ignored, and each of the two open-gift callbacks only starts its send
    // call through launchInScope.
    val onOpenStandardClick: (Int) -> Unit = remember(viewModel) { { viewModel.launchInScope { viewModel.sendOpenStandardGift() } } }
    val onOpenLegendaryClick: (Int) -> Unit = remember(viewModel) { { viewModel.launchInScope { viewModel.sendOpenLegendaryGift() } } }

    val onPrizeShown = remember(viewModel) { viewModel::markPrizeShown }
    // The next prize lies face down again: its card flips before TAKE shows.
    val onTakeClick: () -> Unit = remember(viewModel) { { viewModel.sendButtonGet(); viewModel.reset() } }
    val onBlockedClick = remember(viewModel) { viewModel::setButtonGetVisible }

    // Arguments bind by position, so their order must follow GiftPurchaseScreen's parameter list;
    // prize, state.kind, state.pc and state.isPrizeShown each fill two parameters.
    GiftPurchaseScreen(
        Modifier,
        state.valueOfBC,
        state.kind,
        prize,
        prize,
        state.valueOfStandardGifts,
        state.valueOfLegendaryGifts,
        state.pc,
        backgroundTexture,
        onBuyItemsClick,
        onCloseClick,
        onOpenStandardClick,
        onOpenLegendaryClick,
        state.isGiftChosen,
        onBackClick,
        state.pc,
        state.d,
        state.isPrizeReceived,
        overlayImage,
        overlayText,
        state.kind,
        state.isPrizeShown,
        state.hasSeveralPrizes,
        state.isPrizeShown,
        onPrizeShown,
        onTakeClick,
        onBlockedClick
    )
}
