/*
 * Renders a level button on top of the shared itemCard frame, with a formatted level line near the
 * top and the button name centered. Both labels carry a black text shadow so they stay legible
 * over the bitmap. Nothing at all is emitted while the bitmap is null, so the caller's modifier
 * and the button's space only take effect once an image is present.
 */
package app.game.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.res.DimenIds
import app.res.StringRes
import app.ui.theme.MontserratTextStyles
import androidx.compose.ui.graphics.Shadow
import com.norvavex.bronline.game.ui.widget.block.item.itemCard

object ItemButtonCard {
    /**
     * Blur radius in pixels for both text shadows, shared so the two labels look the same.
     */
    private const val SHADOW_BLUR_FOR_TEXT = 8.1f


    @Composable
    fun render(
        modifier: Modifier,
        shadowColor: Color,
        level: Int,
        buttonName: String,
        bitmap: Bitmap?,
    ) {
        if (bitmap != null) itemCard(modifier = modifier, color = shadowColor, bitmap = bitmap) {
            Box(modifier = Modifier.fillMaxSize()) {
                // The level number is formatted into a string resource template. For example,
                // level 3 fills that template's placeholder with 3.
                Text(
                    modifier =
                        Modifier
                            .align(Alignment.TopCenter)
                            .padding(
                                top = dimensionResource(DimenIds._15wdp),
                            ),
                    text = stringResource(StringRes.holiday_events_level_with_value, level),
                    style =
                        MontserratTextStyles.regularStyle(
                            fontSize = DimenIds._12wdp,
                        ).copy(shadow = Shadow(Color.Black, blurRadius = SHADOW_BLUR_FOR_TEXT)),
                )

                Text(
                    text = buttonName,
                    modifier = Modifier.align(Alignment.Center),
                    style =
                        MontserratTextStyles.nomeraRegularLabel(
                            fontSize = DimenIds._16wdp,
                        ).copy(shadow = Shadow(Color.Black, blurRadius = SHADOW_BLUR_FOR_TEXT)),
                )
            }
        }
    }

}
