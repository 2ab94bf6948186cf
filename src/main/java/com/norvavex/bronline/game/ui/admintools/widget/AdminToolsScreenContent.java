/*
 * Snapshot of every input to AdminToolsScreen: a modifier, a title, an item list, three further
 * strings, a count, four boolean switches, two single-argument callbacks, a dismiss callback and
 * three integers. Invoking it with a Composer replays AdminToolsScreen with exactly these captured
 * values, in constructor order. As a result, a later re-run sees the arguments as they were when
 * this object was built, not any newer ones.
 */
package com.norvavex.bronline.game.ui.admintools.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdminToolsScreenContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final List items;
    public final String subtitle;
    public final String description;
    public final String footer;
    public final int count;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final boolean loading;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onDismiss;
    /**
     * Two separate bit words are kept here; each is converted by updateChangedFlags on every
     * invoke, but they are treated differently there.
     */
    public final int flags;
    public final int extraFlags;
    public final int requestId;

    public AdminToolsScreenContent(Modifier modifier, String title, List items, String subtitle, String description, String footer, int count, boolean enabled, boolean selected, boolean expanded, boolean loading, Function1 onSelect, Function1 onChange, Function0 onDismiss, int flags, int extraFlags, int requestId) {
        this.modifier = modifier;
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
        this.count = count;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.loading = loading;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int flags = this.flags;
        // Two flag words are produced: the first from flags with bit 0 forced on (flags 6 yields
        // input 7), and the second from extraFlags without that change. requestId is passed last
        // as-is, and the changed argument of invoke is never read.
        AdminToolsScreenKt.AdminToolsScreen(this.modifier, this.title, this.items, this.subtitle, this.description, this.footer, this.count, this.enabled, this.selected, this.expanded, this.loading, this.onSelect, this.onChange, this.onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.extraFlags), this.requestId);
        return Unit.INSTANCE;
    }
}
