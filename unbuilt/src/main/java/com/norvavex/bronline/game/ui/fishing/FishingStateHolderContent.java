/*
 * Builds the fishing screen from a FishingState: it reads the state's time, obtains five Function0
 * callbacks and passes them, with the state and the enabled holder, to
 * FishingScreenKt.FishingContent. Each callback starts as the value of composer.h(). It is rebuilt
 * and handed to composer.F() only when its check is true or h() returned the g1.m_2.a_2.a marker.
 * The start callback is a FishingToggleAction over the model and both t1_2 holders; the other four
 * are DonateAction, e2_2, SelectorAction and IndexedAction over the model, with codes 5, 5, 4 and
 * 8.
 */
package com.norvavex.bronline.game.ui.fishing;

import app.callbacks.e2_2;
import actions.IndexedAction;
import actions.SelectorAction;
import com.norvavex.bronline.game.gui.donate.DonateAction;
import com.norvavex.bronline.game.gui.fishing.FishingState;
import com.norvavex.bronline.game.gui.fishing.FishingViewModel;
import g1.t1_2;

public final class FishingStateHolderContent implements kotlin.jvm.functions.Function2 {
    public final FishingState fishingState;
    public final t1_2 enabled;
    public final FishingViewModel viewModel;
    public final t1_2 disableAfterUse;

    public FishingStateHolderContent(FishingState fishingState, t1_2 enabled, FishingViewModel viewModel,
            t1_2 disableAfterUse) {
        this.fishingState = fishingState;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.disableAfterUse = disableAfterUse;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g1.m_2 composer = (g1.m_2) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when changed & 3 is 2 (for example changed 2); changed
        // 0, 1 or 3 make it true.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            FishingState state = fishingState;
            long time = state.getTime();
            FishingViewModel model = viewModel;
            boolean modelChanged = composer.m(model);
            t1_2 enabled = this.enabled;
            // The non-short-circuit | runs m and both L checks on every pass, even once an earlier
            // one is already true.
            boolean enabledChanged = modelChanged | composer.L(enabled);
            t1_2 disableAfterUse = this.disableAfterUse;
            boolean startInvalid = enabledChanged | composer.L(disableAfterUse);
            // Each callback is remembered and only rebuilt when its inputs change
            Object startValue = composer.h();
            g1.m_2.a_2.a empty = g1.m_2.a_2.a;
            // The marker comparison is by identity, so the object is built even when none of the
            // checks reported true.
            if (startInvalid || startValue == empty) {
                startValue = new FishingToggleAction(model, enabled, disableAfterUse);
                composer.F(startValue);
            }
            kotlin.jvm.functions.Function0 onStart = (kotlin.jvm.functions.Function0) startValue;
            // The four remaining objects capture only the model, so a single m(model) check guards
            // each of them.
            boolean castInvalid = composer.m(model);
            Object castValue = composer.h();
            if (castInvalid || castValue == empty) {
                castValue = new DonateAction(model, 5);
                composer.F(castValue);
            }
            kotlin.jvm.functions.Function0 onCast = (kotlin.jvm.functions.Function0) castValue;
            boolean reelInvalid = composer.m(model);
            Object reelValue = composer.h();
            if (reelInvalid || reelValue == empty) {
                reelValue = new e2_2(model, 5);
                composer.F(reelValue);
            }
            kotlin.jvm.functions.Function0 onReel = (kotlin.jvm.functions.Function0) reelValue;
            boolean finishInvalid = composer.m(model);
            Object finishValue = composer.h();
            if (finishInvalid || finishValue == empty) {
                finishValue = new SelectorAction(model, 4);
                composer.F(finishValue);
            }
            kotlin.jvm.functions.Function0 onFinish = (kotlin.jvm.functions.Function0) finishValue;
            boolean resetInvalid = composer.m(model);
            Object resetValue = composer.h();
            if (resetInvalid || resetValue == empty) {
                resetValue = new IndexedAction(model, 8);
                composer.F(resetValue);
            }
            // The reset object has no separate local; it goes straight in as the last callback,
            // before the composer and the final 0.
            FishingScreenKt.FishingContent(state, time, enabled, onStart, onCast, onReel, onFinish, (kotlin.jvm.functions.Function0) resetValue, composer, 0);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
