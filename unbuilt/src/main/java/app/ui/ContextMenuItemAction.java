/*
 * Restart callback that calls ContextMenuHost.render again with the stored host and colours,
 * passing f5.j.d(1) as the changed value.
 */
package app.ui;

import dl.Unit;

import sl.Function2;

public final class ContextMenuItemAction implements Function2 {
    public final ContextMenuHost state;
    public final ContextMenuColors item;

    @Override
    public final Object invoke(Object p1, Object p2) {
        g1.m_2 composer = (g1.m_2)p1;
        this.state.render(this.item, composer, f5.j.d(1));
        return Unit.a;
    }

    public ContextMenuItemAction(ContextMenuHost state, ContextMenuColors item, int changed) {
        this.state = state;
        this.item = item;
    }
}
