/*
 * Calls the CatchStreamerBody composable with the modifier, the two callbacks and the flag masks
 * captured at construction.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

public final class CatchStreamerContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final kotlin.jvm.functions.Function0 $leadingContent;
    public final kotlin.jvm.functions.Function0 $trailingContent;
    public final int $$changed;
    public final int $$default;

    public CatchStreamerContentLambda(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function0 leadingContent, kotlin.jvm.functions.Function0 trailingContent, int changed, int defaults) {
        this.$modifier = modifier;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        g1.m_2 composer = (g1.m_2) o;
        // The second invoke argument is ignored. Instead, the stored changed flags, with bit 0
        // forced on, go through f5.j.d, and the defaults mask is passed unchanged. The argument
        // order differs from the constructor's.
        CatchStreamerKt.CatchStreamerBody(f5.j.d(this.$$changed | 1), this.$$default, this.$modifier, composer, this.$leadingContent, this.$trailingContent);
        return kotlin.Unit.INSTANCE;
    }
}
