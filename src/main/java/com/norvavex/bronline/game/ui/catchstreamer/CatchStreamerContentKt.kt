/*
 * Renders the catch-streamer ticket page and the overlays drawn on top of it. StreamerTicketHost
 * reads the view model's state and keeps the local flags: timer finished, ticket received, seconds
 * ticked and which dialog is open. From these it derives the booleans it passes down.
 * StreamerTicket lays everything out in one ConstraintLayout and reports clicks back through its
 * callbacks; it only reads the progress flag it is handed. The registration and purchase-result
 * screens are drawn over the page while their saveable flags are true.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerState
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerViewModel
import app.theme.ShopTextBuilder as AnnotatedTextUtils
import androidx.compose.foundation.text.appendInlineContent
import kotlinx.coroutines.delay
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import app.res.StringRes
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.other.drawScrim

/**
 * Puts a figure on the left 30% of the width and a chain of titles, description, price bar and
 * buttons to its right, each constrained below the one before. progressState swaps the price for a
 * spinner, and isProgressBadgeVisible adds the tilted label above the price bar. isTimerVisible
 * covers the whole page with a blocking timer.
 */
@Composable
internal fun StreamerTicket(
    state: CatchStreamerState,
    isDailyLimitAvailable: Boolean,
    progressState: MutableState<Boolean>,
    isTimerVisible: Boolean,
    isProgressBadgeVisible: Boolean,
    onBackClick: () -> Unit,
    onGoToGameClick: () -> Unit,
    onParticipateClick: () -> Unit = {},
    onTimerFinished: () -> Unit
) {
    // Reused as the top guideline offset, the corner radius of every rounded shape and the gap
    // above the price bar.
    val horizontalMargin = dimensionResource(DimenIds._8sdp)
    val roundedShape = RoundedCornerShape(horizontalMargin)
    val ticket2BarWidth = dimensionResource(DimenIds._154brdp)
    val ticket2ProgressSize = dimensionResource(DimenIds._32brdp)
    val titleImageHeight = dimensionResource(DimenIds.catch_streamer_start_block_person)
    val ticketInfoStartPadding = dimensionResource(DimenIds._8sdp)
    val ticketInfoBodyTextSize = dimensionResource(DimenIds._14sdp)
    val ticketInfoHeaderTextSize = dimensionResource(DimenIds._38sdp)
    val ticketDescriptionPadding = 24.dp
    // These two are fixed dp values, unlike the resource dimensions above; ticketOffset moves the
    // price bar up 10dp after its constraint margin is applied.
    val ticketOffset = (-10).dp

    // These strings are rebuilt from resources on every recomposition. The coloured spans override
    // the Text's own color only where a span sets one.
    val firstTitleText = buildAnnotatedString {
        append(stringResource(StringRes.common_meet))
        append(stringResource(StringRes.common_dash))
        withStyle(style = SpanStyle(color = colorResource(ColorRes.yellow))) {
            append(stringResource(StringRes.catch_streamer_black_russian))
        }
    }

    val secondTitleText = buildAnnotatedString {
        withStyle(SpanStyle(color = colorResource(ColorRes.yellow))) {
            append(stringResource(StringRes.catch_streamer_morgenshtern))
        }
        withStyle(SpanStyle(color = Color.White)) {
            append(stringResource(StringRes.common_snowflake))
            append(stringResource(StringRes.common_x).uppercase())
        }
        withStyle(SpanStyle(color = colorResource(ColorRes.red))) {
            append(stringResource(StringRes.common_black))
        }
        append(" ")
        withStyle(SpanStyle(color = Color.White)) {
            append(stringResource(StringRes.common_russia))
        }
    }

    // Three paragraphs, each pair separated by a blank line from two appendLine calls; only the
    // last one embeds the ticket icon.
    val ticketDescriptionPrimaryText = buildAnnotatedString {
        append(stringResource(StringRes.catch_streamer_participate_in))
        append(" ")
        withStyle(SpanStyle(color = colorResource(ColorRes.yellow))) {
            append(stringResource(StringRes.catch_streamer_competition))
        }
        append(" ")
        append(stringResource(StringRes.catch_streamer_prizes_from_black_russia_and))
        append(" ")
        withStyle(SpanStyle(color = colorResource(ColorRes.yellow))) {
            append(stringResource(StringRes.catch_streamer_alishera))
        }
        append(stringResource(StringRes.common_snowflake))
        appendLine()
        appendLine()
        append(stringResource(StringRes.catch_streamer_you_can_get))
        append(" ")
        withStyle(SpanStyle(color = colorResource(ColorRes.yellow))) {
            append(stringResource(StringRes.catch_streamer_you_can_get_yellow))
        }
        appendLine()
        appendLine()
        append(stringResource(StringRes.common_you_buy))
        append(" ")
        // The ticket icon (its inline content) lands between the two spaces.
        appendInlineContent(AnnotatedTextUtils.CATCH_STREAMER_TICKET_TAG)
        append(" ")
        append(stringResource(StringRes.catch_streamer_that_will_determine_your_chances))
    }

    val ticketDescriptionSecondaryText = buildAnnotatedString {
        append(stringResource(StringRes.catch_streamer_play_with_alisher))
        append(" ")
        withStyle(SpanStyle(color = colorResource(ColorRes.yellow))) {
            append(stringResource(StringRes.common_black_russia))
        }
        append(" ")
        append(stringResource(StringRes.catch_streamer_and_get_a_prize))
        append(stringResource(StringRes.common_dash))
        withStyle(SpanStyle(color = colorResource(ColorRes.yellow))) {
            append(stringResource(StringRes.catch_streamer_up_to_game_rubles))
        }
    }

    val ticketPriceText = AnnotatedTextUtils.buildTicketPriceText(
        price = state.ticketCount
    )

    // Compose draws the icon only where the text holds an appendInlineContent id equal to this
    // key, so the key and CATCH_STREAMER_TICKET_TAG must stay the same string. The placeholder
    // takes the dimension's dp number as sp, so the icon scales with the user's font size.
    val ticketInlineContent = mapOf(
        "catchStreamerTicketTag" to InlineTextContent(
            Placeholder(
                width = dimensionResource(DimenIds._16brsp).value.sp,
                height = dimensionResource(DimenIds._16brsp).value.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextBottom
            )
        ) {
            TicketIconContent(it)
        }
    )

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(DrawableRes.bg_catch_streamer),
                contentScale = ContentScale.FillBounds
            )
    ) {
        // Six named references; the badge, the participate button and the timer overlay each make
        // their own with createRef() inside constrainAs.
        val (
            textViewTitle,
            textViewDescription,
            textViewPrice,
            image,
            contentProgressIndicator,
            buttonDestruction
        ) = createRefs()

        val contentTopGuide = createGuidelineFromTop(horizontalMargin)

        Image(
            painter = painterResource(DrawableRes.catch_streamer_img_start_block_person),
            contentDescription = "imgStartPerson",
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .constrainAs(image) {
                    // The figure spans from the guideline plus titleImageHeight down to the parent
                    // bottom. fillToConstraints gives it that whole height, while Fit keeps its
                    // aspect inside 30% of the width.
                    linkTo(top = contentTopGuide, bottom = parent.bottom, topMargin = titleImageHeight)
                    start.linkTo(parent.start)
                    height = Dimension.fillToConstraints
                    width = Dimension.percent(0.3f)
                }
                .padding(start = horizontalMargin)
        )

        Text(
            text = firstTitleText,
            color = colorResource(ColorRes.white),
            fontSize = ticketInfoBodyTextSize.value.sp,
            modifier = Modifier.constrainAs(textViewTitle) {
                // Linked at both ends with wrap width, so the title is centred in the space right
                // of the image.
                linkTo(start = image.end, end = parent.end)
                top.linkTo(contentTopGuide)
            }.padding(horizontal = ticketInfoStartPadding)
        )

        Text(
            text = secondTitleText,
            color = colorResource(ColorRes.white),
            fontSize = ticketInfoHeaderTextSize.value.sp,
            modifier = Modifier.constrainAs(textViewDescription) {
                linkTo(start = image.end, end = parent.end)
                top.linkTo(textViewTitle.bottom)
            }.padding(horizontal = ticketInfoStartPadding)
        )

        Text(
            text = remember(ticketDescriptionPrimaryText, ticketDescriptionSecondaryText) {
                ticketDescriptionPrimaryText
                    .plus(AnnotatedString("\n\n"))
                    .plus(ticketDescriptionSecondaryText)
            },
            color = colorResource(ColorRes.white),
            inlineContent = ticketInlineContent,
            modifier = Modifier
                .constrainAs(textViewPrice) {
                    linkTo(start = image.end, end = parent.end)
                    top.linkTo(textViewDescription.bottom, margin = ticketDescriptionPadding)
                    // Stretches the dark panel over the whole space between the image and the
                    // parent end, unlike the wrap-width titles above.
                    width = Dimension.fillToConstraints
                }
                .background(color = colorResource(ColorRes.black_opacity_80), shape = roundedShape)
                .padding(ticketInfoStartPadding)
        )

        Box(
            modifier = Modifier
                .constrainAs(contentProgressIndicator) {
                    start.linkTo(textViewPrice.start)
                    top.linkTo(textViewPrice.bottom, margin = horizontalMargin)
                }
                .offset(y = ticketOffset)
                .size(width = ticket2BarWidth, height = ticket2ProgressSize)
                .background(color = colorResource(ColorRes.yellow), shape = roundedShape),
            contentAlignment = Alignment.Center
        ) {
            // True once the host has seen a ticket added; from then on the bar shows a spinner the
            // height of the bar instead of the price.
            if (progressState.value) {
                CircularProgressIndicator(modifier = Modifier.size(ticket2ProgressSize))
            } else {
                Text(
                    text = ticketPriceText,
                    color = colorResource(ColorRes.ebony_ownley),
                    inlineContent = ticketInlineContent
                )
            }
        }

        // Becomes true one second after the host first composes. The label's bottom-end is
        // anchored to the price bar's top-end, and it is tilted slightly counter-clockwise.
        if (isProgressBadgeVisible) {
            Text(
                text = stringResource(StringRes.catch_streamer_ticket),
                color = colorResource(ColorRes.black),
                fontSize = ticketInfoBodyTextSize.value.sp,
                modifier = Modifier
                    .constrainAs(createRef()) {
                        bottom.linkTo(contentProgressIndicator.top)
                        end.linkTo(contentProgressIndicator.end)
                    }
                    .rotate(-9.53f)
            )
        }

        // With a daily limit below 1 the button is disabled and clicks do nothing.
        Button(
            onClick = onGoToGameClick,
            enabled = isDailyLimitAvailable,
            shape = roundedShape,
            modifier = Modifier.constrainAs(buttonDestruction) {
                start.linkTo(textViewPrice.start)
                top.linkTo(contentProgressIndicator.bottom, margin = ticketInfoStartPadding)
            }
        ) {
            Text(
                text = stringResource(StringRes.catch_streamer_play_now),
                color = colorResource(ColorRes.white),
                fontSize = ticketInfoBodyTextSize.value.sp
            )
        }

        // The registration's participate, beside play (ParticipateClickAction's button).
        Button(
            onClick = onParticipateClick,
            shape = roundedShape,
            modifier = Modifier.constrainAs(createRef()) {
                // Sits right of the play button and is aligned to its top.
                start.linkTo(buttonDestruction.end, margin = ticketInfoStartPadding)
                top.linkTo(buttonDestruction.top)
            }
        ) {
            Text(
                text = stringResource(R.string.common_participate),
                color = colorResource(ColorRes.white),
                fontSize = ticketInfoBodyTextSize.value.sp
            )
        }

        // The overlay fills the parent, and its clickable with no indication and an empty onClick
        // swallows taps so nothing underneath can be pressed. When the countdown ends,
        // onTimerFinished lets the host hide it.
        if (isTimerVisible) {
            Box(
                modifier = Modifier
                    .constrainAs(createRef()) {
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                        linkTo(start = parent.start, end = parent.end)
                        linkTo(top = parent.top, bottom = parent.bottom)
                    }
                    .background(color = colorResource(id = ColorRes.black_opacity_80))
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = {}
                    )
            ) {
                CatchStreamerTimerContent(
                    modifier = Modifier.align(Alignment.Center),
                    onFinish = onTimerFinished
                )
            }
        }

        // Enabled only while the timer is hidden, so back presses during the countdown never reach
        // onBackClick.
        BackHandler(isTimerVisible.not(), onBackClick)
    }
}

