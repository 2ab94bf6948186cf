package com.norvavex.bronline.game.ui.widget.other;

/**
 * The constructor's flags argument is ignored and never stored.
 */
public final class ToggleContentLambda implements sl.p_2
{

    public final boolean visible;

    public final sl.p_2 content;
    public ToggleContentLambda(final boolean visible, final sl.p_2 content,
                               final int flags) {
        this.visible = visible;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final g1.m_2 composer = (g1.m_2) o;
        // 49 is 0x31: bit 0x1 plus both bits of the 0x30 slot, fixed on every replay.
        final int n = f5.j.d(49);
        AnnotationUtilsKt.ConditionalContent(this.visible, this.content, composer, n);
        return dl.g0_2.a;
    }
}
