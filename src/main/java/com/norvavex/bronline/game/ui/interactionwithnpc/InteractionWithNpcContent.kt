/*
 * Lays out an NPC interaction panel in Compose: a bottom band filled with the given brush, a
 * progress bar near its lower right corner, and on the right a column with the title, a thin
 * divider, the typed-out description and a row of buttons. All inputs arrive through the
 * constructor and invoke() only reads them, so the panel recomposes when the shared MutableState
 * values change. isWroteText together with isCompleted decides whether any button is drawn, and
 * isWroteText and coroutineState are handed to every button listener alongside onSelect. Each
 * button's buttonId picks both its look and its listener type.
 */
package com.norvavex.bronline.game.ui.interactionwithnpc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.buttons.showBanner
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.interactionwithnpc.InteractionWithNpcButtonModel
import com.norvavex.bronline.game.ui.widget.other.GradientBackground
import com.norvavex.bronline.game.ui.widget.other.SegmentedBar
import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState
import com.norvavex.bronline.game.ui.widget.scroll.SliderVerticalScroller
import com.norvavex.bronline.game.ui.widget.scroll.carouselScroll
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.interactionwithnpc.NpcButtonClickListener
import com.norvavex.bronline.game.ui.interactionwithnpc.NpcButtonHoldListener
import com.norvavex.bronline.game.ui.interactionwithnpc.NpcButtonToggleListener
import position.Corner
import app.ui.theme.MontserratTextStyles

/**
 * Plain values such as progress, title and isCompleted are fixed for an instance, while the
 * MutableState and MutableLongState fields are live holders that other code can write to. buttons
 * may be null, in which case no button is drawn even after the text is finished.
 */
