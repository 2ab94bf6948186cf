package com.norvavex.bronline.game.ui.tutorial

import android.text.SpannedString
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.gui.tutorialhints.TutorialHintItem
import com.norvavex.bronline.game.gui.tutorialhints.TutorialType
import com.norvavex.bronline.game.ui.widget.other.SegmentedBar
import position.Corner

/**
 * The tutorial hints panel as `TutorialHintsPanelContent` calls it, drawn from its content pieces:
 * the full-width red bar behind (`CenteredTextContent`), the title and the rounded close icon that
 * runs [onDismiss] (`PaddedTextContent`, `CloseIconContent`); for the guide the [iconRes] picture
 * (`IconContent`) and the description, for the tasks [hintItem] and [hints] as the task list
 * (`TutorialHintsListContent`: [ShowTasks], whose click also runs [onDismiss]).
 */
@Composable
fun TutorialHintsPanel(
    modifier: Modifier,
    tutorialType: TutorialType,
    title: AnnotatedString,
    description: AnnotatedString,
    iconRes: Int,
    hintItem: TutorialHintItem,
    hints: List<TutorialHintItem>,
    onDismiss: () -> Unit
) {
    Box(modifier = modifier) {
        SegmentedBar(
            modifier = Modifier.matchParentSize(),
            alignment = Corner.CENTER,
            colors = listOf(colorResource(ColorRes.dark_red), Color.Transparent),
            strokeWidth = 0.0f,
            radius = dimensionResource(DimenIds._15sdp).dpToPx()
        )
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TutorialHintsPanelText(title, Modifier.weight(1f))
                Image(
                    painter = painterResource(DrawableRes.ic_close_rounded),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(DimenIds._6sdp))
                        .clickable { onDismiss() }
                )
            }
            when (tutorialType) {
                TutorialType.GUIDE -> {
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth()
                    )
                    TutorialHintsPanelText(description, Modifier)
                }
                TutorialType.TASKS -> ShowTasks(
                    tasks = listOf(hintItem),
                    tasksAdditionalList = hints,
                    onClickTask = onDismiss
                )
                TutorialType.NONE -> Unit
            }
        }
    }
}

@Composable
private fun TutorialHintsPanelText(text: AnnotatedString, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier.padding(
            horizontal = dimensionResource(DimenIds._15sdp),
            vertical = dimensionResource(DimenIds._8sdp)
        ),
        style = MontserratTextStyles.captionSemiBold7(DimenIds._7ssp)
    )
}

/**
 * The panel's design-time preview (`TutorialSwitchContent` kind 0 calls it): no hint type, empty
 * texts and tasks, the close icon as the picture; closing does nothing.
 */
@Composable
fun TutorialHintsPreview() {
    TutorialHintsPanel(
        modifier = Modifier,
        tutorialType = TutorialType.NONE,
        title = AnnotatedString(""),
        description = AnnotatedString(""),
        iconRes = DrawableRes.ic_close_rounded,
        hintItem = TutorialHintItem(SpannedString(""), 0, 0, Color.White),
        hints = emptyList(),
        onDismiss = {}
    )
}
