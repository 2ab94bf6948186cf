package com.norvavex.bronline.game.ui.widget.other;

/**
 * Wraps content so it can be handed to k1_2.a as its child slot.
 */
public final class SlotContentLambda implements sl.p_2
{

    public final o1.d_2 content;
    
    public SlotContentLambda(final o1.d_2 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final g1.m_2 composer = (g1.m_2) o;
        final int h = (Integer) o2;
        // content runs, with flags 0, only when D returns true; otherwise w() is called instead.
        if (composer.D(h & 0x1, (h & 0x3) != 0x2)) {
            final Integer n = 0x0;
            this.content.invoke(composer, n);
        }
        else {
            composer.w();
        }
        return dl.g0_2.a;
    }
}
