/*
 * Restart callback with two forms chosen by kind: kind 0 calls b0.m_2.a again with colours,
 * modifier and content, and kind 1 calls MarketplaceItemsBlock.render again with modifier, a
 * number, an item list and a handler.
 */
package app.ui;

import com.norvavex.bronline.game.ui.marketplace.uiblock.MarketplaceItemsBlock;

import dl.Unit;

import java.util.List;

import sl.Function2;

public final class ContextMenuItemsWrapper implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    /**
     * Holds ContextMenuColors for kind 0 and the item List for kind 1, so the cast in invoke
     * depends on which constructor set kind.
     */
    public final Object data;
    public final dl.g_2 function;
    /**
     * Holds changed flags for kind 0 but a plain int argument for render for kind 1.
     */
    public final int number;
    public final int kind;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                g1.m_2 composer = (g1.m_2)p1;
                // ORing 1 sets the low bit, so a stored 6 is passed on as 7.
                b0.m_2.a((ContextMenuColors)this.data, this.modifier, (o1.d_2)this.function, composer, f5.j.d(this.number | 1));
                return Unit.a;
            }
            default: {
                g1.m_2 composer = (g1.m_2)p1;
                MarketplaceItemsBlock.render(this.modifier, this.number, (List)this.data, (sl.l_2)this.function, composer, f5.j.d(1));
                return Unit.a;
            }
        }
    }

    public ContextMenuItemsWrapper(ContextMenuColors colors, androidx.compose.ui.d_2 modifier, o1.d_2 content, int changed) {
        this.kind = 0;
        this.data = colors;
        this.modifier = modifier;
        this.function = content;
        this.number = changed;
    }

    public ContextMenuItemsWrapper(androidx.compose.ui.d_2 modifier, int number, List items, sl.l_2 onItem, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.number = number;
        this.data = items;
        this.function = onItem;
    }
}
