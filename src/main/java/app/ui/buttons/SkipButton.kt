/*
 * Draws a "skip" control: a row holding the localized skip label in upper case, followed by a
 * faded arrow image, with the whole row clickable.
 */
package app.ui.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import app.res.StringRes
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.core.extension.clickable

/**
 * The arrows default to 40% opacity, so they look dimmer than the label.
 */
private const val ARROWS_ALPHA = 0.4f

/**
 * Показывает кнопку пропустить с текстом и стрелками
 *
 * @param modifier - модификатор, который будет добавлен к кнопке
 * @param textColor - цвет текста
 * @param arrowsAlpha - прозрачность стрелок
 * @param onClickToSkipButton - действие по нажатию на кнопку
 */
@Composable
fun showSkipButton(
    modifier: Modifier,
    textColor: Int = ColorRes.white_40,
    arrowsAlpha: Float = ARROWS_ALPHA,
    onClickToSkipButton: () -> Unit
) {
    // The caller's modifier comes first, and the click handler is chained after it. The lambda
    // only forwards the tap to onClickToSkipButton.
    Row(
        modifier = modifier.clickable(true, onClickAction = { onClickToSkipButton() }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // textColor is a color resource id that colorResource turns into a Color, so callers pass
        // ids such as ColorRes.white_40, not Color values. The end padding keeps the label apart
        // from the arrows.
        Text(
            text = stringResource(StringRes.common_skip).uppercase(),
            modifier = Modifier.padding(end = dimensionResource(DimenIds._5wdp)),
            color = colorResource(textColor),
            style = MontserratTextStyles.regularWeighted(DimenIds._13wsp)
        )

        // Only the image gets arrowsAlpha, so the label keeps its full color. A null content
        // description leaves the arrows out of accessibility announcements.
        Image(
            painter = painterResource(id = DrawableRes.ic_cases_skip),
            contentDescription = null,
            modifier = Modifier.alpha(arrowsAlpha)
        )
    }
}
