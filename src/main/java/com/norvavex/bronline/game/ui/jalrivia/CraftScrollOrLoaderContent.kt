package com.norvavex.bronline.game.ui.jalrivia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.R

/**
 * The game search dialog's body: the search's one-line text in a 421 x 175wdp column, as kind 1 of
 * the compiled `craft/uiblock/CraftScrollOrLoaderContent.kt` lays it out (that form also draws a
 * loader animation and a "wait for the game to start" line, whose resources are in no file).
 */
@Composable
fun CraftScrollOrLoaderContent(text: String, maxLines: Int) {
    Column(
        modifier = Modifier
            .height(dimensionResource(R.dimen._175wdp))
            .width(dimensionResource(R.dimen._421wdp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = text, color = Color.White, maxLines = maxLines, style = MontserratTextStyles.nomeraRegularLabel(fontSize = R.dimen._14wsp))
    }
}
