/*
 * Captures a modifier, an item list, one action callback and a flags word, and on invoke renders
 * PlayerInfoPanel with them through the supplied Composer.
 */
package com.norvavex.bronline.game.ui.admintools.adminpanel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdminPanelSectionContent implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final Function0 onAction;
    public final int flags;

    public AdminPanelSectionContent(Modifier modifier, List items, Function0 onAction, int flags) {
        this.modifier = modifier;
        this.items = items;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // The flags are OR-ed with 1 so that bit 0 is set before updateChangedFlags; for example,
        // 2 becomes 3. PlayerInfoPanel also receives a trailing literal 0.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AdminPanelKtKt.PlayerInfoPanel(this.modifier, this.items, this.onAction, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
