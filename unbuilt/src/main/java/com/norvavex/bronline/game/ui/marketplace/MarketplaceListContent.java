package com.norvavex.bronline.game.ui.marketplace;

import android.graphics.Bitmap;

import dl.g0_2;

import f5.j;

import g1.m_2;

import java.util.List;

import me.MarketplaceOffer;
import me.MarketplaceProduct;
import me.MarketplaceTab;
import me.ProfileInfo;
import me.SortFilter;

import sl.a_2;
import sl.l_2;
import sl.p_2;

/**
 * Holds every argument of MarketplaceScreen.Content so that invoke can call it again with the same
 * values. Fields, constructor parameters and call arguments all share one order.
 */
public final class MarketplaceListContent implements p_2 {
    public final ProfileInfo $profile;
    public final MarketplaceOffer $offer;
    public final String $title;
    public final SortFilter $sortFilter;
    public final Bitmap $background;
    public final List $categories;
    public final MarketplaceProduct $currentProduct;
    public final List $products;
    public final int $columns;
    public final List $sections;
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
    public final l_2 $onTabSelected;
    public final l_2 $onItemClick;
    public final l_2 $onFilterChange;
    public final l_2 $onQueryChange;
    public final l_2 $onSortChange;
    public final l_2 $onProductClick;
    public final l_2 $onOfferClick;
    public final a_2 $onClose;
    public final a_2 $onBack;
    public final a_2 $onSearch;
    public final a_2 $onHelp;
    public final a_2 $onInfo;
    public final l_2 $onSelect;
    public final l_2 $onBannerClick;
    public final a_2 $onDismiss;
    public final a_2 $onRefresh;
    public final a_2 $onLoadMore;
    public final a_2 $onRetry;
    public final a_2 $onReset;
    public final a_2 $onDestroy;
    public final l_2 $onCategoryClick;
    public final a_2 $onPause;
    public final l_2 $onTimerEnd;
    public final a_2 $onResume;
    public final a_2 $onStart;
    public final a_2 $onStop;

    /**
     * changedFlags is accepted but not kept; j.d(1) is passed instead. Neighbouring booleans,
     * lists and callbacks share types, so a reorder still compiles but swaps behaviour.
     */
    public MarketplaceListContent(ProfileInfo profile, MarketplaceOffer offer, String title, SortFilter sortFilter, Bitmap background, List categories, MarketplaceProduct currentProduct, List products, int columns, List sections,
            boolean isLoading, boolean isEmpty, boolean isOffline, boolean isPremium, boolean isRefreshing, boolean hasMore, boolean isSearchVisible, List banners, List timers, int bottomPadding, int selectedIndex,
            MarketplaceTab tab, List filters, String query, l_2 onTabSelected, l_2 onItemClick, l_2 onFilterChange, l_2 onQueryChange, l_2 onSortChange, l_2 onProductClick, l_2 onOfferClick,
            a_2 onClose, a_2 onBack, a_2 onSearch, a_2 onHelp, a_2 onInfo, l_2 onSelect, l_2 onBannerClick, a_2 onDismiss, a_2 onRefresh,
            a_2 onLoadMore, a_2 onRetry, a_2 onReset, a_2 onDestroy, l_2 onCategoryClick, a_2 onPause, l_2 onTimerEnd, a_2 onResume,
            a_2 onStart, a_2 onStop, int changedFlags) {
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        // The second argument must be a Number, or the unboxing above throws (NullPointerException
        // if it is null). Its value is dropped, and j.d(1) is always passed on.
        int updatedFlags = j.d(1);
        MarketplaceScreen.Content(this.$profile, this.$offer, this.$title, this.$sortFilter, this.$background, this.$categories, this.$currentProduct, this.$products, this.$columns, this.$sections,
                this.$isLoading, this.$isEmpty, this.$isOffline, this.$isPremium, this.$isRefreshing, this.$hasMore, this.$isSearchVisible, this.$banners, this.$timers, this.$bottomPadding,
                this.$selectedIndex, this.$tab, this.$filters, this.$query, this.$onTabSelected, this.$onItemClick, this.$onFilterChange, this.$onQueryChange, this.$onSortChange,
                this.$onProductClick, this.$onOfferClick, this.$onClose, this.$onBack, this.$onSearch, this.$onHelp, this.$onInfo, this.$onSelect, this.$onBannerClick, this.$onDismiss,
                this.$onRefresh, this.$onLoadMore, this.$onRetry, this.$onReset, this.$onDestroy, this.$onCategoryClick, this.$onPause, this.$onTimerEnd, this.$onResume,
                this.$onStart, this.$onStop, composer, updatedFlags);
        return g0_2.a;
    }
}
