/*
 * Collects menu entries as a list of three-argument bodies and renders them in insertion order
 * with shared colours. add appends an entry built from a label provider, an optional click handler
 * and a dismiss callback, and render walks the list and then registers itself to run again.
 */
package app.ui;

import dl.Unit;

import g1.o_2;
import g1.t2_2;

import q1.p_2;

import sl.Function0;
import sl.Function2;
import sl.Function3;

public final class ContextMenuHost {
    public final p_2<Function3<ContextMenuColors, g1.m_2, Integer, Unit>> content = new p_2<>();

    public static void add(ContextMenuHost host, Function2 labelProvider, o1.d_2 onClick, Function0 dismiss, int mask) {
        // When bit 8 of mask is set, the passed onClick is discarded and the item gets null.
        if ((mask & 8) != 0) {
            onClick = null;
        }

        p_2 items = host.content;
        ContextMenuItemContent item = new ContextMenuItemContent(labelProvider, (Function3)onClick, dismiss);
        items.add(new o1.d_2(424163756, true, item));
    }

    public final void render(ContextMenuColors colors, g1.m_2 composer, int changed) {
        o_2 restartComposer = composer.r(1320309496);
        // Puts 4 or 2 in for colors and 32 or 16 for this host, ORed with the caller's changed
        // bits.
        int dirty = (restartComposer.L(colors) ? 4 : 2) | changed | (restartComposer.L(this) ? 32 : 16);

        if (restartComposer.D(dirty & 1, (dirty & 19) != 18)) {
            p_2 items = this.content;
            // Size is read once, so items added while this pass runs are not rendered until the
            // next pass.
            int size = items.size();

            // Each item gets only the colors bits, dirty & 14, so for example dirty 38 passes 6.
            for (int index = 0; index < size; ++index) {
                ((Function3)items.get(index)).invoke(colors, restartComposer, dirty & 14);
            }
        } else {
            restartComposer.w();
        }

        t2_2 scope = restartComposer.X();
        if (scope != null) {
            // Storing a ContextMenuItemAction lets the scope later call render again with this
            // host and the same colors.
            scope.d = new ContextMenuItemAction(this, colors, changed);
        }

    }
}
