package com.norvavex.bronline.game.ui.activetask

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.activetask.ActiveTaskItem
import com.norvavex.bronline.game.ui.tutorial.TutorialLambdas
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import app.ui.theme.MontserratTextStyles as AppTypography

/**
 * The task card's body as `ActiveTaskBodyLambda` calls it: its title and subtitle, the count when
 * above zero, the [label] button (taken while [enabled]) that confirms and the cross that dismisses.
 * [item] is handed on by the caller; nothing of it is read here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ActiveTaskBody(
    modifier: Modifier,
    item: ActiveTaskItem,
    title: AnnotatedString,
    subtitle: AnnotatedString,
    enabled: Boolean,
    count: Int,
    label: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = AppTypography.textStyle(R.dimen._17wsp)
            )
            ClickAnimateBlock(onClick = onDismiss) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_close_24),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp)
                )
            }
        }
        Text(text = subtitle, style = AppTypography.textStyle(R.dimen._17wsp))
        if (count > 0) {
            Text(text = count.toString(), style = AppTypography.textStyle(R.dimen._17wsp))
        }
        ActiveTaskFooterButton(label = label, onClick = { if (enabled) onConfirm() })
    }
}

/**
 * The greeting of the driving exam's second half (`ActiveTaskGreetingLambda` kind 0 calls it):
 * the tutorial's greeting text, [TutorialLambdas.greetingLambda].
 */
@Composable
fun ActiveTaskGreeting() {
    TutorialLambdas.greetingLambda()
}

/**
 * The task card's footer as `ActiveTaskFooterLambda` calls it: its text and subtitle, the [label]
 * button that runs [onClick] and the cross that runs [onCancel].
 */
@Composable
fun ActiveTaskFooter(
    modifier: Modifier,
    text: AnnotatedString,
    subtitle: AnnotatedString,
    label: String,
    onClick: () -> Unit,
    onCancel: () -> Unit
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = text, style = AppTypography.textStyle(R.dimen._17wsp))
            Text(text = subtitle, style = AppTypography.textStyle(R.dimen._17wsp))
        }
        ActiveTaskFooterButton(label = label, onClick = onClick)
        ClickAnimateBlock(onClick = onCancel) {
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_close_24),
                contentDescription = null,
                modifier = Modifier.size(10.dp)
            )
        }
    }
}

@Composable
private fun ActiveTaskFooterButton(label: String, onClick: () -> Unit) {
    ClickAnimateBlock(onClick = onClick) {
        Text(
            text = label,
            modifier = Modifier.padding(dimensionResource(id = R.dimen._3sdp)),
            style = AppTypography.textStyle(R.dimen._17wsp)
        )
    }
}
