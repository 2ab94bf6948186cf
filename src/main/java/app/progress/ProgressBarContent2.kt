/*
 * Composes a progress bar: a canvas fill, then an optional icon and a label, then a full-size
 * overlay image on top. All settings are fixed constructor values, and each call of the composable
 * invoke builds the tree from them. Progress is read only by the canvas drawer during drawing, so
 * a progress change invalidates drawing rather than the icon and label row. Sizes and paddings
 * come from dimension resource ids, which are resolved when invoke runs.
 */
package app.progress

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import app.R

/** progressBar 工具组合控件 */
class ProgressBarContent2(
    private val backgroundColor: Color,
    private val progressState: State<Float>,
    private val progressColor: Color,
    private val cornerRadius: Float,
    private val paddingResId: Int,
    private val iconResId: Int?,
    private val labelText: String,
    private val labelStyle: TextStyle,
    private val iconEndPaddingResId: Int,
    private val iconSizeResId: Int
) {
    @Composable
    operator fun invoke() {
        // Children stack in order: fill canvas, then the icon and label row, then the overlay
        // image. Because the overlay is drawn last, it sits above the label.
        Box(Modifier.wrapContentSize().background(backgroundColor), contentAlignment = Alignment.Center) {
            Canvas(
                Modifier.fillMaxSize(),
                remember(progressState, progressColor, cornerRadius) {
                    ArcProgressDrawer(progressColor, cornerRadius, progressState)
                }
            )
            // The row only fills the height; the box centres it horizontally, so with no icon id
            // the label alone is centred.
            Row(Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                if (iconResId != null) {
                    Image(
                        painter = painterResource(iconResId),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = dimensionResource(iconEndPaddingResId))
                            .size(dimensionResource(iconSizeResId))
                    )
                }
                Text(text = labelText, style = labelStyle)
            }
            // The overlay is inset by the padding dimension and cropped to fill that inset area.
            // It has no description, so accessibility services pass over it.
            Image(
                painter = painterResource(R.drawable.bg_progress_inactive),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().padding(dimensionResource(paddingResId)),
                contentScale = ContentScale.Crop
            )
        }
    }
}
