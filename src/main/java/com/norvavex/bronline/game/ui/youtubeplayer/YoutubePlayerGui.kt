/*
 * Shows a YouTube video filling the screen beside a close button. YoutubePlayerGui reads the video
 * id from the view model's state and counts seconds in a coroutine. It passes the count to onTick
 * each second and to onCloseClick when the button is pressed. YoutubePlayerContent holds no state
 * and only lays out the player and forwards the click. TitleBar is a separate row with a back
 * arrow and a title.
 */
package com.norvavex.bronline.game.ui.youtubeplayer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norvavex.bronline.R
import app.ui.theme.MontserratTextStyles
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.game.gui.youtubeplayer.YoutubePlayerViewModel
import com.norvavex.bronline.game.ui.widget.YoutubeVideoPlayer
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * videoId is passed to the player as is, null included; the player's three callbacks get empty
 * lambdas, so nothing here reacts to them.
 */
@Composable
fun YoutubePlayerContent(
    modifier: Modifier = Modifier,
    videoId: String?,
    closeClick: () -> Unit
) {
    // weight(1f) gives the player all the width the close button leaves, so the button keeps its
    // own size at the right edge.
    Box(
        modifier = modifier.fillMaxSize(),
        content = {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    YoutubeVideoPlayer(
                        Modifier.fillMaxSize().weight(1f),
                        videoId,
                        {},
                        {},
                        {}
                    )
                    ClickAnimateBlock(
                        modifier = Modifier,
                        onClick = { closeClick() },
                        content = { Image(painter = painterResource(R.drawable.ic_close), contentDescription = null) }
                    )
                }
            )
        }
    )
}

@Composable
fun YoutubePlayerGui(
    modifier: Modifier = Modifier
) {
    val viewModel: YoutubePlayerViewModel = viewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Kept with remember, so it survives recomposition but starts again at 0 whenever
    // YoutubePlayerGui leaves and re-enters composition.
    var ticks by remember { mutableIntStateOf(0) }

    // Counts elapsed seconds and reports every tick to the view model
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts once, and the loop ends only when leaving composition
        // cancels it.
        while (true) {
            // Waiting before incrementing makes the first report 1; after three seconds onTick has
            // received 1, 2 and 3.
            delay(1.seconds)
            ticks++
            viewModel.onTick(ticks)
        }
    }

    // The lambda reads ticks at click time, so closing after 5.4 seconds passes 5.
    YoutubePlayerContent(
        modifier = modifier.fillMaxSize(),
        videoId = state.videoId,
        closeClick = { viewModel.onCloseClick(ticks) }
    )
}

/**
 * The player's title bar as `TitledPlayerContent` calls it: a back arrow that runs [onBack], then
 * the [title].
 */
@Composable
fun TitleBar(
    modifier: Modifier = Modifier,
    title: String,
    onBack: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            ClickAnimateBlock(
                modifier = Modifier,
                onClick = { onBack() },
                content = { Image(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null) }
            )
            Text(text = title, style = MontserratTextStyles.textStyle(R.dimen._17wsp))
        }
    )
}
