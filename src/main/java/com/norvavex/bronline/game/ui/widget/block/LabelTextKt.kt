/*
 * Draws a fixed-size label card: a rounded, semi-transparent black panel whose top is a white
 * header strip holding the text, with the icon beneath it. Size, corner radius, paddings and text
 * size all come from dimension resources, so the card's shape follows those values rather than its
 * content, and long text has to fit the fixed width.
 */
package com.norvavex.bronline.game.ui.widget.block

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvavex.bronline.R

@Composable
fun drawLabel(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int
) {
    // One radius rounds both the panel and the header's top corners, so the white strip follows
    // the panel outline exactly.
    val cornerRadius = dimensionResource(id = R.dimen._4sdp)
    Column(
        modifier = modifier
            .background(
                shape = RoundedCornerShape(cornerRadius),
                color = colorResource(id = R.color.black_70)
            )
            .size(
                width = dimensionResource(id = R.dimen._72brdp),
                height = dimensionResource(id = R.dimen._59brdp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Background comes before padding, so the white fill covers the padding and the text sits
        // inset within it. The square bottom corners let the strip meet the icon area flat. The
        // font size reuses the dimension's number as sp, so a dimension resolving to 6dp gives
        // 6.sp text.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(
                        topEnd = cornerRadius,
                        topStart = cornerRadius,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    ))
                .padding(dimensionResource(id = R.dimen._5sdp)),
            text = text,
            style = TextStyle(
                color = Color.LightGray,
                fontSize = dimensionResource(id = R.dimen._5brsp).value.sp,
                fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                shadow = Shadow(
                    color = Color.Black,
                    offset = Offset(1f, 1f),
                    blurRadius = 1f
                ),
                textAlign = TextAlign.Center
            )
        )
        // Placed after the header, the image can only grow into the height the fixed panel has
        // left, so the icon fills the area under the text. A null content description leaves it
        // out of accessibility announcements.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .padding(dimensionResource(id = R.dimen._3sdp)),
        )
    }
}
