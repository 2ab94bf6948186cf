/*
 * Renders the SIM banner body. When the composer check lets the body run, it takes the items and
 * two bitmaps from the banner state, the text value and main bitmap from the bitmap state, and a
 * float from the sim info. It also builds three no-argument actions bound to the view model and
 * passes everything to SimBannerBodyContent. The actions are kept in the composer through h and F,
 * and are rebuilt only when the view model changes. When the check fails, the body is skipped and
 * composer.w is called.
 */
package com.norvavex.bronline.game.ui.brsimbanner;

import android.graphics.Bitmap;

import androidx.room.n0_2;

import g1.r1_2;
import g1.t1_2;

import java.util.List;

public final class SimBannerContent implements kotlin.jvm.functions.Function2 {
    public final r1_2 $countState;
    public final t1_2 $bitmapState;
    public final m0.b_2 $navigator;
    public final com.norvavex.bronline.game.gui.brsimbanner.BrSimBannerState $state;
    public final so.a0_2 $coroutineScope;
    public final com.norvavex.bronline.game.gui.brsimbanner.BrSimBannerViewModel $callback$inlined;
    public final y.c_2 $simInfo$inlined;

    public SimBannerContent(com.norvavex.bronline.game.gui.brsimbanner.BrSimBannerState brSimBannerState, y.c_2 simInfo, m0.b_2 bannerNavigator, so.a0_2 coroutineScope, com.norvavex.bronline.game.gui.brsimbanner.BrSimBannerViewModel brSimBannerViewModel, r1_2 countState, t1_2 mutableState) {
        this.$bitmapState = mutableState;
        this.$state = brSimBannerState;
        this.$simInfo$inlined = simInfo;
        this.$navigator = bannerNavigator;
        this.$coroutineScope = coroutineScope;
        this.$callback$inlined = brSimBannerViewModel;
        this.$countState = countState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // The flags are split into their lowest bit and a test that their two lowest bits are not
        // 2. For example, flags 2 give (0, false) and flags 3 give (1, true).
        if (composer.D(iIntValue & 1, (iIntValue & 3) != 2)) {
            List<uc.b_2> listItems = this.$state.items();
            // True only when the count state reads exactly 3. Any other value, including 0, passes
            // false to the body.
            boolean z = this.$countState.n() == 3;
            // The bitmap state is read twice, once for the text value b and once for the bitmap a,
            // so its value must be a uc.a_2.
            d3.b_2 textValueB = ((uc.a_2) this.$bitmapState.getValue()).b();
            Bitmap bitmapA = ((uc.a_2) this.$bitmapState.getValue()).a();
            Bitmap bitmapMidBitmap = this.$state.midBitmap();
            Bitmap bitmapBottomBitmap = this.$state.bottomBitmap();
            float fFloatValue = ((Number) this.$simInfo$inlined.d()).floatValue();
            m0.b_2 bannerNavigator = this.$navigator;
            so.a0_2 coroutineScope = this.$coroutineScope;
            boolean zChanged = composer.m(this.$callback$inlined);
            Object objRememberedValue = composer.h();
            Object obj3 = g1.m_2.a_2.a;
            // A new action is built when m reports a different view model or when h returns the
            // sentinel g1.m_2.a_2.a, meaning nothing is stored yet. Otherwise the stored action is
            // reused.
            if (zChanged || objRememberedValue == obj3) {
                objRememberedValue = new com.norvavex.bronline.game.gui.brsimbanner.BrSimBannerFirstAction(this.$callback$inlined, 1);
                composer.F(objRememberedValue);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) objRememberedValue;
            boolean zChanged2 = composer.m(this.$callback$inlined);
            Object objRememberedValue2 = composer.h();
            if (zChanged2 || objRememberedValue2 == obj3) {
                // Each action gets its own m, h and F round, so each is stored and reused
                // separately under the same view-model check.
                objRememberedValue2 = new com.norvavex.bronline.game.gui.brsimbanner.BrSimBannerSecondAction(this.$callback$inlined, 3);
                composer.F(objRememberedValue2);
            }
            kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) objRememberedValue2;
            boolean zChanged3 = composer.m(this.$callback$inlined);
            Object objRememberedValue3 = composer.h();
            if (zChanged3 || objRememberedValue3 == obj3) {
                // The third action is an n0_2 built from the same view model and the integer 3.
                objRememberedValue3 = new n0_2(this.$callback$inlined, 3);
                composer.F(objRememberedValue3);
            }
            // Arguments are positional, and the three actions follow the float in the order they
            // were built above. Reordering the remember blocks without changing this call would
            // swap their roles.
            SimBannerBodyKt.SimBannerBodyContent(listItems, bannerNavigator, coroutineScope, z, textValueB, bitmapA, bitmapMidBitmap, bitmapBottomBitmap, fFloatValue, function0, function02, (kotlin.jvm.functions.Function0) objRememberedValue3, composer, 0);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
