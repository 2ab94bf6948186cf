/*
 * Builds a stateless Compose filter panel whose scroll position, checkbox state and button actions
 * all belong to the caller. One CarouselSaveState goes both to the scroll bar and to the list's
 * carouselScroll modifier, which keeps the two in step. isScrolled only decides whether the bar is
 * drawn, and the three lambdas are passed on unchanged. The panel remembers nothing, so each
 * recomposition redraws it from the arguments.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import buttons.GradientButton
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState
import com.norvavex.bronline.game.ui.widget.scroll.SliderVerticalScroller
import com.norvavex.bronline.game.ui.widget.scroll.carouselScroll
import ed.FilterCheckBox
import ed.FilterItem

/**
 * The craft filter panel: a title, a row holding the optional scroll bar and the filter list, then a
 * row with the refresh and apply buttons.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CraftFilterContent(
    filtersState: CarouselSaveState,
    isScrolled: Boolean,
    filters: List<FilterItem>,
    onCheckBoxClick: (FilterCheckBox) -> Unit,
    onResetClick: () -> Unit,
    onApplyOrHideClick: () -> Unit,
) {
    // The panel has a fixed _288wdp width and full height. The title, the list row and the button
    // row all sit in this Box, and the button row is pinned by align rather than stacked after the
    // list.
    Box(
        Modifier
            .fillMaxHeight()
            .width(dimensionResource(R.dimen._288wdp))
            .background(colorResource(R.color.black_gray_blue_2))
    ) {
        // The font size turns a dp dimension into sp through the current density, and Density.toSp
        // divides by fontScale. The text therefore keeps the same on-screen size at any system
        // font scale: at fontScale 1.5, 12dp becomes 8sp, which still renders at 12dp.
        Text(
            text = stringResource(R.string.craft_title_filter_setting),
            modifier = Modifier.padding(start = dimensionResource(R.dimen._20wdp), top = dimensionResource(R.dimen._16wdp)),
            color = colorResource(R.color.white),
            fontSize = with(androidx.compose.ui.platform.LocalDensity.current) { dimensionResource(R.dimen._12wsp).toSp() },
        )
        // Padding is applied before fillMaxHeight, so it shrinks the height left for the list.
        // _37wdp on top clears the title, and _68wdp at the bottom keeps the list above the button
        // row, which uses _36wdp of button height plus _16wdp of padding.
        Row(
            Modifier
                .padding(top = dimensionResource(R.dimen._37wdp))
                .fillMaxHeight()
                .padding(bottom = dimensionResource(R.dimen._68wdp))
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The same state drives the bar and the list, so the bar follows the list.
            Box(Modifier.width(dimensionResource(R.dimen._20wdp)), contentAlignment = Alignment.Center) {
                // The slot Box keeps its _20wdp width whether or not the bar is drawn, so the list
                // does not shift sideways when isScrolled changes.
                ShowIf(isScrolled) {
                    SliderVerticalScroller(
                        modifier = Modifier.width(dimensionResource(R.dimen._3sdp)).padding(vertical = dimensionResource(R.dimen._7wdp)),
                        scrollState = filtersState,
                    )
                }
            }
            FlowRow(Modifier.carouselScroll(filtersState).padding(end = dimensionResource(R.dimen._10wdp))) {
                FilterGroupFlowRow(onCheckBoxClick, filters)
            }
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen._16wdp))
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both buttons get a default TextStyle and a SolidColor brush, so each draws one flat
            // gray_blue fill. Refresh forwards to onResetClick and apply forwards to
            // onApplyOrHideClick.
            GradientButton(
                modifier = Modifier.width(dimensionResource(R.dimen._95wdp)).height(dimensionResource(R.dimen._36wdp)),
                text = stringResource(R.string.craft_filter_refresh),
                textStyle = TextStyle(),
                brush = SolidColor(colorResource(R.color.gray_blue)),
                onClick = onResetClick,
            )
            GradientButton(
                modifier = Modifier.width(dimensionResource(R.dimen._150wdp)).height(dimensionResource(R.dimen._36wdp)),
                text = stringResource(R.string.common_apply),
                textStyle = TextStyle(),
                brush = SolidColor(colorResource(R.color.gray_blue)),
                onClick = onApplyOrHideClick,
            )
        }
    }
}
