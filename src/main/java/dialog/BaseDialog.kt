/*
 * Lays out a centred panel whose size is a share of the available area. The panel stacks a title
 * row, the caller's content taking whatever height is left, and a row of page dots under it.
 * onCloseClick is the only callback, fired from the close icon.
 */
package dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.ShowIf

/**
 * A dialog over the screen: a panel of the given share of the screen with its title, a close button,
 * the content and, below it, one dot a page (the current one white).
 */
@Composable
fun BaseDialog(
    widthPercent: Float,
    heightPercent: Float,
    title: String,
    titleStyle: TextStyle,
    backgroundColorResId: Int,
    borderColorResId: Int,
    isCloseButtonVisible: Boolean,
    isBackButtonVisible: Boolean,
    isPaginationVisible: Boolean,
    pageCount: Int,
    currentPage: Int,
    paginationSpacingResId: Int,
    onCloseClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The box fills the screen and centres the panel, so the two percents are shares of the full
    // area: 0.8f and 0.6f give a panel 80% wide and 60% tall.
    Box(Modifier.fillMaxSize().clickable(enabled = false) {}, contentAlignment = Alignment.Center) {
        // The border is drawn at the panel's own bounds, over the background, with the _05wdp
        // width.
        Column(
            Modifier
                .fillMaxWidth(widthPercent)
                .fillMaxHeight(heightPercent)
                .background(colorResource(backgroundColorResId))
                .border(dimensionResource(R.dimen._05wdp), colorResource(borderColorResId)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title all the row's width the close icon leaves, which
                // keeps the icon at the right end.
                Text(text = title, style = titleStyle, modifier = Modifier.weight(1f).padding(dimensionResource(R.dimen._6wdp)))
                ShowIf(isCloseButtonVisible) {
                    // The tap target is the icon itself, not a larger area around it.
                    Icon(
                        Icons.Filled.Close,
                        contentDescription = stringResource(R.string.common_close),
                        modifier = Modifier.clickable { onCloseClick() },
                        tint = colorResource(R.color.white),
                    )
                }
            }
            // weight(1f) gives the content all the column's height not used by the title row and
            // the dots, so the dots stay at the bottom whatever the content's size.
            Box(Modifier.weight(1f)) { content() }
            ShowIf(isPaginationVisible) {
                // paginationSpacingResId serves both as each dot's diameter and as the gap between
                // dots.
                Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(paginationSpacingResId))) {
                    // The dots are indexed from 0, so currentPage is zero-based: pageCount 3 with
                    // currentPage 1 draws grey, white, grey. A currentPage outside that range
                    // leaves every dot grey, and pageCount 0 draws none.
                    repeat(pageCount) { page ->
                        Box(
                            Modifier
                                .size(dimensionResource(paginationSpacingResId))
                                .background(colorResource(if (page == currentPage) R.color.white else R.color.black_80), CircleShape)
                        )
                    }
                }
            }
        }
    }
}
