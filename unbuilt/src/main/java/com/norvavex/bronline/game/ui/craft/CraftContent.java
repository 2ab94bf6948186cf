/*
 * Holds dozens of values passed in from outside and, on invoke, turns them into one q2.y_2.a call.
 * When it.D allows, it resolves a fixed set of kb.e_2 dimensions and kb.d_2 resources, builds four
 * z1.r0_2 values and a white border, and hands the requiredLevel Bitmap to BitmapImage. It then
 * creates or reuses holders and helpers through h()/F pairs. The measurer, scope, constraint scope
 * and state holders are shared between CraftMeasurePolicy, CraftHelpersChangedAction,
 * CraftLayoutSemantics and CraftLayoutContent. CraftLayoutContent receives every remaining field
 * plus the derived values.
 */
package com.norvavex.bronline.game.ui.craft;

import android.graphics.Bitmap;

import java.util.List;

public final class CraftContent implements kotlin.jvm.functions.Function2 {

    /**
     * Despite the name, screenStateFlow and secondaryTab are int ids passed to y2.a_2.a in the
     * same way as the kb.d_2 resources. They become the first and second entries of
     * backgroundBrush and are not used anywhere else.
     */
    public final int screenStateFlow;
    public final int secondaryTab;
    /**
     * requiredLevel only goes to BitmapImage, ahead of the layout, while bitmap goes to
     * CraftLayoutContent instead, so swapping the two changes which image ends up where.
     */
    public final Bitmap requiredLevel;
    public final Bitmap bitmap;
    public final List items;
    public final int firstValue;
    public final dd.d_2 model;
    public final boolean firstFlag;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final String firstText;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function0 thirdAction;
    public final boolean secondFlag;
    public final List secondItems;
    public final kotlin.jvm.functions.Function0 fourthAction;
    public final kotlin.jvm.functions.Function0 fifthAction;
    public final kotlin.jvm.functions.Function2 content;
    public final int secondValue;
    public final int thirdValue;
    public final boolean thirdFlag;
    public final kotlin.jvm.functions.Function0 sixthAction;
    public final boolean fourthFlag;
    public final cd.b_2 details;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final kotlin.jvm.functions.Function0 seventhAction;
    public final kotlin.jvm.functions.Function0 eighthAction;
    public final kotlin.jvm.functions.Function0 ninthAction;
    /**
     * state is an outside g1.t1_2 holder passed through untouched; it is separate from the
     * expandedState holder that invoke creates for itself.
     */
    public final g1.t1_2 state;
    public final int fourthValue;
    public final int fifthValue;
    public final int sixthValue;
    public final String fifthText;
    public final String sixthText;
    public final int seventhValue;
    public final boolean eighthFlag;
    public final boolean ninthFlag;
    public final boolean tenthFlag;
    public final int eighthValue;
    public final int ninthValue;
    public final float firstFloatValue;
    public final float secondFloatValue;
    public final kotlin.jvm.functions.Function0 tenthAction;
    public final kotlin.jvm.functions.Function0 eleventhAction;
    public final kotlin.jvm.functions.Function0 twelfthAction;
    public final kotlin.jvm.functions.Function1 firstHandler;
    public final String seventhText;
    public final kotlin.jvm.functions.Function0 thirteenthAction;
    public final kotlin.jvm.functions.Function1 secondHandler;
    public final int tenthValue;
    public final e0.i_2 option;
    public final int eleventhValue;
    public final int twelfthValue;
    public final int thirteenthValue;
    public final boolean eleventhFlag;
    public final int fourteenthValue;
    public final int fifteenthValue;
    public final int sixteenthValue;
    public final boolean twelfthFlag;
    public final int seventeenthValue;
    public final List thirdItems;
    public final boolean thirteenthFlag;
    public final kotlin.jvm.functions.Function0 fourteenthAction;
    public final kotlin.jvm.functions.Function1 thirdHandler;
    public final kotlin.jvm.functions.Function0 fifteenthAction;

