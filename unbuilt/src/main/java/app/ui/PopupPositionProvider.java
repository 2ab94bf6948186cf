/*
 * Positions a popup next to an anchor. It adds the anchor offset to the anchor bounds, fits each
 * axis through b0.d_2.b against the content and window sizes, and packs both results into one
 * long.
 */
package app.ui;

import p3.n_2;

import sl.Function0;

import t3.a0_2;

public final class PopupPositionProvider implements a0_2 {
    public final Function0<p3.j> anchorProvider;

    @Override
    public final long a(p3.k_2 anchorBounds, long windowSize, n_2 layoutDirection, long popupContentSize) {
        // The offset holds x in its upper and y in its lower 32 bits. Only the x axis passes the
        // layout direction, y always passes true, and masking y keeps a negative value from
        // overwriting x.
        long anchorOffset = this.anchorProvider.invoke().a;
        // x in the upper 32 bits, y in the lower 32 bits
        return (long) b0.d_2.b(anchorBounds.a + (int)(anchorOffset >> 32), (int)(popupContentSize >> 32), (int)(windowSize >> 32), layoutDirection == n_2.Ltr) << 32
                | b0.d_2.b(anchorBounds.b + (int)(anchorOffset & 0xffffffffL), (int)(popupContentSize & 0xffffffffL), (int)(windowSize & 0xffffffffL), true)
                & 0xffffffffL;
    }

    public PopupPositionProvider(Function0<p3.j> anchorProvider) {
        this.anchorProvider = anchorProvider;
    }
}
