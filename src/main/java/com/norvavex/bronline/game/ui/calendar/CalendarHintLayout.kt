/*
 * Draws three hint boxes inside a ConstraintLayout that the caller already owns, each attached
 * through a constraint object to the element it explains. The game-days hint sits by
 * icGameDaysRef, the level hint by levelRef and the bonus-rewards hint below listBonusRewardsRef.
 * The refs are expected to come from that same layout, so the links resolve against its children.
 * Every box shows a text whose style takes hintSize.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.ui.backdrop.drawBackdrop
import app.ui.backdrop.drawCardContainerWithParams
import app.ui.backdrop.drawShapeBox
import com.norvavex.bronline.R

@Composable
fun CalendarHintLayout(
    thisConstraintLayout: ConstraintLayoutScope,
    gameDaysHintRef: ConstrainedLayoutReference,
    icGameDaysRef: ConstrainedLayoutReference,
    paddingHintText: Dp,
    levelHintRef: ConstrainedLayoutReference,
    levelRef: ConstrainedLayoutReference,
    listBonusRewardsHintRef: ConstrainedLayoutReference,
    listBonusRewardsRef: ConstrainedLayoutReference,
    hintSize: Int
) {
    // run makes the scope's constrainAs extension available to the modifiers below.
    thisConstraintLayout.run {
        drawShapeBox(
            Modifier
                .constrainAs(
                    gameDaysHintRef,
                    GameDaysConstraints(icGameDaysRef, paddingHintText.value)
                )
                .height(dimensionResource(id = R.dimen._40wdp))
                .width(dimensionResource(id = R.dimen._129wdp)),
            Brush.verticalGradient(
                listOf(
                    Color.Transparent,
                    colorResource(id = R.color.black_gray_blue)
                )
            ),
            thirdScale = floatArrayOf(0.05f, 0.2f),
            fourthScale = floatArrayOf(0.05f, 0.2f),
            alignment = Alignment.CenterEnd
        ) {
            HintGameDaysText(hintSize)
        }

        drawBackdrop(
            modifier = Modifier
                .constrainAs(
                    levelHintRef,
                    LevelConstraints(levelRef, paddingHintText.value)
                )
                .height(dimensionResource(id = R.dimen._50wdp))
                .width(dimensionResource(id = R.dimen._124wdp))
        ) {
            HintMinimumLevelText(hintSize)
        }

        drawCardContainerWithParams(
            modifier = Modifier
                .constrainAs(
                    listBonusRewardsHintRef,
                    BonusRewardsConstraints2(listBonusRewardsRef)
                )
                .offset(
                    dimensionResource(id = R.dimen._63wdp),
                    -dimensionResource(id = R.dimen._10wdp)
                )
                .height(dimensionResource(id = R.dimen._43wdp))
                .width(dimensionResource(id = R.dimen._212wdp))
        ) {
            HintBonusRewardsText(hintSize)
        }
    }
}
