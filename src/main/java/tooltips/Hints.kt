package tooltips

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R

/** A tutorial hint that applies now: [content] centred on a dark box with a yellow frame. */
@Composable
fun ActiveHint(modifier: Modifier, content: @Composable () -> Unit) = Hint(modifier, R.color.yellow, content)

/** A tutorial hint that does not apply yet: [content] centred on a dark box with a grey frame. */
@Composable
fun InactiveHint(modifier: Modifier, content: @Composable () -> Unit) = Hint(modifier, R.color.darker_gray_blue, content)

@Composable
private fun Hint(modifier: Modifier, frameColor: Int, content: @Composable () -> Unit) {
    val shape = RoundedCornerShape(dimensionResource(R.dimen._3wdp))
    Box(
        modifier = modifier
            .background(colorResource(R.color.total_black), shape)
            .border(dimensionResource(R.dimen._2wdp), colorResource(frameColor), shape),
        contentAlignment = Alignment.Center
    ) { content() }
}
