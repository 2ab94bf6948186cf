package bannerui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.R
import com.norvavex.bronline.game.model.remote.response.tanpin.TanpinBannerDataResponse

/**
 * The tanpin banner (written from its one call, `TanpinBannerScreen`): the banner, clicked through
 * [onClick], and its cross through [onClose] when [showClose]. The banner's data reads no field
 * (none is in the tree), so the banner is its plain art. What [isPreview] switches is not in the
 * tree; the call passes false.
 */
@Composable
fun TanpinBanner(
    banner: TanpinBannerDataResponse,
    isPreview: Boolean,
    showClose: Boolean,
    onClick: () -> Unit,
    onClose: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize().padding(48.dp)) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF2E7D32))
                .clickable(onClick = onClick)
        )
        if (showClose) {
            Image(
                painter = painterResource(R.drawable.ic_close_gradient),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd).size(32.dp).clickable(onClick = onClose)
            )
        }
    }
}
