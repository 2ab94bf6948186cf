package com.norvavex.bronline.game.ui.craft;

public final class CraftToggleAction implements sl.a_2 {

    public final sl.l_2 FocusDirection;
    public final boolean isTvMode;

    public CraftToggleAction(sl.l_2 onToggle, boolean checked) {
        this.FocusDirection = onToggle;
        this.isTvMode = checked;
    }

    @Override
    public final Object invoke() {
        // checked is final, so every call passes the same negated value; for example, true always
        // sends false.
        Boolean v = Boolean.valueOf(!this.isTvMode);
        this.FocusDirection.invoke(v);
        return dl.g0_2.a;
    }
}
