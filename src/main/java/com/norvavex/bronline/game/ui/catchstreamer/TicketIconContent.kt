/*
 * Composable lambda that draws the ticket drawable at full available width with no content
 * description; its String argument is ignored.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.R

val TicketIconContent: @Composable (String) -> Unit = {
    Image(painterResource(R.drawable.ic_ticket), null, Modifier.fillMaxWidth())

}
