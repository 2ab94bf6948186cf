package com.norvavex.bronline.game.ui.gifts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.game.gui.gifts.GiftsOpenPrizeViewModel
import model.NamedImageRequest

@Composable
fun GiftsScreen() {
    val viewModel: GiftsOpenPrizeViewModel = viewModel()
    // Collection pauses while the lifecycle is below STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Null lists become empty lists, so the screen always receives non-null collections.
    val prize = state.items ?: emptyList()
    val xmlIds = state.images ?: emptyList()

    val backgroundTexture = state.bitmap
    // When primary is null, a default NamedImageRequest is used instead.
    val overlayImage = state.primary ?: NamedImageRequest()
    val overlayText = state.secondary

    // A method reference builds a new object on each recomposition. Remembering it per viewModel
    // keeps the lambda arguments equal, so GiftPurchaseScreen can skip recomposition.
    val onBackClick = remember(viewModel) { viewModel::onBackClick }
    val onBuyItemsClick = remember(viewModel) { viewModel::onBuyItemsClick }
    val onPrizeClick = remember(viewModel) { viewModel::handleItemClicked }
    val onPrizeInfoClick = remember(viewModel) { viewModel::onPrizeInfoClick }
    val onOpenGiftClick = remember(viewModel) { viewModel::onOpenGiftClick }

    val onShow3DModel = remember(viewModel) { viewModel::onShow3DModel }
    val onClose3DWindow = remember(viewModel) { viewModel::onClose3DModel }
    val onDismissDialog = remember(viewModel) { viewModel::onDismissDialog }

    // These arguments are positional and must match GiftPurchaseScreen's parameter order. Swapping
    // two of the same type, such as the Booleans, still compiles.
    GiftPurchaseScreen(
        Modifier,
        state.giftCount,
        state.giftPrice,
        prize,
        xmlIds,
        state.currencyType,
        state.balance,
        state.selectedIndex,
        backgroundTexture,
        onBackClick,
        onBuyItemsClick,
        onPrizeClick,
        onPrizeInfoClick,
        state.isOpening,
        onOpenGiftClick,
        state.openedCount,
        state.maxOpenCount,
        state.isBuyButtonEnabled,
        overlayImage,
        overlayText,
        state.prizeIndex,
        state.isModelShown,
        state.isBuyDialogShown,
        state.isPrizeShown,
        onShow3DModel,
        onClose3DWindow,
        onDismissDialog
    )
}
