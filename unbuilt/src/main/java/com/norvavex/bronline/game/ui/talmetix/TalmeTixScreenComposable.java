package com.norvavex.bronline.game.ui.talmetix;

import android.graphics.Bitmap;

import java.util.List;

import d3.b_2;
import dl.g0_2;
import g1.m_2;
import account.tier.PremiumType;
import sl.a_2;
import sl.l_2;
import sl.p_2;

/**
 * Holds every input of TalmeTixScreen so that invoke can draw the screen again with the same
 * values. Each constructor argument goes into the $-prefixed field of the same name, and invoke
 * passes them back in exactly that order.
 */
public final class TalmeTixScreenComposable implements p_2 {
    public final String $activeTabId;
    public final String $seasonTitle;
    public final int $participantsSize;
    public final int $serverDownloadsCounter;
    public final int $usefulRating;
    /**
     * Many nearby fields share a type: ten Bitmaps here and below, and several Strings, ints and
     * a_2 callbacks. Swapping two of them in the constructor or in the call still compiles, so
     * match them by name when editing.
     */
    public final Bitmap $bannerIcon;
    public final Bitmap $authorsIcon;
    /**
     * This is the only long input, and it is passed on with no unit change.
     */
    public final long $timeLeft;
    public final String $code;
    public final int $percent;
    public final int $level;
    public final int $maxLevel;
    public final int $extraVolumePercent;
    public final int $experience;
    public final int $maxExperience;
    public final int $protectionColorIndex;
    public final Bitmap $pagesPaginatorOnPageClickPopIcon;
    public final Bitmap $premiumIcon;
    public final PremiumType $provider;
    public final boolean $isFree;
    public final List $authors;
    public final List $pages;
    public final List $tasks;
    public final String $expireText;
    /**
     * It is kept as a byte, not an int, and passed to TalmeTixScreen unchanged.
     */
    public final byte $extraCount;
    public final Bitmap $bonus2Counter;
    public final Bitmap $bonus1Counter;
    public final int $selectedIndex;
    public final List $rewards;
    public final Bitmap $backgroundIcon;
    public final Bitmap $headerIcon;
    public final Bitmap $footerIcon;
    public final Bitmap $lockIcon;
    public final b_2 $rewardText;
    public final b_2 $descriptionText;
    public final String $subtitle;
    public final Bitmap $rewardIcon;
    public final String $buttonText;
    public final String $hintText;
    public final boolean $pagesPaginatorOnPageClickPopVisible;
    public final b_2 $popupText;
    public final boolean $isPopupVisible;
    /**
     * The callbacks are stored by reference and only passed on; this class never calls any of them
     * itself.
     */
    public final a_2 $onClose;
    public final a_2 $onClosePopup1Pop;
    public final a_2 $onClosePopup2Pop;
    public final a_2 $onBack;
    public final l_2 $pagesPaginatorOnClick;
    public final p_2 $pagesPaginatorOnPageClick;
    public final p_2 $onItemClick;
    public final a_2 $onGearSelectorChange;
    public final l_2 $onTabChange;
    public final l_2 $onRewardClick;
    public final l_2 $onBuyClick;
    public final a_2 $onInfoClick;
    public final a_2 $onScrollToTop;

