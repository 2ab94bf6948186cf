package app.compose.screens

import androidx.compose.runtime.Composable
import banner.CaseBannerScreen
import model.BannerAttachment

/**
 * The event banner (target of the restart holder `ScreenContentLambda`), drawn as [CaseBannerScreen]
 * while [isVisible]: its open button runs [onOpen] while [enabled], its cross [onClose].
 */
@Composable
fun BannerContent(
    banner: BannerAttachment,
    enabled: Boolean,
    isVisible: Boolean = true,
    onOpen: () -> Unit,
    onClose: () -> Unit,
) {
    if (!isVisible) return
    CaseBannerScreen(banner, onCaseClick = { if (enabled) onOpen() }, showZevToast = onClose)
}