    /**
     * Each argument is assigned to the field of the same name with no check, so a null List,
     * String or function reaches invoke as null. Many parameters share a type, so a caller that
     * swaps two ints or two Function0 still compiles; match call sites by name.
     */
    public CraftContent(int screenStateFlow, int secondaryTab, Bitmap requiredLevel, Bitmap bitmap, List items, int firstValue,
            dd.d_2 model, boolean firstFlag, kotlin.jvm.functions.Function0 firstAction, String firstText, kotlin.jvm.functions.Function0 secondAction,
            kotlin.jvm.functions.Function0 thirdAction, boolean secondFlag, List secondItems, kotlin.jvm.functions.Function0 fourthAction, kotlin.jvm.functions.Function0 fifthAction,
            kotlin.jvm.functions.Function2 content, int secondValue, int thirdValue, boolean thirdFlag, kotlin.jvm.functions.Function0 sixthAction, boolean fourthFlag,
            cd.b_2 details, String secondText, String thirdText, String fourthText, boolean fifthFlag,
            boolean sixthFlag, boolean seventhFlag, kotlin.jvm.functions.Function0 seventhAction, kotlin.jvm.functions.Function0 eighthAction, kotlin.jvm.functions.Function0 ninthAction,
            g1.t1_2 state, int fourthValue, int fifthValue, int sixthValue, String fifthText, String sixthText,
            int seventhValue, boolean eighthFlag, boolean ninthFlag, boolean tenthFlag, int eighthValue,
            int ninthValue, float firstFloatValue, float secondFloatValue, kotlin.jvm.functions.Function0 tenthAction,
            kotlin.jvm.functions.Function0 eleventhAction, kotlin.jvm.functions.Function0 twelfthAction, kotlin.jvm.functions.Function1 firstHandler, String seventhText,
            kotlin.jvm.functions.Function0 thirteenthAction, kotlin.jvm.functions.Function1 secondHandler, int tenthValue, e0.i_2 option, int eleventhValue,
            int twelfthValue, int thirteenthValue, boolean eleventhFlag, int fourteenthValue, int fifteenthValue,
            int sixteenthValue, boolean twelfthFlag, int seventeenthValue, List thirdItems, boolean thirteenthFlag,
            kotlin.jvm.functions.Function0 fourteenthAction, kotlin.jvm.functions.Function1 thirdHandler, kotlin.jvm.functions.Function0 fifteenthAction) {
        this.screenStateFlow = screenStateFlow;
        this.secondaryTab = secondaryTab;
        this.requiredLevel = requiredLevel;
        this.bitmap = bitmap;
        this.items = items;
        this.firstValue = firstValue;
        this.model = model;
        this.firstFlag = firstFlag;
        this.firstAction = firstAction;
        this.firstText = firstText;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.secondFlag = secondFlag;
        this.secondItems = secondItems;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.content = content;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.thirdFlag = thirdFlag;
        this.sixthAction = sixthAction;
        this.fourthFlag = fourthFlag;
        this.details = details;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.state = state;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhValue = seventhValue;
        this.eighthFlag = eighthFlag;
        this.ninthFlag = ninthFlag;
        this.tenthFlag = tenthFlag;
        this.eighthValue = eighthValue;
        this.ninthValue = ninthValue;
        this.firstFloatValue = firstFloatValue;
        this.secondFloatValue = secondFloatValue;
        this.tenthAction = tenthAction;
        this.eleventhAction = eleventhAction;
        this.twelfthAction = twelfthAction;
        this.firstHandler = firstHandler;
        this.seventhText = seventhText;
        this.thirteenthAction = thirteenthAction;
        this.secondHandler = secondHandler;
        this.tenthValue = tenthValue;
        this.option = option;
        this.eleventhValue = eleventhValue;
        this.twelfthValue = twelfthValue;
        this.thirteenthValue = thirteenthValue;
        this.eleventhFlag = eleventhFlag;
        this.fourteenthValue = fourteenthValue;
        this.fifteenthValue = fifteenthValue;
        this.sixteenthValue = sixteenthValue;
        this.twelfthFlag = twelfthFlag;
        this.seventeenthValue = seventeenthValue;
        this.thirdItems = thirdItems;
        this.thirteenthFlag = thirteenthFlag;
        this.fourteenthAction = fourteenthAction;
        this.thirdHandler = thirdHandler;
        this.fifteenthAction = fifteenthAction;
    }

