/*
 * Renders the full rewards screen: first a background image from bg_bp_rewards, then a layout
 * whose content is a BpRewardsContent2 built from every captured field. The constructor only
 * copies its arguments, and all the work happens in invoke. invoke remembers the layout objects
 * across passes and shares state and ref between the measure policy and the helpers-changed
 * action. It also hands remeasureRequests, constraintLayoutScope and onHelpersChanged to the
 * content alongside the screen's data and callbacks.
 */
package com.norvavex.bronline.game.ui.bprewards;

import android.graphics.Bitmap;

import app.res.DrawableRes;

import java.util.List;

public final class BpRewardsScreenLambda2 implements kotlin.jvm.functions.Function2 {
    public final tc.e_2 screenState;
    public final boolean isEnabled;
    public final z1.r0_2 backgroundBrush;
    public final float cornerRadius;
    public final List rewards;
    public final g1.t1_2 selectedState;
    public final int columnCount;
    public final int rowCount;
    public final int itemSpacing;
    public final kotlin.jvm.functions.Function4 onItemAction;
    public final kotlin.jvm.functions.Function0 onClose;
    public final boolean isLoading;
    public final boolean hasRewards;
    public final List serverItems;
    public final boolean isAvailable;
    public final List hints;
    public final kotlin.jvm.functions.Function1 onTabSelected;
    public final float contentPadding;
    public final z1.r0_2 borderBrush;
    public final o0.e_2 shape;
    public final a0.e0_2 border;
    public final kotlin.jvm.functions.Function0 onInfoClick;
    public final kotlin.jvm.functions.Function0 onBuyClick;
    public final Bitmap bitmap;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final float headerHeight;
    public final kotlin.jvm.functions.Function0 onBack;
    public final float itemWidth;
    public final List tabs;
    public final float itemHeight;
    public final List prices;
    public final kotlin.jvm.functions.Function0 onConfirm;

