/*
 * Holds the arguments of AdminToolsSimpleItem (a modifier, a label, an integer value, an enabled
 * switch and a click callback) and renders that item again with them when invoked with a Composer.
 */
package com.norvavex.bronline.game.ui.admintools.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdminToolsSimpleContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final int value;
    public final boolean enabled;
    public final Function0 onClick;

    public AdminToolsSimpleContent(Modifier modifier, String label, int value, boolean enabled, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // The flags are computed from the constant 1 on every call, so the value of the changed
        // argument has no influence.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments keep the order in which the constructor received them.
        AdminToolsSimpleItemKt.AdminToolsSimpleItem(this.modifier, this.label, this.value, this.enabled, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
