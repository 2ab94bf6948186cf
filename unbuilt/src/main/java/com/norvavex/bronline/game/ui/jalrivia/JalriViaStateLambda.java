/*
 * Keeps 76 captured values for the holiday events screen in final fields. Whenever invoke runs, it
 * passes every one of them to JalriViaScreen.JalriViaScreen, followed by the Composer and
 * DpValues.changedFlags(1). Its fields, constructor and call match JalriViaScreenLambda's position
 * for position, so a change to JalriViaScreen's parameter list must be made in both classes. The
 * constructor runs once, while invoke can run many times and forwards the same references on every
 * call. No value is computed or checked here.
 */
package com.norvavex.bronline.game.ui.jalrivia;

import android.graphics.Bitmap;

import d3.TextValue;
import kotlin.Unit;
import ec.BonusReward;
import f5.DpValues;
import g1.Composer;
import app.ui.tabs.TabType;
import jalrivia.EventBannerData;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable content lambda that renders the holiday events screen from the captured state.
public final class JalriViaStateLambda implements Function2 {
    /**
     * Fields are declared in the exact order of JalriViaScreen's arguments. All are final, so
     * different screen state needs a new instance.
     */
    public final boolean firstFlag;
    /**
     * firstBitmap to fifthBitmap fill argument positions 2 to 6, and nothing but position tells
     * them apart.
     */
    public final Bitmap firstBitmap;
    public final Bitmap secondBitmap;
    public final Bitmap thirdBitmap;
    public final Bitmap fourthBitmap;
    public final Bitmap fifthBitmap;
    /**
     * firstList is argument 7. The remaining lists go to positions 11, 15, 37, 38, 42 and 45.
     */
    public final List firstList;
    /**
     * The only TabType field, argument 8.
     */
    public final TabType tabType;
    /**
     * The int fields are arguments 9, 12, 13, 27, 28 and 41.
     */
    public final int firstNumber;
    /**
     * firstText is argument 10. The other Strings are 24 to 26, 31 and 46.
     */
    public final String firstText;
    public final List secondList;
    public final int secondNumber;
    public final int thirdNumber;
    public final Bitmap sixthBitmap;
    public final List thirdList;
    public final boolean secondFlag;
    public final Bitmap seventhBitmap;
    public final Bitmap eighthBitmap;
    /**
     * The only EventBannerData field, argument 19.
     */
    public final EventBannerData bannerData;
    public final Bitmap ninthBitmap;
    /**
     * The three longs are arguments 21 to 23 and sit next to each other, so swapping any two of
     * them still compiles.
     */
    public final long firstLongValue;
    public final long secondLongValue;
    public final long thirdLongValue;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final int fourthNumber;
    public final int fifthNumber;
    /**
     * The TextValue fields are arguments 29, 32 and 33.
     */
    public final TextValue firstTextValue;
    public final boolean thirdFlag;
    public final String fifthText;
    public final TextValue secondTextValue;
    public final TextValue thirdTextValue;
    /**
     * The only byte field, argument 34.
     */
    public final byte byteValue;
    public final Bitmap tenthBitmap;
    public final Bitmap eleventhBitmap;
    public final List fourthList;
    public final List fifthList;
    public final boolean fourthFlag;
    /**
     * The only BonusReward field, argument 40.
     */
    public final BonusReward bonusReward;
    public final int sixthNumber;
    public final List sixthList;
    public final Bitmap twelfthBitmap;
    public final boolean fifthFlag;
    public final List seventhList;
    public final String sixthText;
    /**
     * sixthFlag through twelfthFlag are seven adjacent booleans at arguments 47 to 53.
     */
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    public final boolean ninthFlag;
    public final boolean tenthFlag;
    public final boolean eleventhFlag;
    public final boolean twelfthFlag;
    /**
     * firstAction to fifthAction are five adjacent Function0 values at arguments 54 to 58.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    /**
     * The only Function2 field, argument 59.
     */
    public final Function2 twoArgumentCallback;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    /**
     * firstCallback is argument 62. After it, Function0 and Function1 fields alternate
     * irregularly.
     */
    public final Function1 firstCallback;
    public final Function0 eighthAction;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function0 ninthAction;
    public final Function0 tenthAction;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function0 eleventhAction;
    public final Function1 sixthCallback;
    public final Function1 seventhCallback;
    public final Function0 twelfthAction;
    public final Function0 thirteenthAction;
    public final Function0 fourteenthAction;
    /**
     * The last captured value, argument 76, followed only by the Composer and the flags.
     */
    public final Function1 eighthCallback;

