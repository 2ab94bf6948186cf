/*
 * Forwards to CraftSectionKt.CraftSection, passing the stored int, List and Function0 unchanged,
 * together with the Composer that arrives as invoke's first argument.
 */
package com.norvavex.bronline.game.ui.craft;

import java.util.List;

public final class CraftSectionContent implements kotlin.jvm.functions.Function2 {

    public final int FocusDirection;
    public final List isTvMode;
    public final kotlin.jvm.functions.Function0 screenStateFlow;

    public CraftSectionContent(int value, int changed, List items, kotlin.jvm.functions.Function0 callback) {
        this.FocusDirection = value;
        this.isTvMode = items;
        this.screenStateFlow = callback;
    }

    @Override
    public final Object invoke(Object item, Object argument) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) item;
        ((Integer) argument).intValue();
        // The caller's Integer is unboxed and discarded, so CraftSection always gets
        // updateChangedFlags(1) as its flags, whatever was passed in.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CraftSectionKt.CraftSection(this.FocusDirection, this.isTvMode, this.screenStateFlow, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
