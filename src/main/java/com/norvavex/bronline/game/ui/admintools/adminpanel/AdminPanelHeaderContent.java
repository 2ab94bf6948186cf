/*
 * Replays AdminPanelHeader whenever invoke receives a Composer, using a captured modifier, mode,
 * title, edit and delete callbacks, and a flags word.
 */
package com.norvavex.bronline.game.ui.admintools.adminpanel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdminPanelHeaderContent implements Function2 {
    public final Modifier modifier;
    public final int mode;
    public final String title;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final int flags;

    public AdminPanelHeaderContent(Modifier modifier, int mode, String title, Function0 onEdit, Function0 onDelete, int flags) {
        this.modifier = modifier;
        this.mode = mode;
        this.title = title;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // The stored flags are OR-ed with 1 before updateChangedFlags, so the lowest bit is always
        // set: flags 4 becomes 5, and flags 5 stays 5. The changed argument given to invoke is not
        // read.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AdminPanelHeaderKt.AdminPanelHeader(this.modifier, this.mode, this.title, this.onEdit, this.onDelete, composer, changed);
        return Unit.INSTANCE;
    }
}
