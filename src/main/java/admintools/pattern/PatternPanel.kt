/*
 * Draws an admin control panel and a row of template action buttons, both stateless: every button
 * only calls the callback it was given, so the caller owns all behaviour. PatternPanel stacks a
 * centred panel inside the scrim's content. The panel layers a faded logo, a close button in the
 * top-right corner, and a column holding a title and two wide banner buttons. TemplateActions
 * builds three equal-width buttons from a list of string-and-callback pairs.
 */
package admintools.pattern

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.buttons.showBanner
import app.res.DimenIds
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.other.drawScrim
import res.R
import app.ui.theme.MontserratTextStyles

/**
 * Opacity of the background logo: 0.1 draws it at 10% so the text and buttons above stay readable.
 */
private const val IMAGE_ALPHA = 0.1f
/**
 * Fraction of the available height the panel takes through fillMaxHeight, so 0.5 means half the
 * scrim's content height.
 */
private const val BOX_PERCENT_HEIGHT = 0.5f
/**
 * Fraction of the column width each banner button fills; with a 210sdp-wide panel, 0.8 gives
 * buttons of about 168sdp.
 */
private const val MAX_WIDTH_OF_BUTTONS = 0.8f

@Composable
fun PatternPanel(
    modifier: Modifier = Modifier,
    onShowAllTemplatesClick: () -> Unit,
    onAddTemplateClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // One shape is shared by clip and border so that the outline follows the same rounded corners
    // the content is cut to.
    val shape = RoundedCornerShape(dimensionResource(R.dimen._9sdp))
    // The panel is passed as the scrim's content with a transparent colour, and the outer
    // full-size Box centres it.
    drawScrim(
        color = Color.Transparent,
        content = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Modifier order matters here: clip comes before background, so the rectangular
                // background is still cut to the rounded shape. The border is then drawn on top at
                // half of 1sdp.
                Box(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen._210sdp))
                        .fillMaxHeight(BOX_PERCENT_HEIGHT)
                        .clip(shape)
                        .background(colorResource(R.color.total_black_70), RectangleShape)
                        .border(
                            BorderStroke(dimensionResource(R.dimen._1sdp) / 2, colorResource(R.color.gray)),
                            shape
                        )
                ) {
                    // Faded logo in the background of the panel
                    Image(
                        painter = painterResource(R.drawable.ic_br_logo),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                        contentScale = ContentScale.FillHeight,
                        alpha = IMAGE_ALPHA
                    )
                    // Box children are drawn in order, so the close button is drawn after the logo
                    // and sits above it, pinned to the top-right corner.
                    ClickAnimateBlock(
                        modifier = Modifier.align(Alignment.TopEnd),
                        onClick = { onCloseClick() }
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = null
                        )
                    }
                    // The column is the last child, so the title and buttons are drawn above the
                    // logo; it is not centred vertically and starts at the panel's top.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The vertical padding gives space above the title and also separates it
                        // from the first button.
                        Text(
                            text = stringResource(R.string.admin_tools_control_panel_title),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimensionResource(R.dimen._15sdp)),
                            style = MontserratTextStyles.textStyle(DimenIds._13wsp)
                        )
                        // This button relies on showBanner's default gradient; its 10sdp bottom
                        // padding sets the gap to the second button.
                        showBanner(
                            modifier = Modifier
                                .padding(bottom = dimensionResource(R.dimen._10sdp))
                                .height(dimensionResource(R.dimen._36sdp))
                                .fillMaxWidth(MAX_WIDTH_OF_BUTTONS),
                            contentModifier = Modifier.fillMaxSize(),
                            text = stringResource(R.string.admin_tools_show_all_patterns),
                            style = MontserratTextStyles.buttonTextStyle(DimenIds._15wsp),
                            onFinishClick = { onShowAllTemplatesClick() }
                        )
                        // Compared with the first button, only the lighter gradient colour and the
                        // larger 20sdp bottom margin differ.
                        showBanner(
                            modifier = Modifier
                                .padding(bottom = dimensionResource(R.dimen._20sdp))
                                .height(dimensionResource(R.dimen._36sdp))
                                .fillMaxWidth(MAX_WIDTH_OF_BUTTONS),
                            contentModifier = Modifier.fillMaxSize(),
                            text = stringResource(R.string.admin_tools_add_new_pattern),
                            style = MontserratTextStyles.buttonTextStyle(DimenIds._15wsp),
                            gradientColor = colorResource(R.color.light_gray_blue),
                            onFinishClick = { onAddTemplateClick() }
                        )
                    }
                }
            }
        }
    )
}

/**
 * A template's actions as `TemplateActionRunner` calls it (inferred: the tree holds only that call):
 * one button each, edit runs [onEdit], clear [onRemove] and save [onSave].
 */
@Composable
fun TemplateActions(
    modifier: Modifier,
    onEdit: () -> Unit,
    onRemove: () -> Unit,
    onSave: () -> Unit
) {
    // Each button takes weight(1f) of what is left after the 10sdp gaps; for example, a 300-wide
    // row gives (300 − 20) / 3 ≈ 93.3 per button.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._10sdp))
    ) {
        // The list order sets the left-to-right order of the buttons, and each pair is
        // destructured into a string id and its callback.
        listOf(
            R.string.admin_tools_edit to onEdit,
            R.string.admin_tools_clear to onRemove,
            R.string.admin_tools_template_save to onSave
        ).forEach { (text, onClick) ->
            showBanner(
                modifier = Modifier
                    .height(dimensionResource(R.dimen._36sdp))
                    .weight(1f),
                text = stringResource(text),
                style = MontserratTextStyles.buttonTextStyle(DimenIds._15wsp),
                onFinishClick = { onClick() }
            )
        }
    }
}
