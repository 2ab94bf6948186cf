/*
 * A single Function2 that chooses among four bodies by switching_field. With 0 it draws
 * SimBannerBodyPreview, with 1 an icon sized from the _15sdp dimension, and with 2 it turns an
 * o3.f_2 value into a three-element array for br.m_2.a. Any other value calls vf.d_2.a.
 */
package com.norvavex.bronline.game.ui.brsimbanner;

public final class SimBannerSwitch implements kotlin.jvm.functions.Function2 {
    public final int switching_field;

    public SimBannerSwitch(int i) {
        this.switching_field = i;
    }

    private final Object invoke$lambda$18(g1.m_2 composer, int i) {
        // The incoming flags are not read, and f5.j.d(1) is passed instead.
        SimBannerBodyKt.SimBannerBodyPreview(composer, f5.j.d(1));
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$3(g1.m_2 composer, int i) {
        vf.d_2.a(composer, f5.j.d(1));
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$31(g1.m_2 composer, int i) {
        if (composer.D(i & 1, (i & 3) != 2)) {
            f2.d_2 icon = b1.b_2.a();
            float size = p3.q_2.c(composer, kb.e_2._15sdp);
            d1.z_2.b(icon, androidx.compose.foundation.layout.g_2.o(androidx.compose.ui.d_2.a_2.a, size), z1.f0_2.e, composer, 3120);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$38(p1.p_2 scope, o3.f_2 value) {
        Object[] objArr = new Object[3];
        // Only the value's a and b fields are carried over, and the third entry is fixed at 0. The
        // scope argument is not read.
        objArr[0] = new o3.f_2.a_2(value.a);
        objArr[1] = new o3.f_2.c_2(value.b);
        objArr[2] = new o3.f_2.b_2(0);
        return br.m_2.a(objArr);
    }

    /**
     * Only i1 is stored, so the first argument has no effect on which branch runs.
     */
    public SimBannerSwitch(int i, int i1) {
        this.switching_field = i1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                return invoke$lambda$18((g1.m_2) obj, ((Integer) obj2).intValue());
            case 1:
                return invoke$lambda$31((g1.m_2) obj, ((Integer) obj2).intValue());
            case 2:
                return invoke$lambda$38((p1.p_2) obj, (o3.f_2) obj2);
            default:
                return invoke$lambda$3((g1.m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
