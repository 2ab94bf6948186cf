/*
 * Body of one menu entry: it gets its label from labelProvider, then emits the item through
 * b0.m_2.c with the colours, click handler and dismiss callback stored at construction.
 */
package app.ui;

import dl.Unit;

import sl.Function0;
import sl.Function2;
import sl.Function3;

import z1.f0_2;

public final class ContextMenuItemContent implements Function3 {
    public final Function2<g1.m_2, Integer, String> labelProvider;
    public final Function3<f0_2, g1.m_2, Integer, Unit> onClick;
    public final Function0<Unit> dismiss;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ContextMenuColors colors = (ContextMenuColors)p1;
        g1.m_2 composer = (g1.m_2)p2;
        int $changed = ((Number)p3).intValue();
        // With the mask-6 bits clear, 4 is ORed in when L(colors) is true and 2 otherwise, the
        // same rule the divider body uses.
        if (($changed & 6) == 0) {
            $changed |= composer.L(colors) ? 4 : 2;
        }

        if (composer.D($changed & 1, ($changed & 19) != 18)) {
            String label = this.labelProvider.invoke(composer, 0);
            // A label for which po.p_2.F is true leads to a call of f0.d_2.c with the blank-label
            // message.
            if (po.p_2.F(label)) {
                f0.d_2.c("Label must not be blank");
            }

            // Shifting left by 6 moves the colors bits into mask 896, so $changed 4 becomes 256
            // and 6 becomes 384.
            b0.m_2.c(label, colors, androidx.compose.ui.d_2.a_2.a, this.onClick, this.dismiss, composer, $changed << 6 & 896);
        } else {
            composer.w();
        }

        return Unit.a;
    }

    public ContextMenuItemContent(Function2 labelProvider, Function3 onClick, Function0 dismiss) {
        this.labelProvider = labelProvider;
        this.onClick = onClick;
        this.dismiss = dismiss;
    }
}
