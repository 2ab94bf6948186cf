/*
 * Restart callback that calls b0.m_2.c again with the label, colours, modifier, click handler,
 * dismiss callback and changed value captured when the item was first emitted.
 */
package app.ui;

import dl.Unit;

import sl.Function0;
import sl.Function2;
import sl.Function3;

public final class ContextMenuWrapper implements Function2 {
    public final String label;
    public final ContextMenuColors colors;
    public final androidx.compose.ui.d_2 modifier;
    public final Function3 onClick;
    public final Function0 dismiss;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        g1.m_2 composer = (g1.m_2)p1;
        // changed | 1 forces the low bit on, so a stored 4 is passed as f5.j.d(5) and a stored 5
        // stays 5.
        b0.m_2.c(this.label, this.colors, this.modifier, this.onClick, this.dismiss, composer, f5.j.d(this.changed | 1));
        return Unit.a;
    }

    public ContextMenuWrapper(String label, ContextMenuColors colors, androidx.compose.ui.d_2 modifier, Function3 onClick, Function0 dismiss, int changed) {
        this.label = label;
        this.colors = colors;
        this.modifier = modifier;
        this.onClick = onClick;
        this.dismiss = dismiss;
        this.changed = changed;
    }
}
