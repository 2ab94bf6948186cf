/*
 * Draws the description panel for a craft ingredient: a rounded box with a translucent dark fill
 * and a light border, holding the title in the ingredient's colour and the subtitle in white. Each
 * text is shown only when non-empty; if both are empty, the panel still draws its fill, border and
 * padding with no text.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import craftmodel.CraftComponent
import app.ui.theme.MontserratTextStyles

@Composable
fun IngredientTexts(
    modifier: Modifier,
    ingredient: CraftComponent
) {

    val shape = RoundedCornerShape(dimensionResource(R.dimen._5wdp))

    // Background and border share one shape so the fill and the outline follow the same corners;
    // padding comes last, so it insets only the text.
    Column(
        modifier = modifier
            .background(colorResource(R.color.black_gray_blue_80), shape)
            .border(dimensionResource(R.dimen._1wdp), colorResource(R.color.light_gray_blue), shape)
            .clip(shape)
            .padding(dimensionResource(R.dimen._15wdp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        if (ingredient.title.isNotEmpty()) {
            // Uses the same colour resource as the tile gradient in IngredientItem, so the title
            // matches the tile.
            Text(
                text = ingredient.title,
                style = MontserratTextStyles.shadowedTextStyle(
                    fontSize = R.dimen._9wsp,
                    color = colorResource(ingredient.colorResId)
                )
            )
        }
        if (ingredient.subtitle.isNotEmpty()) {
            Text(
                text = ingredient.subtitle,
                style = MontserratTextStyles.textStyle(
                    fontSize = R.dimen._9wsp,
                    color = colorResource(R.color.white)
                )
            )
        }
    }
}
