/*
 * Lays out a single scrolling-free column: a title row with a close cross, then an optional
 * picture, a description, a heading and one row of reward names. An open button comes last. All
 * text comes from the BannerAttachment. Two callbacks leave the screen: the cross runs
 * showZevToast and the open button runs onCaseClick.
 */
package banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.R
import model.BannerAttachment

/**
 * The event banner's preview (screen 5): its picture, title and description, the case's top rewards
 * and the open button; the cross closes it.
 */
@Composable
fun CaseBannerScreen(
    banner: BannerAttachment,
    onCaseClick: () -> Unit,
    showZevToast: () -> Unit,
) {
    // The fixed dark background and the 10wdp padding wrap everything below.
    Column(modifier = Modifier.fillMaxSize().background(Color(0xFF101820)).padding(dimensionResource(R.dimen._10wdp))) {
        // The title and the cross share one row.
        Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.padding(bottom = dimensionResource(R.dimen._10wdp))) {
            Text(text = banner.backGroundTitle, style = MontserratTextStyles.boldCustomSize(R.dimen._15wsp))
            // The cross's only action here is showZevToast. onCaseClick is tied only to the open
            // button.
            Image(
                painter = painterResource(R.drawable.ic_close_rounded),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen._20wdp)).clickable { showZevToast() }
            )
        }
        // The picture is drawn only when bitmapBg is not null. Without it, the description moves
        // up directly under the title row.
        banner.bitmapBg?.let { Image(bitmap = it.asImageBitmap(), contentDescription = null) }
        Text(text = banner.backGroundDescription, style = MontserratTextStyles.boldCustomSize(R.dimen._9wsp))
        Text(text = banner.titlePreviewList, style = MontserratTextStyles.boldCustomSize(R.dimen._12wsp))
        Row {
            // Each reward in listItems becomes one name text, in list order, each padded by 5wdp.
            // An empty list leaves an empty row.
            banner.casePrewState.listItems.forEach { reward ->
                Text(
                    text = reward.name,
                    modifier = Modifier.padding(dimensionResource(R.dimen._5wdp)),
                    style = MontserratTextStyles.boldCustomSize(R.dimen._9wsp)
                )
            }
        }
        // The modifier order is background, then clickable, then padding. So the green fill and
        // the tap area both include the 10wdp padding around the button text.
        Text(
            text = banner.btnDetailOpen,
            modifier = Modifier.background(Color(0xFF2E7D32)).clickable { onCaseClick() }.padding(dimensionResource(R.dimen._10wdp)),
            style = MontserratTextStyles.boldCustomSize(R.dimen._12wsp)
        )
    }
}
