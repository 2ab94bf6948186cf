/*
 * Draws a bonus as a small two-line card whose look comes only from the bonus's fields and the max
 * flag; its only output is the click callback.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.ui.theme.MontserratTextStyles
import bonus.BonusReward
import com.norvavex.bronline.R

/**
 * One bonus of the track: its name, count and the openings it takes, dimmed until [max] (enough
 * openings). A tap hands on the bonus's id and its status.
 */
@Composable
fun CaseBonusItem(
    bonus: BonusReward,
    max: Boolean,
    width: Int,
    enabled: Boolean,
    onBonusClick: (Int, Int) -> Unit
) {
    // Modifier order sets the areas. The 40wdp start and 6wdp bottom padding come first, so that
    // gap lies outside the fade, the colour and the tap area. The 2wdp padding comes after
    // clickable, so it insets the text inside the card. Status 3 picks dark_gray; any other status
    // picks blue_black.
    Column(
        modifier = Modifier
            .padding(start = dimensionResource(R.dimen._40wdp), bottom = dimensionResource(R.dimen._6wdp))
            .width(dimensionResource(R.dimen._88wdp))
            .alpha(if (max) 1f else 0.6f)
            .background(colorResource(if (bonus.status == 3) R.color.dark_gray else R.color.blue_black))
            .clickable { onBonusClick(bonus.id, bonus.status) }
            .padding(dimensionResource(R.dimen._2wdp))
    ) {
        Text(text = bonus.nameBonus, style = MontserratTextStyles.boldCustomSize(R.dimen._9wsp))
        // With countItem 5 and price 20, this line reads "x5 · 20".
        Text(text = "x${bonus.countItem} · ${bonus.price}", style = MontserratTextStyles.boldCustomSize(R.dimen._9wsp))
    }
}
