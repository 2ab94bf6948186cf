/*
 * Calls the stored Function1 with the negation of the boolean captured at construction, so every
 * invoke sends the same value (false for a captured true) until a new instance is built.
 */
package com.norvavex.bronline.game.ui.craft;

public final class CraftToggleAction implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function1 FocusDirection;
    public final boolean isTvMode;

    public CraftToggleAction(kotlin.jvm.functions.Function1 onToggle, boolean checked) {
        this.FocusDirection = onToggle;
        this.isTvMode = checked;
    }

    @Override
    public final Object invoke() {
        Boolean v = Boolean.valueOf(!this.isTvMode);
        this.FocusDirection.invoke(v);
        return kotlin.Unit.INSTANCE;
    }
}