@Composable
fun StreamerTicketHost(
    modifier: Modifier = Modifier,
    viewModel: CatchStreamerViewModel
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    // The saveable flags survive configuration changes, but secondsCounter uses plain remember and
    // restarts at 0 when the host is recreated.
    val isTimerFinished = rememberSaveable { mutableStateOf(false) }
    val isTicketReceived = rememberSaveable { mutableStateOf(false) }
    val secondsCounter = remember { mutableStateOf(0) }
    val showRegistrationInCompetitionDialog = rememberSaveable { mutableStateOf(false) }
    val showPurchaseResultDialog = rememberSaveable { mutableStateOf(false) }

    // Runs during composition and consumes the view-model flag through resetTicketAdded.
    // isTicketReceived is only ever set to true, so after a ticket arrives the price bar keeps its
    // spinner while this state lives.
    if (state.isTicketAdded) {
        viewModel.resetTicketAdded()
        isTicketReceived.value = true
    }
    // Example: with attemptsLeft 0 and the timer unfinished, the overlay shows. After
    // onTimerFinished it stays hidden even though attemptsLeft is still 0, and any attemptsLeft
    // above 0 hides it.
    val isTimerVisible = !isTimerFinished.value && state.attemptsLeft == 0
    val isDailyLimitAvailable = state.dailyLimit >= 1

    // Ticks once a second while the host is composed and is cancelled with it. Each tick
    // recomposes the host, and the first one makes the badge visible.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000L)
            secondsCounter.value += 1
        }
    }

    Surface {
        StreamerTicket(
            state = state,
            isDailyLimitAvailable = isDailyLimitAvailable,
            progressState = isTicketReceived,
            isTimerVisible = isTimerVisible,
            isProgressBadgeVisible = secondsCounter.value > 0,
            onBackClick = viewModel::onBackClick,
            onGoToGameClick = viewModel::onGoToGameClick,
            onParticipateClick = ParticipateClickAction(showRegistrationInCompetitionDialog) {},
            onTimerFinished = { isTimerFinished.value = true }
        )
        // The registration (its participate sets the flag) over the ticket page, on a scrim.
        if (showRegistrationInCompetitionDialog.value) {
            // The registration screen receives this same flag as its visibleState and sets it
            // false when closed or once registration succeeds.
            drawScrim {
                CatchStreamerScreen(Modifier, showRegistrationInCompetitionDialog, viewModel)
            }
        }
        // The purchase result (CatchStreamerBodyLambda's second overlay, shown apart from the first).
        // Inferred: the engine's "purchasedCount", which only the result reads, opens it.
        LaunchedEffect(state.purchasedCount) {
            // Runs on first composition and again whenever purchasedCount changes, so a positive
            // count already present also opens the result. A count of 0 leaves the flag untouched.
            if (state.purchasedCount > 0) showPurchaseResultDialog.value = true
        }
        if (showPurchaseResultDialog.value) {
            drawScrim {
                CatchStreamerResultScreen(Modifier, showPurchaseResultDialog, state)
            }
        }
    }
}
