/*
 * Stores the arguments of one BottomSheetContent call and repeats that call on every invoke,
 * taking the Composer from obj and never reading obj2. All fields are final and only assigned in
 * the constructor, so each invoke passes the same product, offer, title, state objects and
 * callbacks.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.Unit;
import g1.Composer;
import model.MarketplaceOffer;
import model.MarketplaceProduct;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls BottomSheetContent again with all seventeen captured arguments in constructor order. The
 * final int is dropped and 1 is passed instead.
 */
public final class MarketplaceBlockLambda implements Function2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final MarketplaceProduct $item;
    public final MarketplaceOffer $action;
    public final boolean $enabled;
    public final z1.a0_2 $state;
    public final x1.m_2 $stateHolder;
    public final String $title;
    /**
     * In BottomSheetContent's argument list, onFirst to onFourth fill positions eight to eleven,
     * after modifier, item, action, enabled, state, stateHolder and title. onFifth to onTenth fill
     * twelve to seventeen, followed by the Composer and the flags.
     */
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Function1 onFourth;
    public final Function0 onFifth;
    public final Function0 onSixth;
    public final Function0 onSeventh;
    public final Function0 onEighth;
    public final Function0 onNinth;
    public final Function0 onTenth;

    /**
     * The callbacks are positional: four Function1, then six Function0, stored as onFirst to
     * onTenth and passed on in that order. Swapping two arguments swaps which handler
     * BottomSheetContent receives.
     */
    public MarketplaceBlockLambda(
            androidx.compose.ui.d_2 dVar, MarketplaceProduct marketplaceProduct, MarketplaceOffer marketplaceOffer, boolean z, z1.a0_2 state, x1.m_2 stateHolder, String str,
            Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function0,
            Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i
    ){
        // Each parameter is assigned straight to its field. The numbering runs across both
        // callback kinds, so function0, the first Function0, lands in onFifth and not in onFirst.
        this.$modifier = dVar;
        this.$item = marketplaceProduct;
        this.$action = marketplaceOffer;
        this.$enabled = z;
        this.$state = state;
        this.$stateHolder = stateHolder;
        this.$title = str;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.onFourth = function14;
        this.onFifth = function0;
        this.onSixth = function02;
        this.onSeventh = function03;
        this.onEighth = function04;
        this.onNinth = function05;
        this.onTenth = function06;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A non-Composer obj fails with ClassCastException at the cast, before BottomSheetContent
        // runs.
        BottomSheetContentKt.BottomSheetContent(this.$modifier, this.$item, this.$action, this.$enabled, this.$state, this.$stateHolder, this.$title, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onSixth, this.onSeventh, this.onEighth, this.onNinth, this.onTenth, composer, f5.j.d(1));
        return Unit.INSTANCE;
    }
}