@Suppress("FunctionName")
internal class InteractionWithNpcContent(
    private val modifier: Modifier,
    private val brush: Brush,
    private val progress: Float,
    private val title: String,
    private val scrollState: CarouselSaveState,
    private val isScrollerVisible: Boolean,
    private val descTextAnimated: MutableState<AnnotatedString>,
    private val isCompleted: Boolean,
    private val isWroteText: MutableState<Boolean>,
    private val buttons: List<InteractionWithNpcButtonModel>?,
    private val buttonEnabled: MutableState<Boolean>,
    private val onSelect: (Int) -> Unit,
    private val buttonHeight: Float,
    private val coroutineState: MutableLongState
) {
    /**
     * Declared as an operator so a caller renders the panel by calling the instance itself; the
     * only remembered objects it keeps are the button listeners.
     */
    @Composable
    operator fun invoke() {
        Box(
            modifier = modifier.fillMaxSize(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Bottom band: full width, the lowest 40% of the outer height, painted with brush. Its
            // BottomEnd content alignment places both the bar and the column against the band's
            // bottom right, since neither sets its own alignment.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(1f)
                    .fillMaxHeight(.4f)
                    .background(brush = brush),
                contentAlignment = Alignment.BottomEnd
            ) {
                // progress is passed as radius, and the bar is 40% of the band's height. The
                // negative x offset of 60sdp and positive y offset of 100sdp shift it left and
                // down from the bottom-right corner, moving at least its lower part past the
                // band's bottom edge. The spread empty array adds no vararg items.
                SegmentedBar(
                    Modifier
                        .fillMaxHeight(.4f)
                        .offset(
                            x = dimensionResource(R.dimen._minus60sdp),
                            y = dimensionResource(R.dimen._100sdp)
                        ),
                    Corner.BOTTOM_RIGHT,
                    listOf(colorResource(R.color.dark_red), Color.Transparent),
                    *emptyArray(),
                    radius = progress
                )
                // The column covers 65% of the band width and all of its height, so with BottomEnd
                // alignment it sits flush right and leaves the left 35% to the brush alone.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.65f)
                        .fillMaxHeight(1f)
                ) {
                    Text(
                        text = title,
                        style = MontserratTextStyles.titleTextStyle(color = colorResource(R.color.orange))
                    )
                    // A thin, 2sdp, full-width divider between the title and the description.
                    GradientBackground(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(dimensionResource(R.dimen._2sdp))
                    )
                    // The description row takes half the column height, so long text relies on
                    // carouselScroll. SpaceBetween pushes the optional scroller to the row's right
                    // end.
                    Row(
                        modifier = Modifier
                            .fillMaxHeight(0.5f)
                            .fillMaxWidth(1f)
                            .align(Alignment.End),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Reading descTextAnimated.value here subscribes this Text to the state,
                        // so every snapshot published while the description is typed out
                        // recomposes it with one more character. The same scrollState object is
                        // handed to both carouselScroll and the SliderVerticalScroller beside it.
                        Text(
                            text = descTextAnimated.value,
                            modifier = Modifier
                                .fillMaxWidth(.8f)
                                .carouselScroll(scrollState),
                            style = TextStyle(
                                color = colorResource(R.color.white),
                                fontSize = dimensionResource(R.dimen._10ssp).value.sp,
                                fontFamily = FontFamily(Font(R.font.montserrat_semi_bold)),
                                shadow = Shadow(
                                    color = Color.Black,
                                    offset = Offset(1f, 1f),
                                    blurRadius = 1f
                                ),
                                textAlign = TextAlign.Start
                            )
                        )
                        // When isScrollerVisible is false the scroller is left out of composition
                        // entirely, not just hidden, and the 80%-wide text has the row to itself.
                        if (isScrollerVisible) {
                            SliderVerticalScroller(
                                modifier = Modifier
                                    .padding(end = dimensionResource(R.dimen._5sdp))
                                    .width(dimensionResource(R.dimen._3sdp)),
                                scrollState = scrollState
                            )
                        }
                    }
                    // The button area is right-aligned with 13sdp of end padding. Its 18sdp
                    // minimum height, the same as each banner's height, keeps that space reserved
                    // while no buttons are shown.
                    Box(
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(end = dimensionResource(R.dimen._13sdp))
                            .defaultMinSize(minHeight = dimensionResource(R.dimen._18sdp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Buttons appear only when isWroteText is true or isCompleted is true.
                        // Because isWroteText is state read during composition, its change to true
                        // makes the row appear without a new instance of this class.
                        if (isWroteText.value || isCompleted) {
                            Row(
                                horizontalArrangement = Arrangement.Absolute.spacedBy(dimensionResource(R.dimen._9sdp)),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A null list draws nothing. buttonIds 0 to 3 each select a style
                                // and a listener type, and a button with any other id is skipped
                                // and never appears.
                                buttons?.forEach { button ->
                                    when (button.buttonId) {
                                        0 -> {
                                            // remember is keyed on onSelect and the button model,
                                            // so the listener object survives recompositions and
                                            // is rebuilt only when one of those two changes.
                                            // isWroteText and coroutineState are passed to its
                                            // constructor when it is created.
                                            val onClick = remember(onSelect, button) {
                                                NpcButtonClickListener(onSelect, button, isWroteText, coroutineState)
                                            }
                                            // Id 0 renders a ClickAnimateBlock with plain text
                                            // content. buttonEnabled is its enabledState here but
                                            // is passed as isPressed to the banner types, so one
                                            // state object is shared by every button in the row.
                                            ClickAnimateBlock(
                                                enabledState = buttonEnabled,
                                                onClick = onClick,
                                                content = {
                                                    Text(
                                                        text = button.buttonText,
                                                        style = MontserratTextStyles.buttonTextStyle()
                                                    )
                                                }
                                            )
                                        }

                                        // Id 1 is a 70sdp by 18sdp banner with a dark_medium_green
                                        // to black_60 radial gradient whose radius is
                                        // buttonHeight. It uses the same click listener type as id
                                        // 0.
                                        1 -> {
                                            val onClick = remember(onSelect, button) {
                                                NpcButtonClickListener(onSelect, button, isWroteText, coroutineState)
                                            }
                                            showBanner(
                                                modifier = Modifier.size(
                                                    dimensionResource(R.dimen._70sdp),
                                                    dimensionResource(R.dimen._18sdp)
                                                ),
                                                text = button.buttonText,
                                                style = MontserratTextStyles.buttonTextStyle(),
                                                background = Brush.radialGradient(
                                                    colors = listOf(
                                                        colorResource(R.color.dark_medium_green),
                                                        colorResource(R.color.black_60)
                                                    ),
                                                    radius = buttonHeight
                                                ),
                                                shape = RoundedCornerShape(dimensionResource(R.dimen._3sdp)),
                                                isPressed = buttonEnabled,
                                                onFinishClick = onClick
                                            )
                                        }

                                        // Id 2 matches id 1 but uses a gray gradient and an
                                        // NpcButtonToggleListener instead of a click listener.
                                        2 -> {
                                            val onClick = remember(onSelect, button) {
                                                NpcButtonToggleListener(onSelect, button, isWroteText, coroutineState)
                                            }
                                            showBanner(
                                                modifier = Modifier.size(
                                                    dimensionResource(R.dimen._70sdp),
                                                    dimensionResource(R.dimen._18sdp)
                                                ),
                                                text = button.buttonText,
                                                style = MontserratTextStyles.buttonTextStyle(),
                                                background = Brush.radialGradient(
                                                    colors = listOf(
                                                        colorResource(R.color.gray),
                                                        colorResource(R.color.black_60)
                                                    ),
                                                    radius = buttonHeight
                                                ),
                                                shape = RoundedCornerShape(dimensionResource(R.dimen._3sdp)),
                                                isPressed = buttonEnabled,
                                                onFinishClick = onClick
                                            )
                                        }

                                        // Id 3 passes no background brush, only gradientRadius set
                                        // to buttonHeight, so its fill comes from showBanner
                                        // itself. Its listener is an NpcButtonHoldListener.
                                        3 -> {
                                            val onClick = remember(onSelect, button) {
                                                NpcButtonHoldListener(onSelect, button, isWroteText, coroutineState)
                                            }
                                            showBanner(
                                                modifier = Modifier.size(
                                                    dimensionResource(R.dimen._70sdp),
                                                    dimensionResource(R.dimen._18sdp)
                                                ),
                                                text = button.buttonText,
                                                style = MontserratTextStyles.buttonTextStyle(),
                                                gradientRadius = buttonHeight,
                                                shape = RoundedCornerShape(dimensionResource(R.dimen._3sdp)),
                                                isPressed = buttonEnabled,
                                                onFinishClick = onClick
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
