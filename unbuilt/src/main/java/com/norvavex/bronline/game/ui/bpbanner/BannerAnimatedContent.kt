/*
 * Draws the banner inside an animated-visibility block: a full-size background image that shifts
 * with a shared float state, then the deluxe banner content built from bannerData. The same float
 * drives both the background translation and the offset handed to DeluxeBannerContent, so a single
 * value moves both. The two click callbacks are remembered in the composer and rebuilt only when
 * the viewModel instance changes.
 */
package com.norvavex.bronline.game.ui.bpbanner

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.node.ComposeUiNode
import com.norvavex.bronline.game.core.utils.payment.PaymentActionLambda
import com.norvavex.bronline.game.gui.blackpassbanner.TalmeTixBannerState
import com.norvavex.bronline.game.gui.blackpassbanner.viewmodel.TalmeTixBannerViewModel
import com.norvavex.bronline.game.gui.donate.DonateLazyProvider
import com.norvavex.bronline.game.ui.widget.utils.showBitmap

class BannerAnimatedContent(
    val bannerData: TalmeTixBannerState,
    val seasonId: Long,
    val viewModel: TalmeTixBannerViewModel,
    val state: MutableFloatState,
    val passInfo: MutableIntState
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        // The background is scaled to 110 percent and shifted left by the state value in pixels,
        // so a state of 12 moves it 12 px left.
        val modifier = Modifier
            .fillMaxSize()
            .scale(1.1f, 1.1f)
            .graphicsLayer(translationX = -state.floatValue)
        // Emits a box node that holds the background bitmap
        val measurePolicy = g0.i_2.d(s1.c_2.a_2.a, false)
        val compositeKeyHash = p2.compositeKeyHashCode.hashCode()
        val localMap = p2.currentCompositionLocalMap
        val materializedModifier = androidx.compose.ui.c_2.c(modifier, p2)
        val factory = ComposeUiNode.Constructor
        // Emitting a node needs an applier, so without one the call fails with
        // NullPointerException before any node is started.
        if (p2.applier == null) {
            g1.g_2.c()
            throw NullPointerException()
        }
        // A new node is created only while inserting; on recomposition the existing node is reused
        // and only the setters below run.
        p2.startReusableNode()
        if (p2.inserting) {
            p2.createNode(factory)
        } else {
            p2.useNode()
        }
        fp.b_2.f(p2, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        fp.b_2.f(p2, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written on first insertion or when it differs from the remembered value.
        if (p2.inserting || p2.rememberedValue() != compositeKeyHash) {
            g0.n1_2.a(compositeKeyHash, p2, compositeKeyHash, setCompositeKeyHash)
        }
        fp.b_2.f(p2, materializedModifier, ComposeUiNode.SetModifier)
        // The bitmap is emitted before endNode, so it becomes a child of the box and fills it.
        showBitmap(bannerData.image, Modifier.fillMaxSize(), q2.g_2.a_2.a, null, p2, 3120, 116)
        p2.endNode()

        // isActive is true only when passInfo holds 3; any other value renders the inactive form.
        val isActive = passInfo.intValue == 3
        val offset = state.floatValue
        val bannerTitle = bannerData.text ?: ""
        val passImage = bannerData.image1
        val deluxeImage = bannerData.image2
        val deluxeRewards = bannerData.rewards
        // The two remembered callbacks occupy consecutive slots, so their reads must stay in this
        // order; each is rebuilt when changedInstance reports a new viewModel.
        val closeKeyChanged = p2.changedInstance(viewModel)
        var onCloseClick = p2.rememberedValue()
        if (closeKeyChanged || onCloseClick === Composer.Empty) {
            onCloseClick = DonateLazyProvider(viewModel, 4)
            p2.updateRememberedValue(onCloseClick)
        }
        val getKeyChanged = p2.changedInstance(viewModel)
        var onGetClick = p2.rememberedValue()
        if (getKeyChanged || onGetClick === Composer.Empty) {
            onGetClick = PaymentActionLambda(viewModel, 6)
            p2.updateRememberedValue(onGetClick)
        }
        DeluxeBannerContent(
            isActive = isActive,
            offset = offset,
            bannerTitle = bannerTitle,
            passImage = passImage,
            deluxeImage = deluxeImage,
            seasonId = seasonId,
            deluxeRewards = deluxeRewards,
            onCloseClick = onCloseClick as () -> Unit,
            onGetClick = onGetClick as () -> Unit,
            composer = p2,
            changed = 6
        )
    }
}
