/*
 * Drives the SIM banner screen from BrSimBannerViewModel. State arrives through
 * collectAsStateWithLifecycle. Two effects run the car slideshow and show the view model's
 * messages as toasts. The stateless SimBannerBodyContent receives only plain values and callbacks.
 * The slideshow writes the current banner, the fade alpha and a capped counter into remembered
 * state, and each write recomposes the body with the new car, its name and its opacity.
 * SimBannerBodyContent resolves dimensions and forwards everything, in a fixed positional order,
 * to SimBannerContent2 inside a ConstraintLayout.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import banner.BannerImage
import banner.BannerTabData
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.brsimbanner.BrSimBannerFirstAction
import com.norvavex.bronline.game.gui.brsimbanner.BrSimBannerSecondAction
import com.norvavex.bronline.game.gui.brsimbanner.BrSimBannerViewModel
import com.norvavex.bronline.game.gui.brsimbanner.OnClickWatchTariffContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** How long each car stays before the next one fades in (inferred; the tree gives no time). */
private const val CAR_SHOWN_MILLIS = 2000L

/**
 * The SIM banner's screen: the cars of the state shown in turn, fading in and out; the close cross
 * shows once three have been shown. The player's buttons: "have a SIM card" sends 1, the tariff
 * page opens in a browser tab and sends 1, the cross sends 3.
 */
@Composable
fun BrSimBannerScreen() {
    val viewModel: BrSimBannerViewModel = viewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The page count is a lambda that the pager reads when it needs it, so it follows the latest
    // items list without recreating the pager state.
    val pagerState = rememberPagerState { state.items().size }
    val coroutineScope = rememberCoroutineScope()
    // The counter is not keyed, so a new bannerList does not reset it. Once it reaches 3, the
    // close cross stays visible.
    val countState = remember { mutableIntStateOf(0) }
    // The starting value has no bitmap and an empty text, so the car slot and the name are blank
    // until the slideshow sets the first banner.
    val bitmapState = remember { mutableStateOf(BannerImage(null, AnnotatedString(""))) }
    // The alpha starts at 0, so the first car fades in instead of appearing at once.
    val carAlpha = remember { Animatable(0f) }
    val context = LocalContext.current

    // The effect is keyed on the list. A new bannerList cancels the running slideshow and restarts
    // it from the first banner. An empty list skips the loop and leaves bitmapState and carAlpha
    // as they were when the effect was cancelled.
    LaunchedEffect(state.bannerList) {
        while (state.bannerList.isNotEmpty()) {
            for (banner in state.bannerList) {
                bitmapState.value = banner
                // Each animateTo suspends until its animation ends, so the fade in, the 2000 ms
                // hold and the fade out run strictly in sequence for every banner.
                carAlpha.animateTo(1f)
                delay(CAR_SHOWN_MILLIS)
                carAlpha.animateTo(0f)
                // The cap stops the counter at 3. With two banners it reaches 3 after the third
                // car, which is the first banner again, has faded out.
                if (countState.intValue < 3) countState.intValue++
            }
        }
    }
    LaunchedEffect(viewModel) {
        // This effect is keyed on the view model, so it starts once per instance and shows each
        // message as a long toast, in the order the messages arrive.
        for (message in viewModel.uiEvents) Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    // showBtnClose compares with exactly 3, which the cap above makes the final value. The three
    // callbacks are remembered per view model, so recompositions pass the same instances. The
    // tariff callback builds a new OnClickWatchTariffContinuation on each click and invokes it.
    SimBannerBodyContent(
        state.items(),
        pagerState,
        coroutineScope,
        countState.intValue == 3,
        bitmapState.value.text,
        bitmapState.value.bitmap,
        state.midBitmap(),
        state.bottomBitmap(),
        carAlpha.value,
        remember(viewModel) { BrSimBannerFirstAction(viewModel, 1) },
        remember(viewModel) { { OnClickWatchTariffContinuation(viewModel).invoke() } },
        remember(viewModel) { BrSimBannerSecondAction(viewModel, 3) },
    )
}

/** The banner's layout (`SimBannerContent2` in a ConstraintLayout). */
@Composable
fun SimBannerBodyContent(
    listItems: List<BannerTabData>,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    showBtnClose: Boolean,
    carName: AnnotatedString,
    carImage: Bitmap?,
    simImage: Bitmap?,
    bgImage: Bitmap?,
    carAlpha: Float,
    onHaveSimCardClick: () -> Unit,
    onGetClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The dimensions are resolved here, in composable context, because SimBannerContent2 takes
    // them as plain Dp values.
    val size15Dp = dimensionResource(R.dimen._15wdp)
    val size18Dp = dimensionResource(R.dimen._18wdp)
    val size36Dp = dimensionResource(R.dimen._36wdp)
    val size14Dp = dimensionResource(R.dimen._14wdp)
    val size100Dp = dimensionResource(R.dimen._100wdp)
    val size85Dp = dimensionResource(R.dimen._85wdp)
    val size196Dp = dimensionResource(R.dimen._196wdp)
    val size186Dp = dimensionResource(R.dimen._186wdp)
    val size50Dp = dimensionResource(R.dimen._50wdp)
    val size20Dp = dimensionResource(R.dimen._20wdp)
    val size360Dp = dimensionResource(R.dimen._360wdp)
    val size202Dp = dimensionResource(R.dimen._202wdp)
    val size2Dp = dimensionResource(R.dimen._2wdp)
    val size19Dp = dimensionResource(R.dimen._19wdp)
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // SimBannerContent2 returns a composable, and the trailing () runs it inside this
        // ConstraintLayoutScope, which is passed as this. The arguments are positional and many
        // share the Dp type, so reordering them still compiles but moves sizes to the wrong
        // places.
        SimBannerContent2(
            this, bgImage, size15Dp, showBtnClose, size18Dp, size36Dp, pagerState, coroutineScope, size14Dp,
            onHaveSimCardClick, size100Dp, size85Dp, size196Dp, size186Dp, simImage, size50Dp, size20Dp,
            size360Dp, size202Dp, carAlpha, carImage, size2Dp, carName, onGetClick, size19Dp, onCloseClick,
            listItems
        )()
    }
}
