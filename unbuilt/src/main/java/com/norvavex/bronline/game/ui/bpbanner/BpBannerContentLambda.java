/*
 * Composable lambda that wraps the banner body in a call to androidx.compose.animation.a_2.b,
 * driven by the Boolean held in visibleState. It captures the banner state, pass id, view model,
 * scroll state and pager state. These are handed to a BpBannerVisibilityContentLambda, which
 * becomes the content argument of that call. When composer.D(...) returns false, only composer.w()
 * is called and none of the captured values are read.
 */
package com.norvavex.bronline.game.ui.bpbanner;

import com.norvavex.bronline.game.gui.blackpassbanner.TalmeTixBannerState;
import com.norvavex.bronline.game.gui.blackpassbanner.viewmodel.TalmeTixBannerViewModel;

import kotlin.Unit;

import g1.f4_2;
import g1.m_2;
import g1.q1_2;
import g1.r1_2;

import x.y_2;

public final class BpBannerContentLambda implements kotlin.jvm.functions.Function2 {
    public final f4_2 $visibleState;
    public final TalmeTixBannerState $bannerData;
    public final long $passId;
    public final TalmeTixBannerViewModel $viewModel;
    public final q1_2 $scrollState;
    public final r1_2 $pagerState;

    public BpBannerContentLambda(f4_2 visibleState, TalmeTixBannerState talmeTixBannerState, long passId, TalmeTixBannerViewModel talmeTixBannerViewModel, q1_2 scrollState, r1_2 pagerState) {
        this.$visibleState = visibleState;
        this.$bannerData = talmeTixBannerState;
        this.$passId = passId;
        this.$viewModel = talmeTixBannerViewModel;
        this.$scrollState = scrollState;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        int changed = (Integer) obj2;
        // The guard receives bit 0 of the mask and whether its low two bits differ from 2.
        // Example: changed = 2 gives 0 and false; changed = 3 gives 1 and true.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            // The visibleState value is cast to Boolean, so that state must hold a Boolean. The
            // content lambda goes through o1.e_2.b with the constant -1373045539 and the composer
            // before being passed on, together with the y_2.b() and y_2.c() results.
            androidx.compose.animation.a_2.b((Boolean) this.$visibleState.getValue(), null, y_2.b(), y_2.c(), null,
                    o1.e_2.b(-1373045539, new BpBannerVisibilityContentLambda(this.$bannerData, this.$passId, this.$viewModel, this.$scrollState, this.$pagerState), composer), composer, 200064, 18);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
