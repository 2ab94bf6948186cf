/*
 * Draws a case item's image and then lays out the case-opening content with a remembered measure
 * policy. invoke first shows caseItem.getImage() through BitmapWidget.showBitmap. It then
 * remembers, in a fixed order, a measurer built from a composition-local value, a scope, a Boolean
 * remeasure flag, a constraint set tied to that scope, a content tracker state, the measure
 * policy, a remeasure action and a semantics lambda. These go to the layout call together with a
 * CaseOpeningContent that carries the tracker, the scope, the remeasure action and every stored
 * field.
 */
package com.norvavex.bronline.game.ui.cases.ui;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import com.norvavex.bronline.game.ui.widget.utils.BitmapWidget;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import model.CaseItem;

/**
 * Every field is final and only forwarded; invoke reads caseItem itself for the image and passes
 * the rest unchanged.
 */
public final class CaseItemContent implements Function2 {
    public final CaseItem caseItem;
    public final d3.b_2 style1;
    public final Function0 onAction1;
    public final float size1;
    public final List items1;
    public final List items2;
    public final int number1;
    public final int number2;
    public final Function0 onAction2;
    public final Function2 content;
    public final String label1;
    public final boolean flag;
    public final float size2;
    public final List items3;
    public final int number3;
    public final int number4;
    public final Function1 onChange1;
    public final Function1 onChange2;
    public final float size3;
    public final Function0 onAction3;
    public final float size4;
    public final float size5;
    public final String label2;
    public final int number5;
    public final String label3;
    public final String label4;
    public final Integer optionalNumber1;
    public final Integer optionalNumber2;
    public final String label5;
    public final String label6;
    public final float size6;
    public final float size7;
    public final float size8;
    public final float size9;
    public final int number6;
    public final int number7;
    public final Function1 onChange3;
    public final Function1 onChange4;
    public final float size10;
    public final List items4;
    public final int number8;
    public final int number9;
    public final Function1 onChange5;
    public final float size11;
    public final float size12;
    public final Function0 onAction4;
    public final Bitmap bitmap;
    public final int number10;
    public final int number11;
    public final Function0 onAction5;
    public final MutableState state1;
    public final MutableState state2;
    public final g1.r1_2 numberState;
    public final int number12;
    public final z1.r0_2 brush1;
    public final float size13;
    public final z1.r0_2 brush2;
    public final float size14;
    public final z1.r0_2 brush3;
    public final float size15;
    public final d3.b_2 style2;
    public final d3.b_2 style3;
    public final d3.b_2 style4;
    public final d3.b_2 style5;

