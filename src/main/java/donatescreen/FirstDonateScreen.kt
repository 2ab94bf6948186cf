/*
 * Shows a dim full-screen layer with the first-donate art and, when an item is given, its price.
 * The only action is a tap anywhere on the layer, which calls hideFirstDonate on the view model.
 */
package donatescreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.donate.data.DonateItem
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel
import utils.formatNumber

/**
 * The first-donate screen (`DonateScreenContent`): the item chosen last with its price in BC; a tap
 * hides it.
 */
@Composable
fun FirstDonateScreen(item: DonateItem?, viewModel: DonateViewModel) {
    // 0x99000000 is black at partial alpha, dimming the screen behind. The clickable covers the
    // whole layer, so a tap anywhere hides it.
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0x99000000)).clickable { viewModel.hideFirstDonate() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The art has a fixed 240 by 160 dp size whatever the screen's size.
        Image(
            painter = painterResource(R.drawable.donate_first_donate_screen_art),
            contentDescription = null,
            modifier = Modifier.size(240.dp, 160.dp),
        )
        // With a null item only the art shows. Otherwise the price is grouped by formatNumber and
        // set into the common_string_with_bc text.
        if (item != null) {
            Text(text = stringResource(R.string.common_string_with_bc, formatNumber(item.price)), color = Color.White)
        }
    }
}
