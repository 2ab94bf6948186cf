/*
 * Re-issues AdminPanelButtonList with a saved modifier and item list each time it is invoked with
 * a Composer; the second invoke argument is not read.
 */
package com.norvavex.bronline.game.ui.admintools.adminpanel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdminPanelListContent implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final int flags;

    public AdminPanelListContent(Modifier modifier, List items, int changedFlags, int flags) {
        this.modifier = modifier;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // The changed flags come from the constant 1 alone, while the stored flags value travels
        // unmodified as the final argument of AdminPanelButtonList.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AdminPanelButtonListKt.AdminPanelButtonList(this.modifier, this.items, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
