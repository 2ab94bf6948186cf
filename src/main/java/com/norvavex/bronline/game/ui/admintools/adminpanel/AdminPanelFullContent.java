/*
 * Captures every argument of AdminPanelFull (a modifier, a mode, a title, an item list and twelve
 * callbacks) so that the call can be repeated later with the same values. Its invoke has the
 * (Composer, changed) two-argument shape that Compose uses for re-running a composable. It casts
 * the first argument to Composer and replays AdminPanelFull with the stored fields.
 */
package com.norvavex.bronline.game.ui.admintools.adminpanel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdminPanelFullContent implements Function2 {
    public final Modifier modifier;
    public final int mode;
    public final String title;
    public final List items;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final Function0 onRefresh;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final Function0 onSelect;
    public final Function0 onFilter;
    public final Function0 onSort;
    public final Function0 onExpand;
    public final Function0 onConfirm;

    public AdminPanelFullContent(Modifier modifier, int mode, String title, List items, Function0 onEdit, Function0 onDelete, Function0 onSave, Function0 onCancel, Function0 onRefresh, Function0 onOpen, Function0 onClose, Function0 onSelect, Function0 onFilter, Function0 onSort, Function0 onExpand, Function0 onConfirm, int flags) {
        this.modifier = modifier;
        this.mode = mode;
        this.title = title;
        this.items = items;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onExpand = onExpand;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // The incoming changed argument is ignored; the flags handed on always start from the
        // constant 1, with only the lowest bit set, and pass through Compose's updateChangedFlags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Stored values go out in capture order, followed by the composer, those flags and a
        // literal 0.
        AdminPanelFullKt.AdminPanelFull(this.modifier, this.mode, this.title, this.items, this.onEdit, this.onDelete, this.onSave, this.onCancel, this.onRefresh, this.onOpen, this.onClose, this.onSelect, this.onFilter, this.onSort, this.onExpand, this.onConfirm, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
