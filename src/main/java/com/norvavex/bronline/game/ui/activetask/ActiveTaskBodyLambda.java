/*
 * Restart lambda for ActiveTaskBody. It holds every argument of one call, and when Compose invokes
 * it with a Composer and an int, it calls ActiveTaskKt.ActiveTaskBody again with the same values.
 * Because the fields are final, a replay always draws with the values captured at construction.
 */
package com.norvavex.bronline.game.ui.activetask;

import com.norvavex.bronline.game.gui.activetask.ActiveTaskItem;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActiveTaskBodyLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final ActiveTaskItem item;
    public final AnnotatedString title;
    public final AnnotatedString subtitle;
    public final boolean enabled;
    public final int count;
    public final String label;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public ActiveTaskBodyLambda(androidx.compose.ui.Modifier modifier, ActiveTaskItem item, AnnotatedString title, AnnotatedString subtitle, boolean enabled, int count, String label, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.modifier = modifier;
        this.item = item;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.count = count;
        this.label = label;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The flags passed on are always updateChangedFlags(1), so every replay sends the same
        // value whatever int Compose supplies.
        int flags = RecomposeScopeImplKt.updateChangedFlags( 1);
        ActiveTaskKt.ActiveTaskBody(this.modifier, this.item, this.title, this.subtitle, this.enabled, this.count, this.label, this.onConfirm, this.onDismiss, composer, flags);
        // Returns Unit because Function2 must produce a result and the composable call yields
        // none.
        return Unit.INSTANCE;
    }
}
