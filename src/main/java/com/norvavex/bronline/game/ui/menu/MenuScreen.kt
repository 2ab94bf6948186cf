/*
 * Connects the menu UI to MenuViewModel. MenuWithViewModel collects the view model's state and
 * passes its fields and handler references to Menu. Menu builds the background gradient, owns the
 * grid height state and hands everything to MenuContent. Values are renamed on the way:
 * state.isLoading arrives as isExpanded and then as isLoading, and state.selectedIndex ends up as
 * MenuContent's columns.
 */
package com.norvavex.bronline.game.ui.menu

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.norvavex.bronline.R
import menulist.MenuListModel
import com.norvavex.bronline.game.gui.menu.viewModel.MenuViewModel

internal const val HEIGHT_OF_COLUMN = 0.85f
internal const val PADDING_FOR_LIST_GRID = 16
private const val SIZE_OF_BTN_EXIT = 0.07f
internal const val WIDTH_OF_COLUMN = 0.9f

@Composable
fun MenuWithViewModel() {
    // checkNotNull throws IllegalStateException with this message when no owner is provided, so
    // the composable needs an ancestor that supplies one.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val viewModel: MenuViewModel = viewModel(
        viewModelStoreOwner = viewModelStoreOwner
    )

    val state by viewModel.state.collectAsState()
    Menu(
        isVisible = state.isVisible,
        isExpanded = state.isLoading,
        selectedIndex = state.selectedIndex,
        items = state.items,
        itemCount = state.columns,
        onDismiss = viewModel::onDismiss,
        onConfirm = viewModel::onConfirm,
        onSelect = viewModel::onSelect,
        onCancel = viewModel::onCancel,
        onNativeButtonClick = viewModel::onNativeExit
    )
}

@Composable
fun Menu(
    isVisible: Boolean,
    isExpanded: Boolean,
    selectedIndex: Int,
    items: List<MenuListModel>,
    itemCount: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onSelect: (Int) -> Unit,
    onCancel: () -> Unit,
    onNativeButtonClick: () -> Unit,
) {
    // Black appears twice so that, with evenly spaced stops at 0, 0.5 and 1, the first half of the
    // gradient stays solid black and only the second half fades to orange.
    val gradientBoosters = listOf(
        colorResource(R.color.total_black_70),
        colorResource(R.color.total_black_70),
        colorResource(R.color.orange_70)
    )
    // Compose resolves infinite coordinates to the drawing bounds, so the gradient runs from the
    // bottom-left corner to the top-right corner at any size.
    val menuBrush = Brush.linearGradient(
        colors = gradientBoosters,
        start = Offset(0f, Float.POSITIVE_INFINITY),
        end = Offset(Float.POSITIVE_INFINITY, 0f)
    )
    val localDensity = LocalDensity.current
    // Starts at 0.dp and is filled in by MenuSizeListener after the first layout. Remembering it
    // keeps the measured value across recompositions.
    val heightOfColumn = remember { mutableStateOf(0.dp) }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.Transparent
    ) {
        MenuContent(
            brush = menuBrush,
            density = localDensity,
            isVisible = isVisible,
            isLoading = isExpanded,
            columns = selectedIndex,
            items = items,
            onItemSelected = onSelect,
            onCancel = onCancel,
            onDismiss = onDismiss,
            onButtonClick = onConfirm,
            heightState = heightOfColumn
        )
    }
}
