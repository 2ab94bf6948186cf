/*
 * Kotlin Function0 that runs the stored close callback and returns Unit. The switch on classId has
 * cases 0, 1 and a default, and each one calls close exactly once. The outcome does not depend on
 * classId.
 */
package com.norvavex.bronline.game.ui.clicker;

import kotlin.Unit;

public final class ClickerModeAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final kotlin.jvm.functions.Function0 $close;

    public ClickerModeAction(int classId, kotlin.jvm.functions.Function0 close) {
        this.classId = classId;
        this.$close = close;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$close.invoke();
                return Unit.INSTANCE;
            case 1:
                this.$close.invoke();
                return Unit.INSTANCE;
            default:
                this.$close.invoke();
                return Unit.INSTANCE;
        }
    }
}
