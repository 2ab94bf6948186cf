/*
 * Lays out the catch-streamer screen inside a ConstraintLayout scope: a title block, an optional
 * close button, a person block, a ticket card with two action buttons, a glowing frame around that
 * card, and a bottom note. The constructor captures every size, text, flag and callback up front.
 * invoke replays them against the shared scope on each composition. Each pass writes the content
 * tracker, saves the old helper hash and resets the scope. It then declares one guideline, six
 * references and their remembered constraint objects, and schedules onHelpersChanged when the
 * helper hash has changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.buttons.CloseButton
import buttons.MainButton
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.ui.widget.other.GlowingBorder
import typography.AppTextStyles

/**
 * Content of the catch-streamer constraint layout.
 */
class CatchStreamerContentLambda2(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val startGuidelinePercent: Float,
    private val modifier: Modifier,
    private val blockTitleTopDim: Dp,
    private val blockTitleStartDim: Dp,
    private val isTimeOut: Boolean,
    private val onFinishClick: () -> Unit,
    private val rangeStartBlockPerson: Dp,
    private val rangeTopBlockPerson: Dp,
    private val heightButton: Dp,
    private val radiusShape: Dp,
    private val textTitle: AnnotatedString,
    private val textSubtitle: AnnotatedString,
    private val distanceGlowing: Dp,
    private val blockTitleEndDim: Dp,
    private val shape: RoundedCornerShape,
    private val textBlockLeft: AnnotatedString,
    private val inlineContentTicket: Map<String, InlineTextContent>,
    private val textBlockTicketBC: AnnotatedString,
    private val textBlockRight: AnnotatedString,
    private val widthButton: Dp,
    private val isAnimateShow: Boolean,
    private val showRegistrationInCompetitionDialog: MutableState<Boolean>,
    private val onParticipateClick: () -> Unit,
    private val isEnabledButtonGame: Boolean,
    private val sendClickGame: () -> Unit,
) {

    /**
     * Every child below registers its constraints through scope, so this content must be composed
     * inside the layout that owns that scope.
     */
    @Composable
    operator fun invoke() {
        // Written first, before the scope is reset or any constraint is declared, so every run of
        // this content appears as a write to the shared tracker state.
        contentTracker.value = Unit
        // Saved before reset, which clears the helper hash, so the end of invoke can compare it
        // with the hash this pass builds.
        val previousHelpersHashCode = scope.helpersHashCode
        // Drops the constraints and helpers recorded by the previous pass, so a child that is no
        // longer composed, such as the close button, leaves no constraint behind.
        scope.reset()
        with(scope) {
            // A vertical guideline at a fraction of the parent's width from the start edge; for
            // example, 0.4f on a 1000 px wide layout lands 400 px in. Only BlockTicketConstraint
            // receives it.
            val startGuideline = createGuidelineFromStart(startGuidelinePercent)
            // All six references are created on every pass, including closeButton when isTimeOut
            // is false and no child uses it.
            val (blockTitle, closeButton, blockPerson, blockTicket, glowing, note) = createRefs()

            // Each constraint object is remembered with its inputs as keys, so recompositions
            // reuse the same instance until a margin or reference changes.
            Column(
                modifier = modifier.constrainAs(
                    blockTitle,
                    remember(blockTitleTopDim, blockTitleStartDim) {
                        BlockTitleConstraint(blockTitleTopDim, blockTitleStartDim)
                    }
                )
            ) {
                Text(text = textTitle, style = AppTextStyles.titleStyle())
                Text(
                    text = textSubtitle,
                    style = AppTextStyles.titleStyle(color = colorResource(R.color.yellow))
                )
            }

            // The close button appears only after time-out, and its constraint is a singleton, so
            // remember here keeps that one shared instance.
            if (isTimeOut) {
                CloseButton(
                    modifier = Modifier.constrainAs(closeButton, remember { ClosePositionConstraint }),
                    onClick = { onFinishClick() }
                )
            }

            // Caption above an image that fills the column's constrained height, stacked at the
            // bottom and centred horizontally; BlockPersonConstraint positions the column relative
            // to blockTitle.
            Column(
                modifier = modifier.constrainAs(
                    blockPerson,
                    remember(rangeStartBlockPerson, blockTitle, rangeTopBlockPerson) {
                        BlockPersonConstraint(rangeStartBlockPerson, blockTitle, rangeTopBlockPerson)
                    }
                ),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.catch_streamer_cherny_russkiy_666),
                    style = AppTextStyles.captionStyle()
                )
                Image(
                    painter = painterResource(R.drawable.img_alisher),
                    contentDescription = null,
                    modifier = modifier.fillMaxHeight(),
                    contentScale = ContentScale.FillHeight
                )
            }

            // Declared before blockTicket, so it is placed and drawn first and the ticket card
            // paints over it. It is positioned from blockTicket through GlowingConstraint, even
            // though that child comes later. Border width and corner radius are passed as Dp,
            // while blur and spread radii are converted to pixels.
            GlowingBorder(
                modifier = modifier.constrainAs(
                    glowing,
                    remember(blockTicket, distanceGlowing, heightButton) {
                        GlowingConstraint(blockTicket, distanceGlowing, heightButton)
                    }
                ),
                backgroundColor = Color.Transparent,
                borderWidth = dimensionResource(R.dimen._1sdp),
                borderColor = colorResource(R.color.yellow),
                blurRadius = dimensionResource(R.dimen._19sdp).dpToPx(),
                cornerRadius = radiusShape,
                spreadRadius = dimensionResource(R.dimen._14sdp).dpToPx(),
                alpha = 0.3f
            )

            // BlockTicketConstraint anchors the ticket card and its button row to the start
            // guideline and to blockTitle.
            Column(
                modifier = Modifier.constrainAs(
                    blockTicket,
                    remember(startGuideline, blockTitleEndDim, blockTitle) {
                        BlockTicketConstraint(startGuideline, blockTitleEndDim, blockTitle)
                    }
                )
            ) {
                // Sizes the surface to the minimum intrinsic height of its content, so anything
                // inside that fills the maximum height gets a finite height derived from that
                // content.
                Surface(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .border(dimensionResource(R.dimen._1sdp), colorResource(R.color.yellow), shape),
                    shape = shape,
                    color = colorResource(R.color.black_gray_blue_15)
                ) {
                    TicketBlockContent(
                        modifier,
                        heightButton,
                        textBlockLeft,
                        inlineContentTicket,
                        textBlockTicketBC,
                        textBlockRight
                    )
                }
                // Buttons overlap the bottom edge of the ticket by half their height
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .offset(y = -(heightButton / 2)),
                    horizontalArrangement = Arrangement.SpaceAround
                ) {
                    // The row's offset moves placement only, so the column still reserves the
                    // row's full height. With heightButton at 40.dp, the buttons rise 20.dp into
                    // the ticket and 20.dp of empty space stays below them.
                    MainButton(
                        modifier = modifier.size(widthButton, heightButton),
                        text = stringResource(R.string.common_participate),
                        isAnimate = isAnimateShow,
                        onClick = remember(showRegistrationInCompetitionDialog, onParticipateClick) {
                            // Remembered on the dialog state and the callback, so the same click
                            // action survives recomposition until either changes; the play
                            // button's lambda is rebuilt on every pass instead.
                            ParticipateClickAction(showRegistrationInCompetitionDialog, onParticipateClick)
                        }
                    )
                    // Unlike the participate button, this one can be disabled through
                    // isEnabledButtonGame and takes no animation flag.
                    MainButton(
                        modifier = modifier.size(widthButton, heightButton),
                        text = stringResource(R.string.common_play),
                        isEnabled = isEnabledButtonGame,
                        onClick = { sendClickGame() }
                    )
                }
            }

            // Padding comes before constrainAs, so the start inset sits inside the bounds that
            // NoteConstraint pins to the bottom-start corner. The font size reuses the dimension's
            // Dp number as sp: a resource resolving to 8.dp gives 8.sp.
            Text(
                text = stringResource(R.string.catch_streamer_note),
                modifier = modifier
                    .padding(start = dimensionResource(R.dimen._40sdp))
                    .constrainAs(note, remember { NoteConstraint }),
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimensionResource(R.dimen._6brsp).value.sp,
                    fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                    shadow = Shadow(color = Color.Black, offset = Offset(1.0f, 1.0f), blurRadius = 1.0f),
                    textAlign = TextAlign.Start
                )
            )
        }
        // Helpers (guidelines, barriers) changed during this pass: notify outside of composition
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // Registered only when the hash differs, so an unchanged set of helpers triggers no
            // callback; once registered, it runs after this composition is applied.
            SideEffect(onHelpersChanged)
        }
    }
}
