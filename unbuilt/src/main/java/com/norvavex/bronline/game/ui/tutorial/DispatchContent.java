/*
 * Runs one of two composable calls, chosen by kind, using the target and argument captured at
 * construction and the (composer, Integer) pair given at call time. Kind 0 draws
 * TutorialHintCard.HintQuestItem; any other kind calls receiver.b with the stored Function0.
 */
package com.norvavex.bronline.game.ui.tutorial;

import com.norvavex.bronline.game.gui.tutorialhints.TutorialHintItem;

import kotlin.Unit;

public final class DispatchContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * i2 becomes kind. obj and obj2 must have the types cast in the branch that kind selects, or
     * invoke throws ClassCastException.
     */
    public DispatchContent(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.d_2 modifier = (androidx.compose.ui.d_2) this.target;
                TutorialHintItem tutorialHintItem = (TutorialHintItem) this.argument;
                g1.m_2 composer = (g1.m_2) obj;
                ((Integer) obj2).intValue();
                TutorialHintCard.HintQuestItem(modifier, tutorialHintItem, composer, f5.j.d(1));
                return Unit.INSTANCE;
            default:
                w0.a_2 receiver = (w0.a_2) this.target;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.argument;
                g1.m_2 composer2 = (g1.m_2) obj;
                ((Integer) obj2).intValue();
                // This branch passes f5.j.d(7), where kind 0 passes f5.j.d(1).
                receiver.b(function0, composer2, f5.j.d(7));
                return Unit.INSTANCE;
        }
    }
}
