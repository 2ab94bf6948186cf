/*
 * No-op callback: invoke() only returns Unit.INSTANCE and produces no other result.
 */
package com.norvavex.bronline.game.gui.electric.view;

import kotlin.Unit;

public final class EmptyFunction implements kotlin.jvm.functions.Function0 {

    @Override
    public final Object invoke() {
        CircleView.CircleViewCompanion circleViewCompanion = CircleView.Companion;
        return Unit.INSTANCE;
    }
}