    @Override
    public final Object invoke(Object item, Object argument) {
        g1.m_2 it = (g1.m_2) item;
        int arg = (Integer) argument;
        // Bit 0 and the low two bits of arg set D's inputs: arg 2 gives D(0, false), arg 3 gives
        // D(1, true) and arg 0 gives D(0, true). Everything below, including the h()/F reads,
        // happens only when D returns true.
        if (it.D(arg & 1, (arg & 3) != 2)) {
            // Thirteen dimension resources are resolved up front through p3.q_2.c, and the local
            // names follow the resource names. Each float is passed by position to
            // CraftLayoutContent: for example, dp8 and dp98 come right after the holders, and dp30
            // and dp55 sit between the brushes.
            float dp6 = p3.q_2.c(it, kb.e_2._6wdp);
            float dp8 = p3.q_2.c(it, kb.e_2._8wdp);
            float dp9 = p3.q_2.c(it, kb.e_2._9wdp);
            float dp16 = p3.q_2.c(it, kb.e_2._16wdp);
            float dp17 = p3.q_2.c(it, kb.e_2._17wdp);
            float dp22 = p3.q_2.c(it, kb.e_2._22wdp);
            float dp23 = p3.q_2.c(it, kb.e_2._23wdp);
            float dp30 = p3.q_2.c(it, kb.e_2._30wdp);
            float dp35 = p3.q_2.c(it, kb.e_2._35wdp);
            float dp47 = p3.q_2.c(it, kb.e_2._47wdp);
            float dp55 = p3.q_2.c(it, kb.e_2._55wdp);
            float dp72 = p3.q_2.c(it, kb.e_2._72wdp);
            float dp98 = p3.q_2.c(it, kb.e_2._98wdp);

            // firstBrush and secondBrush use the same color list, two black_gray_blue entries then
            // transparent. They differ only in the factory: z1.a0_2.a_2.a for the first and .f for
            // the second.
            z1.f0_2[] firstColors = new z1.f0_2[3];
            firstColors[0] = new z1.f0_2(y2.a_2.a(it, kb.d_2.black_gray_blue));
            firstColors[1] = new z1.f0_2(y2.a_2.a(it, kb.d_2.black_gray_blue));
            firstColors[2] = new z1.f0_2(y2.a_2.a(it, kb.d_2.transparent));
            z1.r0_2 firstBrush = z1.a0_2.a_2.a(br.m_2.l(firstColors));

            z1.f0_2[] secondColors = new z1.f0_2[3];
            secondColors[0] = new z1.f0_2(y2.a_2.a(it, kb.d_2.black_gray_blue));
            secondColors[1] = new z1.f0_2(y2.a_2.a(it, kb.d_2.black_gray_blue));
            secondColors[2] = new z1.f0_2(y2.a_2.a(it, kb.d_2.transparent));
            z1.r0_2 secondBrush = z1.a0_2.a_2.f(br.m_2.l(secondColors));

            // thirdBrush reverses the list, transparent first and then two black_gray_blue, and
            // uses .f like secondBrush; in CraftLayoutContent's arguments the three brushes
            // alternate with dp30 and dp55.
            z1.f0_2[] thirdColors = new z1.f0_2[3];
            thirdColors[0] = new z1.f0_2(y2.a_2.a(it, kb.d_2.transparent));
            thirdColors[1] = new z1.f0_2(y2.a_2.a(it, kb.d_2.black_gray_blue));
            thirdColors[2] = new z1.f0_2(y2.a_2.a(it, kb.d_2.black_gray_blue));
            z1.r0_2 thirdBrush = z1.a0_2.a_2.f(br.m_2.l(thirdColors));

            // The border takes the _05wdp dimension as its width and white as its color; it is
            // passed as the second-to-last argument, just before fifteenthAction.
            float borderWidth = p3.q_2.c(it, kb.e_2._05wdp);
            a0.e0_2 border = a0.f0_2.a(y2.a_2.a(it, kb.d_2.white), borderWidth);

            // Only two entries here, both from this instance's int fields, so backgroundBrush is
            // the one list a caller controls; it goes to CraftLayoutContent right after
            // thirdValue.
            z1.f0_2[] backgroundColors = new z1.f0_2[2];
            backgroundColors[0] = new z1.f0_2(y2.a_2.a(it, this.screenStateFlow));
            backgroundColors[1] = new z1.f0_2(y2.a_2.a(it, this.secondaryTab));
            z1.r0_2 backgroundBrush = z1.a0_2.a_2.f(br.m_2.l(backgroundColors));

            // expandedState starts from an.g_2.i(Boolean.FALSE) and is created only when h()
            // returns the sentinel g1.m_2.a_2.a. Once a holder is stored with F, nothing here
            // resets it, so its value is whatever was last written to it, not necessarily false.
            Object expandedValue = it.h();
            Object empty = g1.m_2.a_2.a;
            if (expandedValue == empty) {
                expandedValue = an.g_2.i(Boolean.FALSE);
                it.F(expandedValue);
            }
            g1.t1_2 expandedState = (g1.t1_2) expandedValue;

            // Two separate g_2.e(modifierCompanion, 1.0F) modifiers are built, one for BitmapImage
            // and one for the layout, which a3.t_2.a later extends with the semantics function.
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 backgroundModifier = androidx.compose.foundation.layout.g_2.e(modifierCompanion, 1.0F);
            com.norvavex.bronline.game.ui.widget.utils.BitmapImageKt.BitmapImage(this.requiredLevel, backgroundModifier, q2.g_2.a_2.a, null, it, 3120, 116);
            androidx.compose.ui.d_2 layoutModifier = androidx.compose.foundation.layout.g_2.e(modifierCompanion, 1.0F);
            // Two M calls with distinct keys come before one E here; the second E comes after
            // q2.y_2.a. The density read, every h()/F block and the layout call all sit between
            // them, so any new early exit in that span would skip the final E.
            it.M(-1003410150);
            it.M(212064437);
            it.E();

            // The measurer is built from the density read through it.g(t2.y1_2.h_4), but only when
            // h() returns the sentinel. If a later pass reads a different density, the stored
            // u3.v_2 is kept.
            p3.c_2 density = (p3.c_2) it.g(t2.y1_2.h_4);
            Object measurerValue = it.h();
            if (measurerValue == empty) {
                measurerValue = new u3.v_2(density);
                it.F(measurerValue);
            }
            u3.v_2 measurer = (u3.v_2) measurerValue;

            // scope is shared: constraintScope wraps it, and the same u3.j object is also passed
            // to CraftLayoutContent.
            Object scopeValue = it.h();
            if (scopeValue == empty) {
                scopeValue = new u3.j();
                it.F(scopeValue);
            }
            u3.j scope = (u3.j) scopeValue;

            // remeasureState starts false and goes to exactly two receivers here,
            // CraftMeasurePolicy and CraftHelpersChangedAction.
            Object remeasureValue = it.h();
            if (remeasureValue == empty) {
                remeasureValue = an.g_2.i(Boolean.FALSE);
                it.F(remeasureValue);
            }
            g1.t1_2 remeasureState = (g1.t1_2) remeasureValue;

            // constraintScope is built from scope, so this block must stay after the scope block;
            // the measure policy and the helpers-changed action then share it.
            Object constraintScopeValue = it.h();
            if (constraintScopeValue == empty) {
                constraintScopeValue = new u3.m_2(scope);
                it.F(constraintScopeValue);
            }
            u3.m_2 constraintScope = (u3.m_2) constraintScopeValue;

            Object trackerValue = it.h();
            if (trackerValue == empty) {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // Starts holding kotlin.Unit.INSTANCE with policy g1.w1_2.a. The same holder goes to both the
                // measure policy and CraftLayoutContent.
                g1.d2_2 tracker = new g1.d2_2<>(unit, g1.w1_2.a);
                it.F(tracker);
                trackerValue = tracker;
            }
            g1.t1_2 contentTracker = (g1.t1_2) trackerValue;

            // The single | makes both it.m(measurer) and it.j(257) run on every pass; with || the
            // j call would be skipped whenever m returned true. The 257 checked by j is the same
            // value given to CraftMeasurePolicy. The policy is rebuilt when either check is true
            // or nothing is stored yet.
            boolean invalid = it.m(measurer) | it.j(257);
            Object policyValue = it.h();
            if (invalid || policyValue == empty) {
                policyValue = new CraftMeasurePolicy(contentTracker, measurer, constraintScope, 257, remeasureState);
                it.F(policyValue);
            }
            q2.d0_2 measurePolicy = (q2.d0_2) policyValue;

            // onHelpersChanged has no change check, so it is built once from remeasureState and
            // constraintScope and keeps that first pair.
            Object helpersChangedValue = it.h();
            if (helpersChangedValue == empty) {
                helpersChangedValue = new CraftHelpersChangedAction(remeasureState, constraintScope);
                it.F(helpersChangedValue);
            }
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) helpersChangedValue;

            // The semantics function is rebuilt whenever it.m(measurer) is true. It is passed as a
            // Function1 to a3.t_2.a, together with false, to extend layoutModifier.
            boolean measurerChanged = it.m(measurer);
            Object semanticsValue = it.h();
            if (measurerChanged || semanticsValue == empty) {
                semanticsValue = new CraftLayoutSemantics(measurer);
                it.F(semanticsValue);
            }

            // CraftLayoutContent's arguments are positional and many share a type (kotlin.jvm.functions.Function0, int,
            // boolean, float), so a swapped pair still compiles. Keep this order in step with its
            // constructor.
            q2.y_2.a(a3.t_2.a(layoutModifier, false, (kotlin.jvm.functions.Function1) semanticsValue),
                    o1.e_2.b(1200550679,
                    new CraftLayoutContent(contentTracker, scope, onHelpersChanged, dp8, dp98, this.bitmap, this.items,
                    this.firstValue, dp47, this.model, this.firstFlag, this.firstAction, dp9, dp72, this.firstText,
                    dp23, dp35, this.secondAction, dp17, this.thirdAction, this.secondFlag, dp16, this.secondItems,
                    this.fourthAction, this.fifthAction, this.content, dp22, dp6, this.secondValue, this.thirdValue,
                    backgroundBrush, this.thirdFlag, this.sixthAction, this.fourthFlag, this.details, this.secondText,
                    this.thirdText, this.fourthText, this.fifthFlag, this.sixthFlag, this.seventhFlag,
                    this.seventhAction, this.eighthAction, this.ninthAction, this.state, this.fourthValue,
                    this.fifthValue, this.sixthValue, this.fifthText, this.sixthText, this.seventhValue,
                    this.eighthFlag, this.ninthFlag, this.tenthFlag, this.eighthValue, this.ninthValue,
                    this.firstFloatValue, this.secondFloatValue, this.tenthAction, this.eleventhAction,
                    this.twelfthAction, this.firstHandler, this.seventhText, this.thirteenthAction,
                    this.secondHandler, firstBrush, dp30, secondBrush, dp55, thirdBrush, this.tenthValue,
                    expandedState, this.option, this.eleventhValue, this.twelfthValue, this.thirteenthValue,
                    this.eleventhFlag, this.fourteenthValue, this.fifteenthValue, this.sixteenthValue,
                    this.twelfthFlag, this.seventeenthValue, this.thirdItems, this.thirteenthFlag,
                    this.fourteenthAction, this.thirdHandler, border, this.fifteenthAction), it),
                    measurePolicy, it, 48);
            // This is the second E, matching the remaining M above. It runs only on the D branch,
            // the same branch that made both M calls.
            it.E();
        } else {
            // When D returns false, w() is the only call, and none of the h()/F reads above take
            // place.
            it.w();
        }

        return kotlin.Unit.INSTANCE;
    }
}