    // The trailing mask is not used.
    public JalriViaStateLambda(boolean firstFlag, Bitmap firstBitmap, Bitmap secondBitmap, Bitmap thirdBitmap, Bitmap fourthBitmap, Bitmap fifthBitmap, List firstList, TabType tabType, int firstNumber, String firstText, List secondList, int secondNumber, int thirdNumber, Bitmap sixthBitmap, List thirdList, boolean secondFlag, Bitmap seventhBitmap, Bitmap eighthBitmap, EventBannerData bannerData, Bitmap ninthBitmap, long firstLongValue, long secondLongValue, long thirdLongValue, String secondText, String thirdText, String fourthText, int fourthNumber, int fifthNumber, TextValue firstTextValue, boolean thirdFlag, String fifthText, TextValue secondTextValue, TextValue thirdTextValue, byte byteValue, Bitmap tenthBitmap, Bitmap eleventhBitmap, List fourthList, List fifthList, boolean fourthFlag, BonusReward bonusReward, int sixthNumber, List sixthList, Bitmap twelfthBitmap, boolean fifthFlag, List seventhList, String sixthText, boolean sixthFlag, boolean seventhFlag, boolean eighthFlag, boolean ninthFlag, boolean tenthFlag, boolean eleventhFlag, boolean twelfthFlag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function2 twoArgumentCallback, Function0 sixthAction, Function0 seventhAction, Function1 firstCallback, Function0 eighthAction, Function1 secondCallback, Function1 thirdCallback, Function0 ninthAction, Function0 tenthAction, Function1 fourthCallback, Function1 fifthCallback, Function0 eleventhAction, Function1 sixthCallback, Function1 seventhCallback, Function0 twelfthAction, Function0 thirteenthAction, Function0 fourteenthAction, Function1 eighthCallback, int mask) {
        // Values are stored as given, with no null checks or copies. Lists are held by reference.
        this.firstFlag = firstFlag;
        // Every field is set only here, so the references invoke sees are fixed once this
        // constructor returns. The lists and bitmaps they point to can still change.
        this.firstBitmap = firstBitmap;
        this.secondBitmap = secondBitmap;
        this.thirdBitmap = thirdBitmap;
        this.fourthBitmap = fourthBitmap;
        this.fifthBitmap = fifthBitmap;
        this.firstList = firstList;
        this.tabType = tabType;
        this.firstNumber = firstNumber;
        this.firstText = firstText;
        this.secondList = secondList;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.sixthBitmap = sixthBitmap;
        this.thirdList = thirdList;
        this.secondFlag = secondFlag;
        this.seventhBitmap = seventhBitmap;
        this.eighthBitmap = eighthBitmap;
        this.bannerData = bannerData;
        this.ninthBitmap = ninthBitmap;
        this.firstLongValue = firstLongValue;
        this.secondLongValue = secondLongValue;
        this.thirdLongValue = thirdLongValue;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fourthNumber = fourthNumber;
        this.fifthNumber = fifthNumber;
        this.firstTextValue = firstTextValue;
        this.thirdFlag = thirdFlag;
        this.fifthText = fifthText;
        this.secondTextValue = secondTextValue;
        this.thirdTextValue = thirdTextValue;
        this.byteValue = byteValue;
        this.tenthBitmap = tenthBitmap;
        this.eleventhBitmap = eleventhBitmap;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.fourthFlag = fourthFlag;
        this.bonusReward = bonusReward;
        this.sixthNumber = sixthNumber;
        this.sixthList = sixthList;
        this.twelfthBitmap = twelfthBitmap;
        this.fifthFlag = fifthFlag;
        this.seventhList = seventhList;
        this.sixthText = sixthText;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.ninthFlag = ninthFlag;
        this.tenthFlag = tenthFlag;
        this.eleventhFlag = eleventhFlag;
        this.twelfthFlag = twelfthFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.twoArgumentCallback = twoArgumentCallback;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.firstCallback = firstCallback;
        this.eighthAction = eighthAction;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.eleventhAction = eleventhAction;
        this.sixthCallback = sixthCallback;
        this.seventhCallback = seventhCallback;
        this.twelfthAction = twelfthAction;
        this.thirteenthAction = thirteenthAction;
        this.fourteenthAction = fourteenthAction;
        this.eighthCallback = eighthCallback;
    }

    /**
     * invoke makes no skip check of its own, with neither composer.D nor skipToGroupEnd, so every
     * call reaches JalriViaScreen.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here, before any field
        // is read.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The caller's int is unboxed only to be dropped, so a null or non-Number argument still
        // throws. The flags passed on always come from DpValues.changedFlags(1).
        int changed = DpValues.changedFlags(1);
        // Arguments are positional and runs of the same type sit side by side, so a swapped pair
        // compiles silently. Keep this order matched to JalriViaScreen.
        JalriViaScreen.JalriViaScreen(firstFlag, firstBitmap, secondBitmap, thirdBitmap, fourthBitmap, fifthBitmap, firstList, tabType, firstNumber, firstText, secondList, secondNumber, thirdNumber, sixthBitmap, thirdList, secondFlag, seventhBitmap, eighthBitmap, bannerData, ninthBitmap, firstLongValue, secondLongValue, thirdLongValue, secondText, thirdText, fourthText, fourthNumber, fifthNumber, firstTextValue, thirdFlag, fifthText, secondTextValue, thirdTextValue, byteValue, tenthBitmap, eleventhBitmap, fourthList, fifthList, fourthFlag, bonusReward, sixthNumber, sixthList, twelfthBitmap, fifthFlag, seventhList, sixthText, sixthFlag, seventhFlag, eighthFlag, ninthFlag, tenthFlag, eleventhFlag, twelfthFlag, firstAction, secondAction, thirdAction, fourthAction, fifthAction, twoArgumentCallback, sixthAction, seventhAction, firstCallback, eighthAction, secondCallback, thirdCallback, ninthAction, tenthAction, fourthCallback, fifthCallback, eleventhAction, sixthCallback, seventhCallback, twelfthAction, thirteenthAction, fourteenthAction, eighthCallback, composer, changed);
        // Unit.INSTANCE is the only result. Exceptions from JalriViaScreen are not caught and
        // reach the caller.
        return Unit.INSTANCE;
    }
}
