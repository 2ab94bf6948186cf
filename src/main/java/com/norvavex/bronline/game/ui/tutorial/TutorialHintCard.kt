/*
 * Renders one tutorial hint: its text above a row with a current/max label and a progress bar. The
 * bar's fill fraction comes from the item's counters and is animated, so the bar moves smoothly
 * when an item with different progress arrives. The text and the row split the column's height
 * 3:1.
 */
package com.norvavex.bronline.game.ui.tutorial

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.progress.linearProgress
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.toAnnotatedString
import com.norvavex.bronline.game.gui.tutorialhints.TutorialHintItem

/**
 * Vertical weights for the progress row and the text; with 40dp to share, the text gets 30dp and
 * the row 10dp.
 */
private const val COLUMN_BLOCK_WEIGHT = 0.25f
private const val TEXT_BLOCK_WEIGHT = 0.75f

@Composable
fun HintQuestItem(modifier: Modifier = Modifier, hintQuestData: TutorialHintItem) {
    // Keyed on hintQuestData, so the fraction is rebuilt only when a different item (by equals) is
    // passed. The division is done in Float, so 3 of 4 gives 0.75 rather than 0, and a maxProgress
    // of 0 yields Infinity or NaN instead of throwing.
    val targetProgress = remember(hintQuestData) {
        derivedStateOf { hintQuestData.currentProgress.toFloat() / hintQuestData.maxProgress }
    }
    // Eases from the last shown fraction to the new target with the Material progress spec, e.g.
    // from 0.25 to 0.75.
    val interactionProgress = animateFloatAsState(
        targetValue = targetProgress.value,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = ""
    )

    Column(
        modifier = modifier.padding(
            top = dimensionResource(id = R.dimen._8sdp)
        ),
        verticalArrangement = Arrangement.spacedBy(
            space = dimensionResource(id = R.dimen._5sdp)
        )
    ) {
        Text(
            text = hintQuestData.text.toAnnotatedString(),
            modifier = Modifier.weight(TEXT_BLOCK_WEIGHT),
            style = TextStyle(
                color = Color.White,
                fontSize = dimensionResource(id = R.dimen._6ssp).value.sp,
                fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                shadow = Shadow(color = Color.Black, offset = Offset(1f, 1f), blurRadius = 1f),
                textAlign = TextAlign.Start
            )
        )
        Row(
            modifier = Modifier.weight(COLUMN_BLOCK_WEIGHT),
            horizontalArrangement = Arrangement.spacedBy(
                space = dimensionResource(id = R.dimen._2sdp)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(
                    R.string.common_progress_value,
                    hintQuestData.currentProgress, hintQuestData.maxProgress
                ),
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimensionResource(id = R.dimen._5ssp).value.sp,
                    fontFamily = FontFamily(Font(R.font.montserrat_semi_bold)),
                    shadow = Shadow(color = Color.Black, offset = Offset(1f, 1f), blurRadius = 1f),
                    textAlign = TextAlign.Center
                )
            )
            // Draws the animated fraction rather than the raw target, in the item's own color over
            // the black_50 track.
            linearProgress(
                modifier = Modifier,
                progress = interactionProgress.value,
                width = dimensionResource(id = R.dimen._25sdp),
                height = dimensionResource(id = R.dimen._5sdp),
                trackColor = colorResource(id = R.color.black_50),
                progressColor = hintQuestData.progressColor,
                padding = 0.dp,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._1sdp))
            )
        }
    }
}
