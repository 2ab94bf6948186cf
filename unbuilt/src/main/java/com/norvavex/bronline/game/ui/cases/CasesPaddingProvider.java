/*
 * Builds one of two results from a single corner radius. With cornersOnEnd it calls o0.f_2.b with
 * the radius in the second and third positions and zero in the first and fourth; otherwise it
 * passes the radius alone to o0.f_2.a.
 */
package com.norvavex.bronline.game.ui.cases;

public final class CasesPaddingProvider implements kotlin.jvm.functions.Function0 {
    public final boolean cornersOnEnd;
    public final float cornerRadius;

    /**
     * The constructor takes the radius first and the flag second, the reverse of the field order.
     */
    public CasesPaddingProvider(float cornerRadius, boolean cornersOnEnd) {
        this.cornersOnEnd = cornersOnEnd;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke() {
        boolean cornersOnEnd = this.cornersOnEnd;
        float cornerRadius = this.cornerRadius;
        if (cornersOnEnd) {
            return o0.f_2.b(0.0F, cornerRadius, cornerRadius, 0.0F, 9);
        }
        return o0.f_2.a(cornerRadius);
    }
}
