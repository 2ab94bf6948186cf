/*
 * Lays out the marketplace screen in a single pass driven by invoke. When composer.D allows it,
 * invoke turns nine dimension resources into floats. It then fetches or creates a chain of
 * remembered objects from the composer: a measurer built from the current density, a scope, a
 * remeasure flag, a constraint set built on that scope, a tracker state, a measure policy, a
 * toggle action and a semantics function. Those objects, the floats and the stored fields go into
 * a MarketplaceContent lambda, which q2.y_2.a receives together with the measure policy and a
 * modifier carrying the semantics. Otherwise composer.w runs and nothing is built.
 */
package com.norvavex.bronline.game.ui.marketplace;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState;

import kotlin.Unit;

import g1.f4_2;
import g1.m_2$a_2$a;
import g1.t1_2;

import java.util.List;

import me.MarketplaceOffer;
import me.MarketplaceProduct;
import me.MarketplaceTab;
import me.ProfileInfo;
import me.SortFilter;

import app.res.DimenIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every field is read only inside invoke. All of them except $dimenRes are forwarded unchanged to
 * MarketplaceContent; $dimenRes is first resolved to a float.
 */
public final class MarketplaceScreenContent implements Function2 {
    public final int $dimenRes;
    public final Bitmap $background;
    public final MarketplaceTab $tab;
    public final boolean $isLoading;
    public final boolean $isEmpty;
    /**
     * $expandedState, $errorState, $focusState and $dialogState are t1_2, and $alphaState,
     * $progressState, $heightState, $offsetState and $scrollState are f4_2. None of them is read
     * here; they are handed on as the same objects, so any state they hold is shared with whoever
     * built this instance.
     */
    public final t1_2 $expandedState;
    public final Function1 $onTabSelected;
    public final x1.m_2 $focusRequester;
    public final Function0 $onBack;
    public final Function0 $onSearch;
    public final int $badgeCount;
    public final List $filters;
    public final Function1 $onItemClick;
    public final boolean $isOffline;
    public final Function0 $onHelp;
    public final Function0 $onClose;
    public final boolean $isPremium;
    public final List $items;
    public final so.a0_2 $coroutineScope;
    public final CarouselSaveState $carouselState;
    public final Function1 $onFilterChange;
    public final Function0 $onReset;
    public final ProfileInfo $profile;
    public final List $products;
    public final Function1 $onProductClick;
    public final MarketplaceProduct $currentProduct;
    public final String $query;
    public final Function1 $onQueryChange;
    public final Function1 $onSortChange;
    public final f4_2 $alphaState;
    public final z1.r0_2 $brush;
    public final boolean $isRefreshing;
    public final t1_2 $errorState;
    public final String $title;
    public final String $subtitle;
    public final Function0 $onInfo;
    public final z1.r0_2 $accentBrush;
    public final Function0 $onDismiss;
    public final z1.r0_2 $headerBrush;
    public final SortFilter $sortFilter;
    public final z1.r0_2 $footerBrush;
    public final int $columns;
    public final List $banners;
    public final boolean $hasMore;
    public final Function0 $onLoadMore;
    public final Function0 $onRetry;
    public final Function1 $onBannerClick;
    public final t1_2 $focusState;
    public final boolean $isSearchVisible;
    public final f4_2 $progressState;
    public final f4_2 $heightState;
    public final f4_2 $offsetState;
    public final Function0 $onDestroy;
    public final MarketplaceOffer $offer;
    public final z1.r0_2 $offerBrush;
    public final Function1 $onOfferClick;
    public final Function1 $onCategoryClick;
    public final Function1 $onTimerEnd;
    public final Function1 $onSelect;
    public final Function0 $onRefresh;
    public final Function0 $onPause;
    public final Function0 $onResume;
    public final Function0 $onStart;
    public final Function0 $onStop;
    public final f4_2 $scrollState;
    public final t1_2 $dialogState;

