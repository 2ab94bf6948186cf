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

/**
 * A tutorial hint that applies now: [content] centred on a yellow box (light, as its callers draw
 * plain black text).
 */
@Composable
fun ActiveHint(modifier: Modifier, content: @Composable () -> Unit) = Hint(modifier, R.color.yellow, content)

/** A tutorial hint that does not apply yet: [content] centred on a light grey box. */
@Composable
fun InactiveHint(modifier: Modifier, content: @Composable () -> Unit) = Hint(modifier, R.color.gray_white, content)

@Composable
private fun Hint(modifier: Modifier, fillColor: Int, content: @Composable () -> Unit) {
    val shape = RoundedCornerShape(dimensionResource(R.dimen._3wdp))
    Box(
        modifier = modifier
            .background(colorResource(fillColor), shape)
            .border(dimensionResource(R.dimen._2wdp), colorResource(R.color.darker_gray_blue), shape),
        contentAlignment = Alignment.Center
    ) { content() }
}
