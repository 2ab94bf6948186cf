package com.norvavex.bronline.game.ui.catchstreamer;

/**
 * Repeats the CatchStreamerBody call with the same captured modifier, content slots and bit sets
 * each time it is invoked.
 */
public final class CatchStreamerContentLambda implements sl.p_2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final sl.a_2 $leadingContent;
    public final sl.a_2 $trailingContent;
    public final int $$changed;
    public final int $$default;

    public CatchStreamerContentLambda(androidx.compose.ui.d_2 modifier, sl.a_2 leadingContent, sl.a_2 trailingContent, int changed, int defaults) {
        this.$modifier = modifier;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        g1.m_2 composer = (g1.m_2) o;
        // Bit 0 of the stored changed value is forced on before f5.j.d, so 6 becomes 7 and 7 stays
        // 7.
        CatchStreamerKt.CatchStreamerBody(f5.j.d(this.$$changed | 1), this.$$default, this.$modifier, composer, this.$leadingContent, this.$trailingContent);
        return dl.g0_2.a;
    }
}
