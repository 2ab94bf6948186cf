/*
 * Holds a zero-argument action and a kind; invoke runs the action once and returns kotlin.Unit in
 * place of the action's own result.
 */
package com.norvavex.bronline.game.ui.fishing;

public final class FishingActionWrapper implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public FishingActionWrapper(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and all other kinds run the same two statements.
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    action.invoke();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
