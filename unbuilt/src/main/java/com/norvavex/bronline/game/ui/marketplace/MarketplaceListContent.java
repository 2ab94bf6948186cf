/*
 * Stores one full set of arguments for MarketplaceScreen.Content and replays that call each time
 * invoke runs with a composer. The constructor copies each parameter into a final field and does
 * nothing else, so the captured values are fixed for the object's lifetime. Invoke reads the
 * fields back in declaration order, appends the composer and flags from j.d(1), and returns Unit.
 * The object has no other state, so every invocation re-runs Content with the same stored
 * references and differs only in the composer it is given.
 */
package com.norvavex.bronline.game.ui.marketplace;

import android.graphics.Bitmap;

import kotlin.Unit;

import f5.j;

import g1.m_2;

import java.util.List;

import me.MarketplaceOffer;
import me.MarketplaceProduct;
import me.MarketplaceTab;
import me.ProfileInfo;
import me.SortFilter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of MarketplaceScreen.Content so that invoke can call it again with the same
 * values. Fields, constructor parameters and call arguments all share one order.
 */
public final class MarketplaceListContent implements Function2 {
    /**
     * Fields from here down to $query hold screen data. Nothing in this class checks them, so null
     * strings, lists or models pass straight through to Content.
     */
    public final ProfileInfo $profile;
    public final MarketplaceOffer $offer;
    public final String $title;
    public final SortFilter $sortFilter;
    public final Bitmap $background;
    public final List $categories;
    public final MarketplaceProduct $currentProduct;
    public final List $products;
    /**
     * Like $bottomPadding and $selectedIndex below, this int is stored as given with no range
     * check, so zero or negative values reach Content unchanged.
     */
    public final int $columns;
    public final List $sections;
    /**
     * These seven flags are copied independently and never reconciled here, so any combination,
     * for example loading and empty both true, is forwarded to Content as is.
     */
    public final boolean $isLoading;
    public final boolean $isEmpty;
    public final boolean $isOffline;
    public final boolean $isPremium;
    public final boolean $isRefreshing;
    public final boolean $hasMore;
    public final boolean $isSearchVisible;
    public final List $banners;
    public final List $timers;
    public final int $bottomPadding;
    public final int $selectedIndex;
    public final MarketplaceTab $tab;
    public final List $filters;
    public final String $query;
    /**
     * Callback fields start here and run to $onStop. Function1 entries take one argument and
     * Function0 entries take none. This class never invokes any of them itself; it only hands them
     * on to Content.
     */
    public final Function1 $onTabSelected;
    public final Function1 $onItemClick;
    public final Function1 $onFilterChange;
    public final Function1 $onQueryChange;
    public final Function1 $onSortChange;
    public final Function1 $onProductClick;
    public final Function1 $onOfferClick;
    public final Function0 $onClose;
    public final Function0 $onBack;
    public final Function0 $onSearch;
    public final Function0 $onHelp;
    public final Function0 $onInfo;
    public final Function1 $onSelect;
    public final Function1 $onBannerClick;
    public final Function0 $onDismiss;
    public final Function0 $onRefresh;
    public final Function0 $onLoadMore;
    public final Function0 $onRetry;
    public final Function0 $onReset;
    public final Function0 $onDestroy;
    public final Function1 $onCategoryClick;
    public final Function0 $onPause;
    public final Function1 $onTimerEnd;
    public final Function0 $onResume;
    public final Function0 $onStart;
    public final Function0 $onStop;