    /**
     * Parameters are stored one to one. Many neighbours share a type (Function0, Function1, f4_2, t1_2,
     * z1.r0_2), so callers that swap two of them still compile but wire the wrong behaviour.
     */
    public MarketplaceScreenContent(int dimenRes, Bitmap background, MarketplaceTab tab, boolean isLoading, boolean isEmpty, t1_2 expandedState, Function1 onTabSelected, x1.m_2 focusRequester, Function0 onBack,
            Function0 onSearch, int badgeCount, List filters, Function1 onItemClick, boolean isOffline, Function0 onHelp, Function0 onClose, boolean isPremium, List items, so.a0_2 coroutineScope,
            CarouselSaveState carouselState, Function1 onFilterChange, Function0 onReset, ProfileInfo profile, List products, Function1 onProductClick, MarketplaceProduct currentProduct,
            String query, Function1 onQueryChange, Function1 onSortChange, f4_2 alphaState, z1.r0_2 brush, boolean isRefreshing, t1_2 errorState, String title, String subtitle,
            Function0 onInfo, z1.r0_2 accentBrush, Function0 onDismiss, z1.r0_2 headerBrush, SortFilter sortFilter, z1.r0_2 footerBrush, int columns, List banners, boolean hasMore,
            Function0 onLoadMore, Function0 onRetry, Function1 onBannerClick, t1_2 focusState, boolean isSearchVisible, f4_2 progressState, f4_2 heightState, f4_2 offsetState, Function0 onDestroy,
            MarketplaceOffer offer, z1.r0_2 offerBrush, Function1 onOfferClick, Function1 onCategoryClick, Function1 onTimerEnd, Function1 onSelect, Function0 onRefresh, Function0 onPause, Function0 onResume,
            Function0 onStart, Function0 onStop, f4_2 scrollState, t1_2 dialogState) {
        this.$dimenRes = dimenRes;
        this.$background = background;
        this.$tab = tab;
        this.$isLoading = isLoading;
        this.$isEmpty = isEmpty;
        this.$expandedState = expandedState;
        this.$onTabSelected = onTabSelected;
        this.$focusRequester = focusRequester;
        this.$onBack = onBack;
        this.$onSearch = onSearch;
        this.$badgeCount = badgeCount;
        this.$filters = filters;
        this.$onItemClick = onItemClick;
        this.$isOffline = isOffline;
        this.$onHelp = onHelp;
        this.$onClose = onClose;
        this.$isPremium = isPremium;
        this.$items = items;
        this.$coroutineScope = coroutineScope;
        this.$carouselState = carouselState;
        this.$onFilterChange = onFilterChange;
        this.$onReset = onReset;
        this.$profile = profile;
        this.$products = products;
        this.$onProductClick = onProductClick;
        this.$currentProduct = currentProduct;
        this.$query = query;
        this.$onQueryChange = onQueryChange;
        this.$onSortChange = onSortChange;
        this.$alphaState = alphaState;
        this.$brush = brush;
        this.$isRefreshing = isRefreshing;
        this.$errorState = errorState;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onInfo = onInfo;
        this.$accentBrush = accentBrush;
        this.$onDismiss = onDismiss;
        this.$headerBrush = headerBrush;
        this.$sortFilter = sortFilter;
        this.$footerBrush = footerBrush;
        this.$columns = columns;
        this.$banners = banners;
        this.$hasMore = hasMore;
        this.$onLoadMore = onLoadMore;
        this.$onRetry = onRetry;
        this.$onBannerClick = onBannerClick;
        this.$focusState = focusState;
        this.$isSearchVisible = isSearchVisible;
        this.$progressState = progressState;
        this.$heightState = heightState;
        this.$offsetState = offsetState;
        this.$onDestroy = onDestroy;
        this.$offer = offer;
        this.$offerBrush = offerBrush;
        this.$onOfferClick = onOfferClick;
        this.$onCategoryClick = onCategoryClick;
        this.$onTimerEnd = onTimerEnd;
        this.$onSelect = onSelect;
        this.$onRefresh = onRefresh;
        this.$onPause = onPause;
        this.$onResume = onResume;
        this.$onStart = onStart;
        this.$onStop = onStop;
        this.$scrollState = scrollState;
        this.$dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        // obj2 must be a non-null Integer, or the unboxing cast throws. For changed = 2, (changed
        // & 3) is 2, so D gets 0 and false; for changed = 3, D gets 1 and true.
        int changed = (Integer) obj2;
        // Anything is measured or emitted only when D returns true. The else branch calls
        // composer.w and reads no field.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            // The dimensions are looked up again on every pass that reaches here; nothing in this
            // method caches them.
            float dp3 = p3.q_2.c(composer, DimenIds._3wdp);
            float dp8 = p3.q_2.c(composer, DimenIds._8wdp);
            float dp12 = p3.q_2.c(composer, DimenIds._12wdp);
            float dp25 = p3.q_2.c(composer, DimenIds._25wdp);
            float dp30 = p3.q_2.c(composer, DimenIds._30wdp);
            float dp55 = p3.q_2.c(composer, DimenIds._55wdp);
            float dp100 = p3.q_2.c(composer, DimenIds._100wdp);
            float dp200 = p3.q_2.c(composer, DimenIds._200wdp);
            // $dimenRes is resolved the same way as the fixed ids above. The result, dimen, is
            // passed to MarketplaceContent right after $isPremium.
            float dimen = p3.q_2.c(composer, this.$dimenRes);
            composer.M(-1003410150);
            composer.M(212064437);
            composer.E();
            // Remembered state of the constraint layout
            p3.c_2 density = (p3.c_2) composer.g(t2.y1_2.h_4);
            // Each h() read is compared with the empty marker taken from g1.m_2.a_2.a. Only on a
            // match is a new object built and stored with F, so later passes reuse the stored one.
            Object cachedMeasurer = composer.h();
            Object empty = g1.m_2.a_2.a;
            if (cachedMeasurer == empty) {
                // density is read on every pass but used only when the slot is empty, so the
                // measurer keeps the density it was first built with.
                cachedMeasurer = new u3.v_2(density);
                composer.F(cachedMeasurer);
            }
            u3.v_2 measurer = (u3.v_2) cachedMeasurer;
            Object cachedScope = composer.h();
            if (cachedScope == empty) {
                cachedScope = new u3.j();
                composer.F(cachedScope);
            }
            u3.j constraintScope = (u3.j) cachedScope;
            Object cachedRemeasure = composer.h();
            if (cachedRemeasure == empty) {
                // The remeasure flag starts as Boolean.FALSE. The measure policy and the toggle
                // action both receive this same object.
                cachedRemeasure = an.g_2.i(Boolean.FALSE);
                composer.F(cachedRemeasure);
            }
            t1_2 remeasureRequested = (t1_2) cachedRemeasure;
            Object cachedConstraintSet = composer.h();
            if (cachedConstraintSet == empty) {
                // constraintSet wraps the constraintScope fetched just above. Each is created only
                // when its own slot is empty.
                cachedConstraintSet = new u3.m_2(constraintScope);
                composer.F(cachedConstraintSet);
            }
            u3.m_2 constraintSet = (u3.m_2) cachedConstraintSet;
            Object cachedTracker = composer.h();
            if (cachedTracker == empty) {
                Unit unit = Unit.INSTANCE;
                // The tracker starts out holding Unit.INSTANCE. The measure policy and
                // MarketplaceContent share this same tracker.
                g1.d2_2 trackerState = new g1.d2_2<>(unit, g1.w1_2.a);
                composer.F(trackerState);
                cachedTracker = trackerState;
            }
            t1_2 contentTracker = (t1_2) cachedTracker;
            // The single | makes both composer.m and composer.j run on every pass, even when the
            // first returns true. The same 257 is also handed to the policy below.
            boolean policyInvalid = composer.m(measurer) | composer.j(257);
            Object cachedPolicy = composer.h();
            if (policyInvalid || cachedPolicy == empty) {
                // The policy is rebuilt whenever policyInvalid is true. Each rebuild receives the
                // contentTracker, measurer, constraintSet and remeasureRequested currently held in
                // their slots.
                ConstraintMeasurePolicy constraintMeasurePolicy = new ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, 257, remeasureRequested);
                composer.F(constraintMeasurePolicy);
                cachedPolicy = constraintMeasurePolicy;
            }
            q2.d0_2 measurePolicy = (q2.d0_2) cachedPolicy;
            Object cachedToggle = composer.h();
            if (cachedToggle == empty) {
                // The toggle action is never rebuilt once its slot is filled, so it keeps
                // referring to the first remeasureRequested and constraintSet. Those two are
                // likewise created only when their slots are empty.
                cachedToggle = new RemeasureToggleAction(remeasureRequested, constraintSet);
                composer.F(cachedToggle);
            }
            Function0 onHelpersChanged = (Function0) cachedToggle;
            boolean measurerChanged = composer.m(measurer);
            Object cachedSemantics = composer.h();
            // The semantics function is rebuilt when composer.m(measurer) returns true or its slot
            // is empty. It holds the measurer it was built with.
            if (measurerChanged || cachedSemantics == empty) {
                cachedSemantics = new MeasurerSemantics(measurer);
                composer.F(cachedSemantics);
            }
            Function1 semantics = (Function1) cachedSemantics;
            // The floats are passed by position among the fields: dp55, dp100 and dp200 follow
            // $tab; dp8 and dp12 follow $isEmpty; dp25 follows $isOffline; dimen follows
            // $isPremium; dp30 follows $onProductClick; and dp3 follows $onDismiss. All of them
            // are floats, so a misplaced one still compiles but passes the wrong value.
            q2.y_2.a(a3.t_2.a(androidx.compose.ui.d_2.a_2.a, false, semantics),
                    o1.e_2.b(1200550679,
                    new MarketplaceContent(contentTracker, constraintScope, onHelpersChanged, this.$background, this.$tab, dp55, dp100, dp200, this.$isLoading, this.$isEmpty, dp8, dp12,
                    this.$expandedState, this.$onTabSelected, this.$focusRequester, this.$onBack, this.$onSearch, this.$badgeCount, this.$filters, this.$onItemClick, this.$isOffline, dp25,
                    this.$onHelp, this.$onClose, this.$isPremium, dimen, this.$items, this.$coroutineScope, this.$carouselState, this.$onFilterChange, this.$onReset, this.$profile,
                    this.$products, this.$onProductClick, dp30, this.$currentProduct, this.$query, this.$onQueryChange, this.$onSortChange, this.$alphaState, this.$brush,
                    this.$isRefreshing, this.$errorState, this.$title, this.$subtitle, this.$onInfo, this.$accentBrush, this.$onDismiss, dp3, this.$headerBrush, this.$sortFilter,
                    this.$footerBrush, this.$columns, this.$banners, this.$hasMore, this.$onLoadMore, this.$onRetry, this.$onBannerClick, this.$focusState, this.$isSearchVisible,
                    this.$progressState, this.$heightState, this.$offsetState, this.$onDestroy, this.$offer, this.$offerBrush, this.$onOfferClick, this.$onCategoryClick,
                    this.$onTimerEnd, this.$onSelect, this.$onRefresh, this.$onPause, this.$onResume, this.$onStart, this.$onStop, this.$scrollState, this.$dialogState), composer),
                    measurePolicy, composer, 48);
            // This E follows the layout call in the same branch, so it runs only when D returned
            // true.
            composer.E();
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