    /**
     * Adding, removing or moving a screen parameter needs the same change in this signature, the
     * field list and the TalmeTixScreen call, because all three rely on one positional order.
     */
    public TalmeTixScreenComposable(String activeTabId, String seasonTitle, int participantsSize, int serverDownloadsCounter, int usefulRating, Bitmap bannerIcon, Bitmap authorsIcon, long timeLeft, String code, int percent, int level, int maxLevel, int extraVolumePercent, int experience, int maxExperience, int protectionColorIndex, Bitmap pagesPaginatorOnPageClickPopIcon, Bitmap premiumIcon, PremiumType provider, boolean isFree, List authors, List pages, List tasks, String expireText, byte extraCount, Bitmap bonus2Counter, Bitmap bonus1Counter, int selectedIndex, List rewards, Bitmap backgroundIcon, Bitmap headerIcon, Bitmap footerIcon, Bitmap lockIcon, b_2 rewardText, b_2 descriptionText, String subtitle, Bitmap rewardIcon, String buttonText, String hintText, boolean pagesPaginatorOnPageClickPopVisible, b_2 popupText, boolean isPopupVisible, a_2 onClose, a_2 onClosePopup1Pop, a_2 onClosePopup2Pop, a_2 onBack, l_2 pagesPaginatorOnClick, p_2 pagesPaginatorOnPageClick, p_2 onItemClick, a_2 onGearSelectorChange, l_2 onTabChange, l_2 onRewardClick, l_2 onBuyClick, a_2 onInfoClick, a_2 onScrollToTop, int changed) {
        this.$activeTabId = activeTabId;
        this.$seasonTitle = seasonTitle;
        this.$participantsSize = participantsSize;
        this.$serverDownloadsCounter = serverDownloadsCounter;
        this.$usefulRating = usefulRating;
        this.$bannerIcon = bannerIcon;
        this.$authorsIcon = authorsIcon;
        this.$timeLeft = timeLeft;
        this.$code = code;
        this.$percent = percent;
        this.$level = level;
        this.$maxLevel = maxLevel;
        this.$extraVolumePercent = extraVolumePercent;
        this.$experience = experience;
        this.$maxExperience = maxExperience;
        this.$protectionColorIndex = protectionColorIndex;
        this.$pagesPaginatorOnPageClickPopIcon = pagesPaginatorOnPageClickPopIcon;
        this.$premiumIcon = premiumIcon;
        this.$provider = provider;
        this.$isFree = isFree;
        this.$authors = authors;
        this.$pages = pages;
        this.$tasks = tasks;
        this.$expireText = expireText;
        this.$extraCount = extraCount;
        this.$bonus2Counter = bonus2Counter;
        this.$bonus1Counter = bonus1Counter;
        this.$selectedIndex = selectedIndex;
        this.$rewards = rewards;
        this.$backgroundIcon = backgroundIcon;
        this.$headerIcon = headerIcon;
        this.$footerIcon = footerIcon;
        this.$lockIcon = lockIcon;
        this.$rewardText = rewardText;
        this.$descriptionText = descriptionText;
        this.$subtitle = subtitle;
        this.$rewardIcon = rewardIcon;
        this.$buttonText = buttonText;
        this.$hintText = hintText;
        this.$pagesPaginatorOnPageClickPopVisible = pagesPaginatorOnPageClickPopVisible;
        this.$popupText = popupText;
        this.$isPopupVisible = isPopupVisible;
        this.$onClose = onClose;
        this.$onClosePopup1Pop = onClosePopup1Pop;
        this.$onClosePopup2Pop = onClosePopup2Pop;
        this.$onBack = onBack;
        this.$pagesPaginatorOnClick = pagesPaginatorOnClick;
        this.$pagesPaginatorOnPageClick = pagesPaginatorOnPageClick;
        this.$onItemClick = onItemClick;
        this.$onGearSelectorChange = onGearSelectorChange;
        this.$onTabChange = onTabChange;
        this.$onRewardClick = onRewardClick;
        this.$onBuyClick = onBuyClick;
        this.$onInfoClick = onInfoClick;
        this.$onScrollToTop = onScrollToTop;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be an m_2 and changedArg a non-null Number. Anything else fails with
        // ClassCastException or NullPointerException before any drawing.
        m_2 composer = (m_2) composerArg;
        ((Number) changedArg).intValue();
        // The flag argument comes from f5.j.d(1), not from changedArg, whose unboxed value is
        // thrown away.
        TalmeTixScreenKt.TalmeTixScreen(this.$activeTabId, this.$seasonTitle, this.$participantsSize, this.$serverDownloadsCounter, this.$usefulRating, this.$bannerIcon, this.$authorsIcon, this.$timeLeft, this.$code, this.$percent, this.$level, this.$maxLevel, this.$extraVolumePercent, this.$experience, this.$maxExperience, this.$protectionColorIndex, this.$pagesPaginatorOnPageClickPopIcon, this.$premiumIcon, this.$provider, this.$isFree, this.$authors, this.$pages, this.$tasks, this.$expireText, this.$extraCount, this.$bonus2Counter, this.$bonus1Counter, this.$selectedIndex, this.$rewards, this.$backgroundIcon, this.$headerIcon, this.$footerIcon, this.$lockIcon, this.$rewardText, this.$descriptionText, this.$subtitle, this.$rewardIcon, this.$buttonText, this.$hintText, this.$pagesPaginatorOnPageClickPopVisible, this.$popupText, this.$isPopupVisible, this.$onClose, this.$onClosePopup1Pop, this.$onClosePopup2Pop, this.$onBack, this.$pagesPaginatorOnClick, this.$pagesPaginatorOnPageClick, this.$onItemClick, this.$onGearSelectorChange, this.$onTabChange, this.$onRewardClick, this.$onBuyClick, this.$onInfoClick, this.$onScrollToTop, composer, f5.j.d(1));
        // Always returns the shared g0_2.a, whatever the screen does.
        return g0_2.a;
    }
}
