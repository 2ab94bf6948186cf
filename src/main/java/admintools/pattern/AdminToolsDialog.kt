/*
 * Shows a centered admin action panel over a transparent scrim. The panel is a fixed-width card
 * with rounded corners, a translucent black fill, a gray border and a faded logo, holding a close
 * control, the caller's title and a list of six action buttons. Six localized labels are read,
 * paired with drawables and the caller's click handlers into ButtonItem entries, and passed to
 * AdminPanelButtonList. The dialog keeps no state beyond that remembered list, and every action,
 * including closing, goes straight to the caller's lambdas.
 */
package admintools.pattern

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import buttonitem.ButtonItem
import com.norvavex.bronline.game.ui.admintools.adminpanel.AdminPanelButtonList
import com.norvavex.bronline.game.ui.widget.block.ClickableBlock
import com.norvavex.bronline.game.ui.widget.other.drawScrim
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import res.R

@Composable
internal fun AdminToolsDialog(
    modifier: Modifier = Modifier,
    textTitle: String,
    onCloseClick: () -> Unit,
    onKickClick: () -> Unit,
    onMuteClick: () -> Unit,
    onJailClick: () -> Unit,
    onWarnClick: () -> Unit,
    onSlapClick: () -> Unit,
    onBanClick: () -> Unit
) {
    // Reused by both clip and border so the fill and the outline follow the same rounded corners;
    // clip comes before background, which is why the black fill is cut to the rounded shape.
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen._9sdp))

    // Labels are read here rather than inside remember, whose block does not allow composable
    // calls such as stringResource; passing them as keys means a change of locale or resources
    // rebuilds the list.
    val kickTitle = stringResource(id = R.string.admin_tools_kick)
    val muteTitle = stringResource(id = R.string.admin_tools_mute)
    val jailTitle = stringResource(id = R.string.admin_tools_jail)
    val warnTitle = stringResource(id = R.string.admin_tools_warn)
    val slapTitle = stringResource(id = R.string.admin_tools_slap)
    val banTitle = stringResource(id = R.string.admin_tools_ban)

    // Keyed on the titles and click lambdas, so the list is rebuilt whenever any of them changes.
    val items = remember(
        kickTitle, muteTitle, jailTitle, warnTitle, slapTitle, banTitle,
        onKickClick, onMuteClick, onJailClick, onWarnClick, onSlapClick, onBanClick
    ) {
        // Entries keep this order in the list, with ids 3 through 8; the ban entry passes no
        // drawable, so it gets ButtonItem's default for that parameter.
        arrayListOf(
            ButtonItem(3, kickTitle, R.drawable.ic_kick, onItemClick = onKickClick),
            ButtonItem(4, muteTitle, R.drawable.ic_mute, onItemClick = onMuteClick),
            ButtonItem(5, jailTitle, R.drawable.ic_jail, onItemClick = onJailClick),
            ButtonItem(6, warnTitle, R.drawable.ic_warn, onItemClick = onWarnClick),
            ButtonItem(7, slapTitle, R.drawable.ic_slap, onItemClick = onSlapClick),
            ButtonItem(8, banTitle, onItemClick = onBanClick)
        )
    }
    drawScrim(color = Color.Transparent) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Fixed width of _400sdp, centered on screen by the full-size Box around it.
            Column(
                modifier = Modifier.width(dimensionResource(id = R.dimen._400sdp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Children stack in declaration order, so the logo declared first is drawn beneath
                // the close control and the title column.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shape)
                        .background(colorResource(id = R.color.total_black_70))
                        .border(
                            BorderStroke(
                                dimensionResource(id = R.dimen._05sdp),
                                colorResource(id = R.color.gray)
                            ),
                            shape
                        )
                ) {
                    // Faded logo behind the panel content
                    Image(
                        painter = painterResource(id = R.drawable.ic_br_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen._94sdp))
                            .align(Alignment.Center),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.FillBounds,
                        alpha = 0.1f
                    )
                    // Pinned to the top end of the card; its visible content is the shared
                    // clickLambda composable, and a tap forwards to onCloseClick.
                    ClickableBlock(
                        modifier = Modifier.align(Alignment.TopEnd),
                        onClick = { onCloseClick() },
                        content = clickLambda
                    )
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = textTitle,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = dimensionResource(id = R.dimen._10sdp)),
                            style = MontserratTextStyles.titleTextStyle(DimenIds._13wsp)
                        )
                        // Receives the remembered list, so a recomposition with unchanged labels
                        // and handlers hands it the same instance.
                        AdminPanelButtonList(
                            modifier = Modifier.padding(
                                horizontal = dimensionResource(id = R.dimen._5sdp),
                                vertical = dimensionResource(id = R.dimen._20sdp)
                            ),
                            items = items
                        )
                    }
                }
            }
        }
    }
}