    /**
     * changedFlags is accepted but not kept; j.d(1) is passed instead. Neighbouring booleans,
     * lists and callbacks share types, so a reorder still compiles but swaps behaviour.
     */
    public MarketplaceListContent(ProfileInfo profile, MarketplaceOffer offer, String title, SortFilter sortFilter, Bitmap background, List categories, MarketplaceProduct currentProduct, List products, int columns, List sections,
            boolean isLoading, boolean isEmpty, boolean isOffline, boolean isPremium, boolean isRefreshing, boolean hasMore, boolean isSearchVisible, List banners, List timers, int bottomPadding, int selectedIndex,
            MarketplaceTab tab, List filters, String query, Function1 onTabSelected, Function1 onItemClick, Function1 onFilterChange, Function1 onQueryChange, Function1 onSortChange, Function1 onProductClick, Function1 onOfferClick,
            Function0 onClose, Function0 onBack, Function0 onSearch, Function0 onHelp, Function0 onInfo, Function1 onSelect, Function1 onBannerClick, Function0 onDismiss, Function0 onRefresh,
            Function0 onLoadMore, Function0 onRetry, Function0 onReset, Function0 onDestroy, Function1 onCategoryClick, Function0 onPause, Function1 onTimerEnd, Function0 onResume,
            Function0 onStart, Function0 onStop, int changedFlags) {
        // References are stored directly, with no copy of lists or bitmaps. If the owner later
        // mutates one of these lists, the next invoke passes the mutated list to Content.
        this.$profile = profile;
        this.$offer = offer;
        this.$title = title;
        this.$sortFilter = sortFilter;
        this.$background = background;
        this.$categories = categories;
        this.$currentProduct = currentProduct;
        this.$products = products;
        this.$columns = columns;
        this.$sections = sections;
        this.$isLoading = isLoading;
        this.$isEmpty = isEmpty;
        this.$isOffline = isOffline;
        this.$isPremium = isPremium;
        this.$isRefreshing = isRefreshing;
        this.$hasMore = hasMore;
        this.$isSearchVisible = isSearchVisible;
        this.$banners = banners;
        this.$timers = timers;
        this.$bottomPadding = bottomPadding;
        this.$selectedIndex = selectedIndex;
        this.$tab = tab;
        this.$filters = filters;
        this.$query = query;
        this.$onTabSelected = onTabSelected;
        this.$onItemClick = onItemClick;
        this.$onFilterChange = onFilterChange;
        this.$onQueryChange = onQueryChange;
        this.$onSortChange = onSortChange;
        this.$onProductClick = onProductClick;
        this.$onOfferClick = onOfferClick;
        this.$onClose = onClose;
        this.$onBack = onBack;
        this.$onSearch = onSearch;
        this.$onHelp = onHelp;
        this.$onInfo = onInfo;
        this.$onSelect = onSelect;
        this.$onBannerClick = onBannerClick;
        this.$onDismiss = onDismiss;
        this.$onRefresh = onRefresh;
        this.$onLoadMore = onLoadMore;
        this.$onRetry = onRetry;
        this.$onReset = onReset;
        this.$onDestroy = onDestroy;
        this.$onCategoryClick = onCategoryClick;
        this.$onPause = onPause;
        this.$onTimerEnd = onTimerEnd;
        this.$onResume = onResume;
        this.$onStart = onStart;
        this.$onStop = onStop;
    }

    /**
     * Implements the two-argument Function2 contract. The first argument is the composer, and the
     * second is the flags value that is unboxed and discarded.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This cast runs before the Number unboxing. A wrong composer type therefore fails first,
        // with ClassCastException, whatever the second argument holds.
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        // The second argument must be a Number, or the unboxing above throws (NullPointerException
        // if it is null). Its value is dropped, and j.d(1) is always passed on.
        int updatedFlags = j.d(1);
        // The 50 stored values come first, in field order, followed by the composer and then
        // updatedFlags. Content receives no other input from this object.
        MarketplaceScreen.Content(this.$profile, this.$offer, this.$title, this.$sortFilter, this.$background, this.$categories, this.$currentProduct, this.$products, this.$columns, this.$sections,
                this.$isLoading, this.$isEmpty, this.$isOffline, this.$isPremium, this.$isRefreshing, this.$hasMore, this.$isSearchVisible, this.$banners, this.$timers, this.$bottomPadding,
                this.$selectedIndex, this.$tab, this.$filters, this.$query, this.$onTabSelected, this.$onItemClick, this.$onFilterChange, this.$onQueryChange, this.$onSortChange,
                this.$onProductClick, this.$onOfferClick, this.$onClose, this.$onBack, this.$onSearch, this.$onHelp, this.$onInfo, this.$onSelect, this.$onBannerClick, this.$onDismiss,
                this.$onRefresh, this.$onLoadMore, this.$onRetry, this.$onReset, this.$onDestroy, this.$onCategoryClick, this.$onPause, this.$onTimerEnd, this.$onResume,
                this.$onStart, this.$onStop, composer, updatedFlags);
        // The result is always Unit.INSTANCE. Nothing here catches exceptions, so anything thrown
        // by Content or by the casts propagates to the caller unchanged.
        return Unit.INSTANCE;
    }
}
