package com.norvavex.bronline.game.ui.widget.dialog

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import theme.TextStyles
import account.tier.VipLevel

/**
 * Body of the reward card dialog.
 *
 * Layout:
 *  - Status header (uppercased status label) and reward name
 *  - VIP-required message with the VIP badge (VIP-gated reward with status 1)
 *  - Reward illustration box with the VIP frame drawn behind it
 *  - Hint text below the illustration
 *
 * Parameters:
 *  - [interactionSource]  — shared [MutableInteractionSource]; clicks are shown without indication.
 *  - [onClick]            — invoked when the card or the area around it is tapped.
 *  - [cornerRadius]       — corner radius of the card and of the header's top corners.
 *  - [borderBrush]        — gradient brush of the status header.
 *  - [statusTextRes]      — status label string resource.
 *  - [rewardName]         — reward name label.
 *  - [badgeType]          — VIP level of the reward item.
 *  - [status]             — claim-status int (1 = not received, 2 = available, 3 = received).
 *  - [backgroundPainter]  — VIP frame image drawn behind the illustration box.
 *  - [glowSize]           — size in pixels by which the VIP frame extends beyond the box.
 *  - [borderColorRes]     — rarity colour resource used in the illustration box gradient.
 *  - [innerCornerRadius]  — corner radius of the illustration box.
 *  - [caption]            — hint text shown below the illustration.
 *  - [icon]               — VIP badge painter.
 *  - [backgroundImage]    — reward illustration bitmap.
 *  - [shadowColorRes]     — colour resource used when the reward is received.
 */
@Composable
internal fun RewardCardContent(
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
    cornerRadius: Dp,
    borderBrush: Brush,
    statusTextRes: Int,
    rewardName: String,
    badgeType: VipLevel?,
    status: Int,
    backgroundPainter: ImageBitmap,
    glowSize: Float,
    borderColorRes: Int,
    innerCornerRadius: Dp,
    caption: String,
    icon: Painter,
    backgroundImage: Bitmap?,
    shadowColorRes: Int
) {
    // Fills the whole screen, so a tap outside the card also calls onClick. Indication is null, so
    // no ripple shows over the dimmed area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(interactionSource = interactionSource, indication = null) { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The card repeats the same handler with the shared source, so a tap on the card and a tap
        // outside it both run onClick without any visible feedback.
        Column(
            modifier = Modifier
                .background(
                    brush = Brush.verticalGradient(
                        listOf(colorResource(R.color.blue_black), colorResource(R.color.total_black))
                    ),
                    shape = RoundedCornerShape(cornerRadius)
                )
                .width(dimensionResource(R.dimen._238wdp))
                .clickable(interactionSource = interactionSource, indication = null) { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ── Status header ─────────────────────────────────────────────
            Text(
                text = stringResource(statusTextRes).uppercase(),
                modifier = Modifier
                    .background(
                        brush = borderBrush,
                        shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
                    )
                    .height(dimensionResource(R.dimen._49wdp))
                    .fillMaxWidth()
                    .wrapContentHeight(),
                style = TextStyles.title(R.dimen._21wsp, textAlign = TextAlign.Center)
            )

            Text(
                text = rewardName,
                modifier = Modifier
                    .padding(vertical = dimensionResource(R.dimen._10wdp))
                    .fillMaxWidth(),
                style = TextStyles.body(R.dimen._14wsp, textAlign = TextAlign.Center)
            )

            // ── VIP-required message (VIP-gated, not received) ────────────
            if (badgeType != VipLevel.NONE && status == 1) {
                // Shown only for a VIP-gated reward still at status 1. The text box and the badge
                // share the 28wdp height, so they line up in one centred row.
                Row(horizontalArrangement = Arrangement.Center) {
                    Box(
                        modifier = Modifier.height(dimensionResource(R.dimen._28wdp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.black_pass_vip_required, badgeType!!.vipName),
                            style = TextStyles.body(
                                R.dimen._12wsp,
                                colorResource(R.color.gray_75),
                                TextAlign.Center
                            )
                        )
                    }
                    // Its 28wdp size matches the height of the text box beside it, which keeps the
                    // icon and the message vertically aligned.
                    Image(
                        painter = icon,
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen._28wdp))
                    )
                }
            }

            // ── Reward illustration ───────────────────────────────────────
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen._137wdp))
                    .drawBehind(
                        remember(badgeType, status, backgroundPainter, glowSize) {
                            // Keyed on every value the drawer reads, so a new drawer is built only
                            // when one of them changes. drawBehind comes before background, so the
                            // frame is painted first and the gradient covers it inside the box.
                            // Only the glowSize margin beyond the edges stays visible.
                            RewardCardGlowDrawer(badgeType, status, backgroundPainter, glowSize)
                        }
                    )
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(colorResource(R.color.total_black), colorResource(borderColorRes))
                        ),
                        shape = RoundedCornerShape(innerCornerRadius)
                    ),
                contentAlignment = Alignment.BottomEnd
            ) {
                ShowIf(badgeType != VipLevel.NONE) {
                    Box(modifier = Modifier.fillMaxSize())
                }
                // Box children paint in order. The illustration covers the gradient, and the badge
                // and the received border below are drawn on top of it.
                showBitmap(backgroundImage, Modifier.fillMaxSize())
                // The badge lands in the bottom-end corner because of contentAlignment. It uses
                // the same condition as the VIP message and the frame glow, so all three appear
                // together.
                ShowIf(status == 1) {
                    if (badgeType != VipLevel.NONE) {
                        Image(painter = icon, contentDescription = null)
                    }
                }
                // For the received state, a border as wide as innerCornerRadius is drawn in
                // shadowColorRes. It comes last, so it frames the illustration from above.
                ShowIf(status == 3) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .border(
                                width = innerCornerRadius,
                                color = colorResource(shadowColorRes),
                                shape = RoundedCornerShape(innerCornerRadius)
                            )
                    )
                }
            }

            // ── Hint text ─────────────────────────────────────────────────
            Text(
                text = caption,
                modifier = Modifier
                    .padding(vertical = dimensionResource(R.dimen._10wdp))
                    .fillMaxWidth(),
                style = TextStyles.body(
                    R.dimen._14wsp,
                    colorResource(R.color.white_40),
                    TextAlign.Center
                )
            )
        }
    }
}
