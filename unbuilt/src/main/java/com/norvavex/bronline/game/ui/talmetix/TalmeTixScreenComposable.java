/*
 * Captures one full set of TalmeTixScreen arguments and replays them whenever it is invoked as a
 * two-argument function with a composer and a change value. The constructor copies 55 values into
 * final fields. invoke casts the first argument to m_2 and calls TalmeTixScreenKt.TalmeTixScreen
 * with those fields, then the composer and f5.j.d(1). Nothing is reassigned after construction, so
 * every invoke draws with identical inputs, and new screen values need a new instance.
 */
package com.norvavex.bronline.game.ui.talmetix;

import android.graphics.Bitmap;

import java.util.List;

import d3.b_2;
import kotlin.Unit;
import g1.m_2;
import account.tier.PremiumType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every input of TalmeTixScreen so that invoke can draw the screen again with the same
 * values. Each constructor argument goes into the $-prefixed field of the same name, and invoke
 * passes them back in exactly that order.
 */
public final class TalmeTixScreenComposable implements Function2 {
    /**
     * All 55 fields are final and assigned once in the constructor. Their declaration order
     * matches both the constructor parameters and the TalmeTixScreen arguments, so position 1 here
     * is position 1 in the call.
     */
    public final String $activeTabId;
    public final String $seasonTitle;
    /**
     * $participantsSize, $serverDownloadsCounter and $usefulRating are three adjacent ints at
     * positions 3, 4 and 5, directly before the first Bitmap.
     */
    public final int $participantsSize;
    public final int $serverDownloadsCounter;
    public final int $usefulRating;
    /**
     * Many nearby fields share a type: ten Bitmaps here and below, and several Strings, ints and
     * Function0 callbacks. Swapping two of them in the constructor or in the call still compiles, so
     * match them by name when editing.
     */
    public final Bitmap $bannerIcon;
    public final Bitmap $authorsIcon;
    /**
     * $timeLeft is the only long among the fields. It is passed eighth, right after $authorsIcon,
     * so widening another field to long would need care in the same spot.
     */
    public final long $timeLeft;
    /**
     * $code is the String at position 9, between the long $timeLeft and the int run that starts
     * with $percent.
     */
    public final String $code;
    /**
     * Seven ints follow without a break, $percent through $protectionColorIndex at positions 10 to
     * 16, so a slip in order among them compiles unnoticed.
     */
    public final int $percent;
    public final int $level;
    public final int $maxLevel;
    public final int $extraVolumePercent;
    public final int $experience;
    public final int $maxExperience;
    public final int $protectionColorIndex;
    public final Bitmap $pagesPaginatorOnPageClickPopIcon;
    public final Bitmap $premiumIcon;
    /**
     * $provider is the PremiumType passed nineteenth, directly before $isFree. No default is
     * applied, so a null given to the constructor reaches TalmeTixScreen as null.
     */
    public final PremiumType $provider;
    public final boolean $isFree;
    /**
     * The three raw Lists are stored as the same objects the caller passed, so invoke forwards
     * them with any changes made to them after construction.
     */
    public final List $authors;
    public final List $pages;
    public final List $tasks;
    /**
     * $expireText is the String at position 24, just before the byte $extraCount.
     */
    public final String $expireText;
    /**
     * It is kept as a byte, not an int, and passed to TalmeTixScreen unchanged.
     */
    public final byte $extraCount;
    public final Bitmap $bonus2Counter;
    public final Bitmap $bonus1Counter;
    /**
     * $selectedIndex is the int at position 28, placed between the Bitmap $bonus1Counter and the
     * List $rewards.
     */
    public final int $selectedIndex;
    public final List $rewards;
    /**
     * Four Bitmaps follow in a row, $backgroundIcon through $lockIcon at positions 30 to 33.
     */
    public final Bitmap $backgroundIcon;
    public final Bitmap $headerIcon;
    public final Bitmap $footerIcon;
    public final Bitmap $lockIcon;
    /**
     * $rewardText, $descriptionText and $popupText share type b_2 and sit at positions 34, 35 and
     * 41, so exchanging any two of them still compiles.
     */
    public final b_2 $rewardText;
    public final b_2 $descriptionText;
    public final String $subtitle;
    public final Bitmap $rewardIcon;
    public final String $buttonText;
    public final String $hintText;
    /**
     * Two booleans surround $popupText: $pagesPaginatorOnPageClickPopVisible at position 40 and
     * $isPopupVisible at 42.
     */
    public final boolean $pagesPaginatorOnPageClickPopVisible;
    public final b_2 $popupText;
    public final boolean $isPopupVisible;
    /**
     * Thirteen callbacks close the list at positions 43 to 55: seven Function0, four Function1 and
     * two Function2. They are only stored and forwarded here; TalmeTixScreen decides when any of
     * them runs.
     */
    public final Function0 $onClose;
    public final Function0 $onClosePopup1Pop;
    public final Function0 $onClosePopup2Pop;
    public final Function0 $onBack;
    public final Function1 $pagesPaginatorOnClick;
    public final Function2 $pagesPaginatorOnPageClick;
    public final Function2 $onItemClick;
    public final Function0 $onGearSelectorChange;
    public final Function1 $onTabChange;
    public final Function1 $onRewardClick;
    public final Function1 $onBuyClick;
    public final Function0 $onInfoClick;
    public final Function0 $onScrollToTop;

