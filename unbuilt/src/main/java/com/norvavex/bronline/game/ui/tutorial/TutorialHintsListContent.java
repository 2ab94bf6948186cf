/*
 * Shows the task list for a single hint item. On each draw that composer.D allows, it wraps item
 * with br.m_2.k and passes it, the hints list and onDismiss to TutorialScreens.showTasks, with a
 * null modifier and flags 0.
 */
package com.norvavex.bronline.game.ui.tutorial;

import com.norvavex.bronline.game.gui.tutorialhints.TutorialHintItem;

import kotlin.Unit;

import java.util.List;

public final class TutorialHintsListContent implements kotlin.jvm.functions.Function2<g1.m_2, Integer, Unit> {
    public final List hints;
    public final TutorialHintItem item;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public TutorialHintsListContent(TutorialHintItem tutorialHintItem, List list, kotlin.jvm.functions.Function0 function0) {
        this.item = tutorialHintItem;
        this.hints = list;
        this.onDismiss = function0;
    }

    @Override
    public Unit invoke(g1.m_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(g1.m_2 composer, int i) {
        if (composer.D(i & 1, (i & 3) != 2)) {
            // showTasks gets no modifier here, unlike in TutorialListContent, which forwards its
            // own.
            TutorialScreens.showTasks(null, br.m_2.k(this.item), this.hints, this.onDismiss, composer, 0);
        } else {
            composer.w();
        }
    }
}
