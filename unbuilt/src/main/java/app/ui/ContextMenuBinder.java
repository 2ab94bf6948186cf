/*
 * Restart callback that calls b0.m_2.b again with the stored modifier, colours, item builder and
 * defaultFlags.
 */
package app.ui;

import dl.Unit;

import sl.Function2;

public final class ContextMenuBinder implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final ContextMenuColors colors;
    public final sl.l_2 itemsBuilder;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        g1.m_2 composer = (g1.m_2)p1;
        // The changed argument is always the fixed f5.j.d(1), and defaultFlags goes through
        // unchanged as the last argument.
        b0.m_2.b(this.modifier, this.colors, this.itemsBuilder, composer, f5.j.d(1), this.defaultFlags);
        return Unit.a;
    }

    public ContextMenuBinder(androidx.compose.ui.d_2 modifier, ContextMenuColors colors, sl.l_2 itemsBuilder, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.colors = colors;
        this.itemsBuilder = itemsBuilder;
        this.defaultFlags = defaultFlags;
    }
}
