/*
 * Shows a count as a white, centred label on a rounded coloured pill, pinned to the bottom centre
 * of a full-width box and lifted from the bottom by the given offset. The count is formatted into
 * the common_number_things string resource. The colour, corner radius and padding all come from
 * the caller.
 */
package com.norvavex.bronline.game.ui.gifts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.norvavex.bronline.R

@Composable
fun GiftCountText(
    offset: Dp,
    backgroundColor: Color,
    cornerRadius: Dp,
    paddingHorizontal: Dp,
    paddingVertical: Dp,
    count: Int
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The padding before background keeps the offset outside the pill, and the padding after
        // it sits inside the pill around the text. The font size takes the numeric value of the
        // _13ssp dimension and reads it as sp.
        Text(
            text = buildAnnotatedString {
                // There is only one append, so the annotated string carries no styling beyond the
                // TextStyle below.
                append(stringResource(R.string.common_number_things, count))
            },
            modifier = Modifier
                .padding(bottom = offset)
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(cornerRadius)
                )
                .padding(horizontal = paddingHorizontal, vertical = paddingVertical),
            style = TextStyle(
                color = Color.White,
                fontSize = dimensionResource(R.dimen._13ssp).value.sp,
                fontFamily = FontFamily(Font(R.font.montserrat_semi_bold)),
                shadow = Shadow(color = Color.DarkGray, offset = Offset.Zero, blurRadius = 0F),
                textAlign = TextAlign.Center
            ),
        )
    }
}