    /**
     * The parameter order follows the field declarations. Unlike CaseBannerContent and
     * CaseCardContent, this constructor takes no changed argument.
     */
    public CaseItemContent(CaseItem caseItem, d3.b_2 style1, Function0 onAction1, float size1, List items1, List items2,
            int number1, int number2, Function0 onAction2, Function2 content, String label1, boolean flag, float size2,
            List items3, int number3, int number4, Function1 onChange1, Function1 onChange2, float size3,
            Function0 onAction3, float size4, float size5, String label2, int number5, String label3, String label4,
            Integer optionalNumber1, Integer optionalNumber2, String label5, String label6, float size6, float size7,
            float size8, float size9, int number6, int number7, Function1 onChange3, Function1 onChange4,
            float size10, List items4, int number8, int number9, Function1 onChange5, float size11, float size12,
            Function0 onAction4, Bitmap bitmap, int number10, int number11, Function0 onAction5, MutableState state1,
            MutableState state2, g1.r1_2 numberState, int number12, z1.r0_2 brush1, float size13, z1.r0_2 brush2,
            float size14, z1.r0_2 brush3, float size15, d3.b_2 style2, d3.b_2 style3, d3.b_2 style4,
            d3.b_2 style5) {
        this.caseItem = caseItem;
        this.style1 = style1;
        this.onAction1 = onAction1;
        this.size1 = size1;
        this.items1 = items1;
        this.items2 = items2;
        this.number1 = number1;
        this.number2 = number2;
        this.onAction2 = onAction2;
        this.content = content;
        this.label1 = label1;
        this.flag = flag;
        this.size2 = size2;
        this.items3 = items3;
        this.number3 = number3;
        this.number4 = number4;
        this.onChange1 = onChange1;
        this.onChange2 = onChange2;
        this.size3 = size3;
        this.onAction3 = onAction3;
        this.size4 = size4;
        this.size5 = size5;
        this.label2 = label2;
        this.number5 = number5;
        this.label3 = label3;
        this.label4 = label4;
        this.optionalNumber1 = optionalNumber1;
        this.optionalNumber2 = optionalNumber2;
        this.label5 = label5;
        this.label6 = label6;
        this.size6 = size6;
        this.size7 = size7;
        this.size8 = size8;
        this.size9 = size9;
        this.number6 = number6;
        this.number7 = number7;
        this.onChange3 = onChange3;
        this.onChange4 = onChange4;
        this.size10 = size10;
        this.items4 = items4;
        this.number8 = number8;
        this.number9 = number9;
        this.onChange5 = onChange5;
        this.size11 = size11;
        this.size12 = size12;
        this.onAction4 = onAction4;
        this.bitmap = bitmap;
        this.number10 = number10;
        this.number11 = number11;
        this.onAction5 = onAction5;
        this.state1 = state1;
        this.state2 = state2;
        this.numberState = numberState;
        this.number12 = number12;
        this.brush1 = brush1;
        this.size13 = size13;
        this.brush2 = brush2;
        this.size14 = size14;
        this.brush3 = brush3;
        this.size15 = size15;
        this.style2 = style2;
        this.style3 = style3;
        this.style4 = style4;
        this.style5 = style5;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changedFlags = ((Integer) p2).intValue();
        // Skips everything below through skipToGroupEnd when D returns false; its second argument
        // is true unless the low two bits of changedFlags equal 2.
        if (!composer.D(changedFlags & 1, (changedFlags & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            CaseItem caseItem = this.caseItem;
            // The image is read again on each run of this body rather than remembered.
            Bitmap image = caseItem.getImage();
            Modifier.Companion companion = Modifier.Companion;
            BitmapWidget.showBitmap(image, androidx.compose.foundation.layout.g_2.e(companion, 1.0F), q2.g_2.a_2.a,
                    null, composer, 3120, 116);
            composer.M(-1003410150);
            composer.M(212064437);
            composer.E();
            // The measurer below is created only while its slot is Empty, so a different value
            // consumed here later is not passed into a new measurer.
            p3.c_2 density = (p3.c_2) composer.consume(t2.y1_2.h_4);
            // Each value below is created once and kept in the composition.
            Object measurerValue = composer.rememberedValue();
            // Empty marks a slot that has never been written; each block compares against it with
            // == to detect its first run.
            Object empty = Composer.Companion.getEmpty();
            if (measurerValue == empty) {
                measurerValue = new u3.v_2(density);
                composer.updateRememberedValue(measurerValue);
            }
            u3.v_2 measurer = (u3.v_2) measurerValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = new u3.j();
                composer.updateRememberedValue(scopeValue);
            }
            u3.j scope = (u3.j) scopeValue;
            Object flagValue = composer.rememberedValue();
            if (flagValue == empty) {
                // The flag starts as false. This same state object is shared with the measure
                // policy and the remeasure action below.
                flagValue = an.g_2.i(Boolean.FALSE);
                composer.updateRememberedValue(flagValue);
            }
            MutableState remeasureFlag = (MutableState) flagValue;
            Object constraintSetValue = composer.rememberedValue();
            if (constraintSetValue == empty) {
                // The constraint set wraps the same scope instance that is later passed to
                // CaseOpeningContent, so both work on one scope.
                constraintSetValue = new u3.m_2(scope);
                composer.updateRememberedValue(constraintSetValue);
            }
            u3.m_2 constraintSet = (u3.m_2) constraintSetValue;
            Object trackerValue = composer.rememberedValue();
            if (trackerValue == empty) {
                Unit unit = Unit.INSTANCE;
                // Unit is the tracker's initial value. The same state object goes to both the
                // measure policy and CaseOpeningContent.
                g1.d2_2 tracker = new g1.d2_2<>(unit, g1.w1_2.a);
                composer.updateRememberedValue(tracker);
                trackerValue = tracker;
            }
            MutableState contentTracker = (MutableState) trackerValue;
            // Using | rather than || makes changed(257) run on every pass even when m(measurer) is
            // true. The policy is rebuilt if either call returns true or its slot is Empty.
            boolean policyChanged = composer.m(measurer) | composer.changed(257);
            Object policyValue = composer.rememberedValue();
            if (policyChanged || policyValue == empty) {
                // The policy receives the same 257 that changed checks above; keep the two in step
                // when editing either.
                ConstraintMeasurePolicy constraintMeasurePolicy = new ConstraintMeasurePolicy(contentTracker, measurer,
                        constraintSet, 257, remeasureFlag);
                composer.updateRememberedValue(constraintMeasurePolicy);
                policyValue = constraintMeasurePolicy;
            }
            // The slot is cast to q2.d0_2 for the layout call, so the ConstraintMeasurePolicy
            // stored there must be of that type.
            q2.d0_2 measurePolicy = (q2.d0_2) policyValue;
            Object remeasureValue = composer.rememberedValue();
            if (remeasureValue == empty) {
                // The remeasure action is created once and never rebuilt. It stays consistent only
                // because remeasureFlag and constraintSet are also created once.
                remeasureValue = new ToggleRemeasureAction(remeasureFlag, constraintSet);
                composer.updateRememberedValue(remeasureValue);
            }
            Function0 remeasure = (Function0) remeasureValue;
            boolean measurerChanged = composer.m(measurer);
            Object semanticsValue = composer.rememberedValue();
            // Follows the same m(measurer) rule as the policy, so the semantics lambda and the
            // policy refer to the same measurer.
            if (measurerChanged || semanticsValue == empty) {
                semanticsValue = new MeasurerScopeLambda(measurer);
                composer.updateRememberedValue(semanticsValue);
            }
            // CaseOpeningContent takes caseItem after content, not first as this constructor does,
            // so the two parameter orders differ; match each position when adding a field.
            q2.y_2.a(a3.t_2.a(companion, false, (Function1) semanticsValue),
                    o1.e_2.b(1200550679,
                    new CaseOpeningContent(contentTracker, scope, remeasure, style1, onAction1, size1, items1, items2,
                    number1, number2, onAction2, content, caseItem, label1, flag, size2, items3, this.number3, number4,
                    onChange1, onChange2, size3, onAction3, size4, size5, label2, number5, label3, this.label4,
                    optionalNumber1, optionalNumber2, label5, label6, size6, size7, size8, size9, number6, number7,
                    onChange3, onChange4, size10, items4, number8, number9, onChange5, size11, size12, onAction4,
                    bitmap, number10, number11, onAction5, state1, state2, numberState, number12, brush1, size13,
                    brush2, size14, brush3, size15, style2, style3, style4, style5), composer),
                    measurePolicy, composer, 48);
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
