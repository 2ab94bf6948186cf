/*
 * Composable content that sets up a layout from five objects: a Measurer, a ConstraintLayoutScope,
 * a Boolean MutableState, a ConstraintSetForInlineDsl and a Unit-holding SnapshotMutableValue,
 * each created when composer.h() returns Composer.Companion.a. These objects are shared among
 * several consumers. The measure policy takes the tracker, measurer, constraint set and Boolean
 * state. BlockRemeasureToggle takes the Boolean state and constraint set, and BlockPlacementBlock
 * takes the measurer. BlockColumnContent takes the tracker, the scope and the toggle, along with
 * the stored text, paddings, click callback and content lambda. LayoutComposables.layout then
 * joins the semantics modifier, the remembered content and the policy.
 */
package com.norvavex.bronline.game.ui.widget.block;

import a3.SemanticsHelper;

import androidx.compose.ui.Modifier;

import an.MutableStateFactory;

import dl.Unit;

import g1.Composer;
import g1.MutableState;
import g1.NeverEqualPolicy;
import g1.SnapshotMutableValue;

import o1.ComposableLambdaFactory;
import o1.ComposableLambdaImpl;

import p3.Density;

import q2.LayoutComposables;
import q2.MeasurePolicy;

import sl.Function0;
import sl.Function1;
import sl.Function2;

import t2.ComposableSingletons;

import u3.ConstraintLayoutScope;
import u3.ConstraintSetForInlineDsl;
import u3.Measurer;

public final class TextBlockContent implements Function2 {
    public final String $modifier;
    public final float $paddingStart;
    public final float $paddingEnd;
    public final Function0 $onClick;
    public final ComposableLambdaImpl $tag;

    public TextBlockContent(String modifier, float paddingStart, float paddingEnd, Function0 onClick, ComposableLambdaImpl tag) {
        this.$modifier = modifier;
        this.$paddingStart = paddingStart;
        this.$paddingEnd = paddingEnd;
        this.$onClick = onClick;
        this.$tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changedFlags).intValue();
        // The whole setup runs only when composer.D accepts the flag bits; otherwise composer.w()
        // is called and none of the objects below are read or created.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            Modifier modifier = androidx.compose.foundation.layout.g_2.e(Modifier.Companion.a, 1.0f);
            // The two composer.M calls are closed in reverse order: the inner one by the
            // composer.E right after it, and the outer one by the composer.E at the end of this
            // branch.
            composer.M(-1003410150);
            composer.M(212064437);
            composer.E();
            Density density = (Density) composer.g(ComposableSingletons.localDensity);
            Object measurerValue = composer.h();
            Composer.Companion.a empty = Composer.Companion.a;
            if (measurerValue == empty) {
                measurerValue = new Measurer(density);
                composer.F(measurerValue);
            }
            Measurer measurer = (Measurer) measurerValue;
            Object scopeValue = composer.h();
            if (scopeValue == empty) {
                scopeValue = new ConstraintLayoutScope();
                composer.F(scopeValue);
            }
            ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
            Object remeasureValue = composer.h();
            if (remeasureValue == empty) {
                remeasureValue = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.F(remeasureValue);
            }
            MutableState mutableState = (MutableState) remeasureValue;
            Object constraintSetValue = composer.h();
            if (constraintSetValue == empty) {
                constraintSetValue = new ConstraintSetForInlineDsl(constraintLayoutScope);
                composer.F(constraintSetValue);
            }
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) constraintSetValue;
            Object contentTrackerValue = composer.h();
            if (contentTrackerValue == empty) {
                Unit unit = Unit.a;
                SnapshotMutableValue snapshotValue = new SnapshotMutableValue<>(unit, NeverEqualPolicy.a);
                composer.F(snapshotValue);
                contentTrackerValue = snapshotValue;
            }
            MutableState contentTracker = (MutableState) contentTrackerValue;
            // Using | instead of || makes both composer.m and composer.j run every time. The
            // policy is rebuilt when either of them returns true or the following read returns
            // Composer.Companion.a.
            boolean measurerChanged = composer.m(measurer) | composer.j(257);
            Object policyValue = composer.h();
            if (measurerChanged || policyValue == empty) {
                // 257 is the same value passed to composer.j above, so changing one without the
                // other makes the rebuild check and the policy disagree.
                policyValue = new BlockMeasurePolicy(contentTracker, measurer, constraintSet, 257, mutableState);
                composer.F(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Object toggleValue = composer.h();
            if (toggleValue == empty) {
                toggleValue = new BlockRemeasureToggle(mutableState, constraintSet);
                composer.F(toggleValue);
            }
            Function0 function0 = (Function0) toggleValue;
            boolean semanticsChanged = composer.m(measurer);
            Object semanticsValue = composer.h();
            if (semanticsChanged || semanticsValue == empty) {
                semanticsValue = new BlockPlacementBlock(measurer);
                composer.F(semanticsValue);
            }
            // ComposableLambdaFactory.remember wraps BlockColumnContent under key 1200550679, and
            // the modifier carries the semantics function built from the measurer, with false as
            // the second argument.
            LayoutComposables.layout(SemanticsHelper.semantics(modifier, false, (Function1) semanticsValue), ComposableLambdaFactory.remember(1200550679, new BlockColumnContent(contentTracker, constraintLayoutScope, function0, this.$modifier, this.$paddingStart, this.$paddingEnd, this.$onClick, this.$tag), composer), measurePolicy, composer, 48);
            composer.E();
        } else {
            composer.w();
        }
        return Unit.a;
    }
}
