/*
 * Draws a fixed-height box holding a centered description of the TalmeTix preview task, followed
 * by a spacer that sits as a sibling in the caller's layout. The description comes from the
 * fragment's talmeTixMainViewModel.uiState, collected with lifecycle awareness. It is inserted
 * into a format string resource and converted with toTextValue before Text shows it.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.toTextValue
import com.norvavex.bronline.game.gui.talmetix.TalmeTixFragment
import app.ui.theme.MontserratTextStyles

/**
 * Content for the TalmeTix task change description.
 * Displays the task text followed by a spacer.
 */
@Composable
fun TalmeTixTaskContent(guiDonate: TalmeTixFragment) {

    // The box height comes from this dimension resource, so the text area keeps the same height
    // whatever the description's length.
    val eightySevenDimen = dimensionResource(R.dimen._87wdp)

    Box(
        modifier = Modifier
            .height(eightySevenDimen)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {

        // Read inside the Box, so a new talmeTixState recomposes this text and calls
        // currentTask() again.
        val state = guiDonate.talmeTixMainViewModel.uiState.collectAsStateWithLifecycle()

        // Build formatted text
        val taskText = stringResource(
            R.string.black_pass_change_task_description,
            state.value.previewTask.description
        )

        // Task text
        Text(
            text = taskText.toTextValue(),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen._4wdp)),
            style = MontserratTextStyles.customTextStyle(
                fontSize = R.dimen._12wdp,
                textAlign = TextAlign.Center
            ),
        )
    }

    // The spacer is emitted outside the Box, so its position depends on the caller's layout, for
    // example below the box when called inside a Column.
    Spacer(
        modifier = Modifier.height(dimensionResource(R.dimen._18wdp)),
    )
}
