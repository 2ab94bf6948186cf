package com.norvavex.bronline.game.ui.widget.block.item

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringRes
import app.ui.theme.MontserratTextStyles
import tasks.TalmeTixTaskItem
import tasks.TalmeTixTaskState

/**
 * One task line of the task lists (`CommonTaskItemKt.CommonTaskItem` of its restart holder
 * `ItemImageContent`): the task's description and requirement, its award beside the season
 * currency in a column [width] wide, and, once its reward can be taken, a take button. A click on
 * the line is [onTaskClick]; the button hands the task to [onShowTaskDialog] when one is given (as
 * `NullableItemCallback` does). Tasks not active yet are dimmed.
 */
@Composable
fun CommonTaskItem(
    width: Int,
    task: TalmeTixTaskItem,
    seasonCurrencyBitmap: Bitmap?,
    onShowTaskDialog: ((TalmeTixTaskItem) -> Unit)?,
    onTaskClick: () -> Unit,
) {
    ClickAnimateBlock(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(DimenIds._2wdp))
            .alpha(if (task.notActive) 0.5f else 1f),
        onClick = onTaskClick
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(ColorRes.dark_gray_blue))
                .padding(dimensionResource(DimenIds._6wdp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = task.description, style = MontserratTextStyles.semiBold8())
                Text(text = task.requirementDescription, style = MontserratTextStyles.semiBold7())
            }
            Row(
                modifier = Modifier.width(dimensionResource(width)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                showBitmap(seasonCurrencyBitmap, Modifier.size(dimensionResource(DimenIds._16wdp)))
                Text(text = task.award.toString(), style = MontserratTextStyles.bold8())
            }
            ShowIf(task.state == TalmeTixTaskState.GET_STATE) {
                ClickAnimateBlock(
                    modifier = Modifier.background(colorResource(ColorRes.green)),
                    onClick = { onShowTaskDialog?.invoke(task) }
                ) {
                    Text(
                        text = stringResource(StringRes.common_take),
                        modifier = Modifier.padding(dimensionResource(DimenIds._6wdp)),
                        style = MontserratTextStyles.bold8()
                    )
                }
            }
        }
    }
}
