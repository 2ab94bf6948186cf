/*
 * Lays out a fixed-height column of evenly spaced parts: a title from string resources, the
 * reward's cost, the reward's name with its icon, and a bordered number field with a hint over it.
 * The field is controlled: it shows receivePurchaseRewardButtonText and passes every edit to
 * receivePurchaseRewardButtonAction, so the shown text changes only when the caller sends the new
 * value back. The icon appears only when the name is non-empty, and the hint only when the field
 * is empty.
 */
package com.norvavex.bronline.game.ui.jalrivia

import android.graphics.Bitmap
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.res.ColorRes as ColorIds
import app.res.DimenIds
import app.res.FontRes
import app.res.StringRes
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.ui.widget.utils.showBitmap

/**
 * The cost and name arrive as AnnotatedString, so they can carry their own span styles;
 * firstRewardIcon may be null and is handed to showBitmap unchanged.
 */
@Composable
fun JalriViaInfoContent(
    firstRewardCost: AnnotatedString,
    firstRewardName: AnnotatedString,
    firstRewardIcon: Bitmap?,
    receivePurchaseRewardButtonText:String,
    receivePurchaseRewardButtonAction: (String) -> Unit,
    bottomText:String
) {
    // SpaceEvenly spreads the four children (title, reward block, input box and trailing spacer)
    // over the _174wdp height, with equal gaps before, between and after them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = DimenIds._174wdp)),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Uses the same _349wdp width as the input box below, so a long title wraps within the
        // width of the field.
        Text(
            text = stringResource(id = StringRes.holiday_events_buy_dark_energy_dialog_title),
            modifier = Modifier
                .width(dimensionResource(id = DimenIds._349wdp)),
            style = MontserratTextStyles.customTextStyle(DimenIds._14wsp, textAlign = TextAlign.Center)
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = firstRewardCost,
                style = MontserratTextStyles.boldCustomSize(DimenIds._16wsp, textAlign = TextAlign.Center)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = firstRewardName,
                    style = MontserratTextStyles.boldCustomSize(DimenIds._16wsp, textAlign = TextAlign.Center)
                )
                // With an empty name, only the empty Text is drawn, with no gap and no icon. With
                // a non-empty name, the _5wdp gap is added even when firstRewardIcon is null.
                if (firstRewardName.text.isNotEmpty()) {
                    Spacer(Modifier.width(dimensionResource(id = DimenIds._5wdp)))
                    showBitmap(
                        firstRewardIcon, Modifier
                            .size(dimensionResource(id = DimenIds._16wdp))
                    )
                }
            }
        }

        // The white border is _05wdp wide with _5wdp rounded corners; the field and the hint are
        // both centred inside it, so they overlap.
        Box(
            Modifier
                .width(dimensionResource(id = DimenIds._349wdp))
                .height(dimensionResource(id = DimenIds._42wdp))
                .border(
                    width = dimensionResource(id = DimenIds._05wdp),
                    brush = SolidColor(colorResource(id = ColorIds.white)),
                    shape = RoundedCornerShape(dimensionResource(id = DimenIds._5wdp))
                )
        ) {
            // onValueChange only forwards the new string. If the caller does not update
            // receivePurchaseRewardButtonText, the typed character vanishes on the next
            // recomposition. KeyboardType.Number only chooses the on-screen keyboard, so the
            // string may still hold non-digits.
            BasicTextField(
                value = receivePurchaseRewardButtonText,
                onValueChange = { receivePurchaseRewardButtonAction(it) },
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                textStyle = MontserratTextStyles.boldCustomSize(DimenIds._14wsp, textAlign = TextAlign.Center),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                cursorBrush = SolidColor(colorResource(id = ColorIds.white))
            )
            // Hint shown while the field is empty
            if (receivePurchaseRewardButtonText.isEmpty()) {
                // The hint is drawn after the field, so it sits on top of it in the Box, and it
                // leaves composition once any character is entered. Its italic style and shadow
                // come from a TextStyle built here, not from MontserratTextStyles.
                Text(
                    text = bottomText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = dimensionResource(id = DimenIds._12wsp).value.sp,
                        fontWeight = FontWeight.Normal,
                        fontStyle = FontStyle.Italic,
                        fontFamily = FontFamily(Font(FontRes.montserrat_regular)),
                        shadow = Shadow(color = Color.DarkGray, offset = Offset.Zero, blurRadius = 0f),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
        // The trailing _10wdp spacer also counts as a SpaceEvenly child, so it pushes the input
        // box upward.
        Spacer(Modifier.height(dimensionResource(id = DimenIds._10wdp)))
    }
}
