/*
 * Draws the first-donate view in two forms, full screen and overlay, through one private
 * composable that differs only in the drawable it is given; a tap anywhere on either calls the
 * donate view model's hideFirstDonate.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.R

/** The first-donate full-screen content (`ComposeVisibilityCollector`); a tap hides it. */
@Composable
fun FirstDonateRootContent(guiDonate: GUIDonate) {
    FirstDonateArt(R.drawable.donate_first_donate_art) { guiDonate.viewModel().hideFirstDonate() }
}

/** The first-donate overlay (`DonateXFlowEmitter`); a tap hides it. */
@Composable
fun FirstDonateOverlayContent(fragment: GUIDonate) {
    FirstDonateArt(R.drawable.donate_first_donate_overlay_art) { fragment.viewModel().hideFirstDonate() }
}

@Composable
private fun FirstDonateArt(art: Int, onClick: () -> Unit) {
    // The box fills its parent and takes the click itself, so taps do not reach the shop beneath;
    // the 0x99 alpha of the colour dims it behind the art.
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0x99000000)).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The image has a null contentDescription, so accessibility services skip it, and its size
        // stays 240 by 160 dp whatever the screen.
        Image(painter = painterResource(art), contentDescription = null, modifier = Modifier.size(240.dp, 160.dp))
    }
}
