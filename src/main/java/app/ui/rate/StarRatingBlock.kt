/*
 * Draws the rating block: a question text pinned to the top centre over a row of five equal-width,
 * click-animated star icons. The composable keeps no state of its own. Each star reads its checked
 * flag from the caller's list and reports its own index through onStarClick, so the caller decides
 * which stars become checked and recomposes with a new list.
 */
package app.ui.rate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.res.DimenIds
import app.res.StringRes
import app.ui.theme.MontserratTextStyles
import androidx.compose.material3.Text
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

/**
 * These are zero-based positions used both as the index into listOFCheckedItems and as the value
 * passed to onStarClick, so tapping the third star reports 2, not 3.
 */
private const val FIRST_STAR = 0
private const val SECOND_STAR = 1
private const val THIRD_STAR = 2
private const val FOURTH_STAR = 3
private const val FIFTH_STAR = 4

/**
 * Контейнер для рейтинга
 * **/
@Composable
fun RatingBar(
    listOFCheckedItems: List<Boolean>,
    onStarClick: (index: Int) -> Unit
){
    // The list is read at indices 0 to 4, so it needs at least five entries or reading it throws,
    // and any entries after the fifth are never shown.
    Box(
        modifier = Modifier.fillMaxWidth(1f),
        contentAlignment = Alignment.TopStart,
    ) {

        // The text sits at the top centre with 8sdp of top padding, while the star row is centred
        // separately inside the same box.
        Text(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = dimensionResource(DimenIds._8sdp)),
            text = stringResource(StringRes.rate_app_question_to_player),
            style = MontserratTextStyles.bold13(),
        )

        // The 8sdp horizontal padding keeps the first and last stars off the box edges, and the
        // remaining width is split between the five cells.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = dimensionResource(DimenIds._8sdp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Every cell gets weight 1f, so the five stars share the row width equally regardless
            // of their content.
            ClickAnimateBlock(
                modifier = Modifier.weight(1f),
                onClick = {
                    onStarClick(FIRST_STAR)
                }
            ) {
                // Each star shows the checked flag at its own index.
                StarIcon(Modifier.weight(1f), listOFCheckedItems[FIRST_STAR])
            }
            ClickAnimateBlock(
                modifier = Modifier.weight(1f),
                onClick = {
                    onStarClick(SECOND_STAR)
                }
            ) {
                StarIcon(Modifier.weight(1f), listOFCheckedItems[SECOND_STAR])
            }
            ClickAnimateBlock(
                modifier = Modifier.weight(1f),
                onClick = {
                    onStarClick(THIRD_STAR)
                }
            ) {
                StarIcon(Modifier.weight(1f), listOFCheckedItems[THIRD_STAR])
            }
            ClickAnimateBlock(
                modifier = Modifier.weight(1f),
                onClick = {
                    onStarClick(FOURTH_STAR)
                }
            ) {
                StarIcon(Modifier.weight(1f), listOFCheckedItems[FOURTH_STAR])
            }

            ClickAnimateBlock(
                modifier = Modifier.weight(1f),
                onClick = {
                    onStarClick(FIFTH_STAR)
                }
            ) {
                // The last cell uses index 4, the highest index this block reads from the list or
                // sends back.
                StarIcon(Modifier.weight(1f), listOFCheckedItems[FIFTH_STAR])
            }

        }
    }
}
