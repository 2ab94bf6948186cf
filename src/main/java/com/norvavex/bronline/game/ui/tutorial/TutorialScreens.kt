/*
 * Renders a tappable tutorial task panel. It shows a heading and a list of general tasks. Only
 * when the additional list is non-empty does it also show a gradient divider, a second heading and
 * a second list. Each heading takes its colour from the first item's bgColor in its own list and
 * falls back to light_yellow. The whole column is the content of ClickAnimateBlock, which calls
 * onClickTask and receives ON_CLICK_ANIMATION_DURATION as its animation duration. HintQuestItem
 * draws every row.
 */
package com.norvavex.bronline.game.ui.tutorial

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.game.gui.tutorialhints.TutorialHintItem
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.other.GradientBackground
import res.R
import app.ui.theme.MontserratTextStyles

/**
 * Passed to ClickAnimateBlock as animationDuration for the panel's tap animation.
 */
private const val ON_CLICK_ANIMATION_DURATION = 500

@Suppress("unused")
@Composable
fun ShowTasks(
    modifier: Modifier = Modifier,
    tasks: List<TutorialHintItem>,
    tasksAdditionalList: List<TutorialHintItem>,
    onClickTask: () -> Unit
) {
    // The whole Column is the block's content, so the click target spans both headings and both
    // lists rather than a single row.
    ClickAnimateBlock(
        onClick = { onClickTask() },
        animationDuration = ON_CLICK_ANIMATION_DURATION,
        content = {
            Column {
                // Colours the heading like the tasks it introduces. For example, with an empty
                // tasks list getOrNull(0) returns null, the elvis picks light_yellow, and the
                // heading still renders.
                val tasksItemsColor = tasks.getOrNull(index = 0)?.bgColor
                    ?: colorResource(id = R.color.light_yellow)

                Text(
                    text = stringResource(id = R.string.tutorial_general_task),
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen._15sdp),
                        top = dimensionResource(id = R.dimen._8sdp),
                    ),
                    style = MontserratTextStyles.semiBold7(tasksItemsColor),
                )

                // Start, end and bottom padding of 15, 15 and 8sdp line the rows up under the
                // heading's 15sdp start inset. An empty tasks list leaves only the heading.
                LazyColumn(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen._15sdp),
                        end = dimensionResource(id = R.dimen._15sdp),
                        bottom = dimensionResource(id = R.dimen._8sdp),
                    )
                ) {
                    // Rows keep the list's order, one HintQuestItem per task.
                    items(tasks) { task ->
                        HintQuestItem(hintQuestData = task)
                    }
                }

                // When there are no additional tasks, the divider, the second heading and the
                // second list are all skipped, so the general list ends the panel.
                if (tasksAdditionalList.isNotEmpty()) {
                    // Divider line between the general and the additional tasks
                    GradientBackground(
                        Modifier
                            .padding(bottom = dimensionResource(id = R.dimen._8sdp))
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen._1sdp)),
                        Brush.linearGradient(
                            listOf(colorResource(id = R.color.white), Color.Transparent)
                        ),
                    )

                    // Inside this branch index 0 always exists, so the colour comes from the first
                    // additional task unless its bgColor is null.
                    val tasksAdditionalBackgroundColor = tasksAdditionalList.getOrNull(index = 0)?.bgColor
                        ?: colorResource(id = R.color.light_yellow)

                    Text(
                        text = stringResource(id = R.string.tutorial_additional_tasks),
                        modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen._15sdp)),
                        style = MontserratTextStyles.semiBold7(tasksAdditionalBackgroundColor),
                    )

                    // Uses the same paddings as the general list, so rows in both lists share one
                    // left edge.
                    LazyColumn(
                        modifier = Modifier.padding(
                            start = dimensionResource(id = R.dimen._15sdp),
                            end = dimensionResource(id = R.dimen._15sdp),
                            bottom = dimensionResource(id = R.dimen._8sdp),
                        )
                    ) {
                        items(tasksAdditionalList) { task ->
                            HintQuestItem(hintQuestData = task)
                        }
                    }
                }
            }
        }
    )
}