    /**
     * Fields keep the constructor's names and order, which is also the order BpRewardsContent2
     * receives after its three leading arguments, so adding a field means updating both.
     */
    public BpRewardsScreenLambda2(tc.e_2 screenState, boolean isEnabled, z1.r0_2 backgroundBrush, float cornerRadius,
            List rewards, g1.t1_2 selectedState, int columnCount, int rowCount, int itemSpacing,
            kotlin.jvm.functions.Function4 onItemAction, kotlin.jvm.functions.Function0 onClose, boolean isLoading, boolean hasRewards, List serverItems,
            boolean isAvailable, List hints, kotlin.jvm.functions.Function1 onTabSelected, float contentPadding, z1.r0_2 borderBrush,
            o0.e_2 shape, a0.e0_2 border, kotlin.jvm.functions.Function0 onInfoClick, kotlin.jvm.functions.Function0 onBuyClick, Bitmap bitmap, kotlin.jvm.functions.Function0 onRefresh,
            float headerHeight, kotlin.jvm.functions.Function0 onBack, float itemWidth, List tabs, float itemHeight, List prices,
            kotlin.jvm.functions.Function0 onConfirm) {
        this.screenState = screenState;
        this.isEnabled = isEnabled;
        this.backgroundBrush = backgroundBrush;
        this.cornerRadius = cornerRadius;
        this.rewards = rewards;
        this.selectedState = selectedState;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.itemSpacing = itemSpacing;
        this.onItemAction = onItemAction;
        this.onClose = onClose;
        this.isLoading = isLoading;
        this.hasRewards = hasRewards;
        this.serverItems = serverItems;
        this.isAvailable = isAvailable;
        this.hints = hints;
        this.onTabSelected = onTabSelected;
        this.contentPadding = contentPadding;
        this.borderBrush = borderBrush;
        this.shape = shape;
        this.border = border;
        this.onInfoClick = onInfoClick;
        this.onBuyClick = onBuyClick;
        this.bitmap = bitmap;
        this.onRefresh = onRefresh;
        this.headerHeight = headerHeight;
        this.onBack = onBack;
        this.itemWidth = itemWidth;
        this.tabs = tabs;
        this.itemHeight = itemHeight;
        this.prices = prices;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        int dirty = (Integer) obj2;
        // dirty 2 gives D 0 and false, dirty 3 gives 1 and true; when D returns false, nothing
        // below is built and only composer.w() runs.
        if (composer.D(dirty & 1, (dirty & 3) != 2)) {
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            // The image and the layout each get their own modifier, built the same way from the
            // companion, and the image is emitted before the layout.
            androidx.compose.ui.d_2 moduleBg = androidx.compose.foundation.layout.g_2.e(modifierCompanion, 1.0F);
            a0.j1_2.a(y2.c_2.a(DrawableRes.bg_bp_rewards, composer, 0), moduleBg, null, q2.g_2.a_2.a, 0.0F, null, composer, 25008, 104);
            androidx.compose.ui.d_2 layoutModifier = androidx.compose.foundation.layout.g_2.e(modifierCompanion, 1.0F);
            composer.M(-1003410150);
            composer.M(212064437);
            composer.E();
            // density is read on every pass but used only when measurer is first created, so later
            // density values never replace measurer.
            p3.c_2 density = (p3.c_2) composer.g(t2.y1_2.h_4);
            // Constraint layout state, remembered across recompositions
            Object objectH = composer.h();
            Object empty = g1.m_2.a_2.a;
            if (objectH == empty) {
                objectH = new u3.v_2(density);
                composer.F(objectH);
            }
            // Later passes return what was stored at the same position on the first pass, so the
            // casts below depend on these reads keeping their order.
            u3.v_2 measurer = (u3.v_2) objectH;
            Object objectH2 = composer.h();
            if (objectH2 == empty) {
                objectH2 = new u3.j();
                composer.F(objectH2);
            }
            u3.j constraintLayoutScope = (u3.j) objectH2;
            Object objectH3 = composer.h();
            if (objectH3 == empty) {
                // state starts from Boolean.FALSE, and the same object goes to both the measure
                // policy and BpRewardsHelpersChangedAction.
                objectH3 = an.g_2.i(Boolean.FALSE);
                composer.F(objectH3);
            }
            g1.t1_2 state = (g1.t1_2) objectH3;
            Object objectH4 = composer.h();
            if (objectH4 == empty) {
                // ref is built from the remembered constraintLayoutScope and, like state, is
                // shared by the measure policy and the helpers-changed action.
                objectH4 = new u3.m_2(constraintLayoutScope);
                composer.F(objectH4);
            }
            u3.m_2 ref = (u3.m_2) objectH4;
            Object objectH5 = composer.h();
            if (objectH5 == empty) {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                g1.d2_2 remeasureState = new g1.d2_2<>(unit, g1.w1_2.a);
                composer.F(remeasureState);
                objectH5 = remeasureState;
            }
            g1.t1_2 remeasureRequests = (g1.t1_2) objectH5;
            // The non-short-circuit | makes both composer.m and composer.j run on every pass; the
            // policy is rebuilt when either returns true or on the first pass.
            boolean zM = composer.m(measurer) | composer.j(257);
            Object objectH6 = composer.h();
            if (zM || objectH6 == empty) {
                BpRewardsConstraintMeasurePolicy measurePolicyImpl = new BpRewardsConstraintMeasurePolicy(remeasureRequests, measurer, ref, 257, state);
                composer.F(measurePolicyImpl);
                objectH6 = measurePolicyImpl;
            }
            q2.d0_2 measurePolicy = (q2.d0_2) objectH6;
            Object objectH7 = composer.h();
            if (objectH7 == empty) {
                // Created only once, since its inputs, state and ref, are themselves created only
                // once.
                objectH7 = new BpRewardsHelpersChangedAction(state, ref);
                composer.F(objectH7);
            }
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) objectH7;
            // The semantics lambda depends on measurer alone, so only composer.m(measurer) or an
            // empty slot triggers a rebuild.
            boolean zM2 = composer.m(measurer);
            Object objectH8 = composer.h();
            if (zM2 || objectH8 == empty) {
                objectH8 = new BpRewardsLayoutSemantics(measurer);
                composer.F(objectH8);
            }
            // The content receives remeasureRequests, constraintLayoutScope and onHelpersChanged
            // first, then every captured field in constructor order, with measurePolicy passed
            // alongside.
            q2.y_2.a(a3.t_2.a(layoutModifier, false, (kotlin.jvm.functions.Function1) objectH8),
                    o1.e_2.b(1200550679,
                    new BpRewardsContent2(remeasureRequests, constraintLayoutScope, onHelpersChanged, screenState,
                    isEnabled, backgroundBrush, cornerRadius, rewards, selectedState, columnCount, rowCount,
                    itemSpacing, onItemAction, onClose, isLoading, hasRewards, serverItems, isAvailable, hints,
                    onTabSelected, contentPadding, borderBrush, shape, border, onInfoClick, onBuyClick, bitmap,
                    onRefresh, headerHeight, onBack, itemWidth, tabs, itemHeight, prices, onConfirm), composer),
                    measurePolicy, composer, 48);
            composer.E();
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