    /**
     * Adding, removing or moving a screen parameter needs the same change in this signature, the
     * field list and the TalmeTixScreen call, because all three rely on one positional order.
     */
    public TalmeTixScreenComposable(String activeTabId, String seasonTitle, int participantsSize, int serverDownloadsCounter, int usefulRating, Bitmap bannerIcon, Bitmap authorsIcon, long timeLeft, String code, int percent, int level, int maxLevel, int extraVolumePercent, int experience, int maxExperience, int protectionColorIndex, Bitmap pagesPaginatorOnPageClickPopIcon, Bitmap premiumIcon, PremiumType provider, boolean isFree, List authors, List pages, List tasks, String expireText, byte extraCount, Bitmap bonus2Counter, Bitmap bonus1Counter, int selectedIndex, List rewards, Bitmap backgroundIcon, Bitmap headerIcon, Bitmap footerIcon, Bitmap lockIcon, b_2 rewardText, b_2 descriptionText, String subtitle, Bitmap rewardIcon, String buttonText, String hintText, boolean pagesPaginatorOnPageClickPopVisible, b_2 popupText, boolean isPopupVisible, Function0 onClose, Function0 onClosePopup1Pop, Function0 onClosePopup2Pop, Function0 onBack, Function1 pagesPaginatorOnClick, Function2 pagesPaginatorOnPageClick, Function2 onItemClick, Function0 onGearSelectorChange, Function1 onTabChange, Function1 onRewardClick, Function1 onBuyClick, Function0 onInfoClick, Function0 onScrollToTop, int changed) {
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
        // The cast throws ClassCastException unless the first argument is an m_2, and the next
        // line throws the same way if the second argument is not a Number.
        m_2 composer = (m_2) composerArg;
        ((Number) changedArg).intValue();
        // Passes all 55 fields in constructor order, then the composer, then f5.j.d with a fixed 1
        // as the final argument.
        TalmeTixScreenKt.TalmeTixScreen(this.$activeTabId, this.$seasonTitle, this.$participantsSize, this.$serverDownloadsCounter, this.$usefulRating, this.$bannerIcon, this.$authorsIcon, this.$timeLeft, this.$code, this.$percent, this.$level, this.$maxLevel, this.$extraVolumePercent, this.$experience, this.$maxExperience, this.$protectionColorIndex, this.$pagesPaginatorOnPageClickPopIcon, this.$premiumIcon, this.$provider, this.$isFree, this.$authors, this.$pages, this.$tasks, this.$expireText, this.$extraCount, this.$bonus2Counter, this.$bonus1Counter, this.$selectedIndex, this.$rewards, this.$backgroundIcon, this.$headerIcon, this.$footerIcon, this.$lockIcon, this.$rewardText, this.$descriptionText, this.$subtitle, this.$rewardIcon, this.$buttonText, this.$hintText, this.$pagesPaginatorOnPageClickPopVisible, this.$popupText, this.$isPopupVisible, this.$onClose, this.$onClosePopup1Pop, this.$onClosePopup2Pop, this.$onBack, this.$pagesPaginatorOnClick, this.$pagesPaginatorOnPageClick, this.$onItemClick, this.$onGearSelectorChange, this.$onTabChange, this.$onRewardClick, this.$onBuyClick, this.$onInfoClick, this.$onScrollToTop, composer, f5.j.d(1));
        // Always returns the shared Unit.INSTANCE, whatever the screen does.
        return Unit.INSTANCE;
    }
}
