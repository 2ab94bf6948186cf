/*
 * Fills the whole available area with FirstDonateScreen, fed with the dialog's first-donate data
 * and the view model taken from the same dialog.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import donatescreen.FirstDonateScreen

@Composable
fun DonateScreenContent(dialog: GUIDonate) {
    val viewModel = dialog.viewModel()
    Box(modifier = Modifier.fillMaxSize()) {
        FirstDonateScreen(dialog.firstDonateData(), viewModel)
    }
}
