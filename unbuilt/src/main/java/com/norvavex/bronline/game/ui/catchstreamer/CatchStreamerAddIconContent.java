/*
 * Two-argument Kotlin function whose behaviour is set by the classId given at construction. With
 * classId 0 the arguments are a composer and change flags: it builds a 24 by 24 "Filled.Add"
 * vector once, caches it in the static b1.a_2.a, and draws it sized from a dimension resource on a
 * rounded, colour-filled background. Any other classId reads a packed value from the second
 * argument. It returns Boolean.FALSE when that value matches p3.p_2.c, and otherwise returns a
 * two-element array built through br.m_2.a.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

import java.util.ArrayList;

import z1.h1_2;

public final class CatchStreamerAddIconContent implements kotlin.jvm.functions.Function2 {
    public final int classId;

    public CatchStreamerAddIconContent(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                g1.m_2 composer = (g1.m_2) obj;
                int intValue = (Integer) obj2;
                // composer.D gets bit 0 of the flags and whether the low two bits differ from 2,
                // so flags 2 give D(0, false) and flags 3 give D(1, true). When D returns false,
                // composer.w() is called in place of emitting the icon.
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    // The "add" icon is built once and then cached.
                    f2.d_2 addIcon = b1.a_2.a;
                    // The path is built only while the static cache is still null. Every later
                    // call reuses the same vector object, so changes to the path take effect only
                    // before the first build.
                    if (addIcon == null) {
                        f2.d_2.a_2 builder = new f2.d_2.a_2("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = f2.n_2.a;
                        h1_2 solidColor = new h1_2(z1.f0_2.b);
                        f2.e_2 pathBuilder = new f2.e_2();
                        // Path commands are appended in order, partly straight into the builder's
                        // list and partly through its helper methods. Their order defines the
                        // outline, and the sequence ends with the close command f2.g_2.b_2.c.
                        ArrayList<f2.g_2> arrayList = pathBuilder.a;
                        arrayList.add(new f2.g_2.f_2(19.0f, 13.0f));
                        pathBuilder.a(-6.0f);
                        pathBuilder.c(6.0f);
                        pathBuilder.a(-2.0f);
                        pathBuilder.c(-6.0f);
                        arrayList.add(new f2.g_2.d_2(5.0f));
                        pathBuilder.c(-2.0f);
                        pathBuilder.a(6.0f);
                        arrayList.add(new f2.g_2.s_2(5.0f));
                        pathBuilder.a(2.0f);
                        pathBuilder.c(6.0f);
                        pathBuilder.a(6.0f);
                        pathBuilder.c(2.0f);
                        arrayList.add(f2.g_2.b_2.c);
                        // The path and its solid colour are attached before builder.b(), so the
                        // cached icon contains them.
                        f2.d_2.a_2.a(builder, arrayList, solidColor);
                        addIcon = builder.b();
                        b1.a_2.a = addIcon;
                    }
                    // One size from the _19sdp resource is passed to layout.g_2.o; the corner
                    // radius comes separately from _3sdp.
                    float size = p3.q_2.c(composer, kb.e_2._19sdp);
                    d1.z_2.b(addIcon, androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.g_2.o(androidx.compose.ui.d_2.a_2.a, size), y2.a_2.a(composer, kb.d_2.black), o0.f_2.a(p3.q_2.c(composer, kb.e_2._3sdp))), z1.f0_2.e, composer, 3120);
                } else {
                    composer.w();
                }
                return kotlin.Unit.INSTANCE;
            default:
                p1.p_2 buildAnnotatedString = (p1.p_2) obj;
                p3.p_2 textRangeUtils = (p3.p_2) obj2;
                long sentinel = p3.p_2.c;
                Object result;
                // A packed value equal to the sentinel gives FALSE. Otherwise p3.p_2.c and
                // p3.p_2.b extract two parts of it, and those go into the array passed to
                // br.m_2.a.
                if (textRangeUtils != null ? p3.p_2.a(textRangeUtils.a, sentinel) : false) {
                    result = Boolean.FALSE;
                } else {
                    result = br.m_2.a(new Object[]{p3.p_2.c(textRangeUtils.a), new p3.r_2(p3.p_2.b(textRangeUtils.a))});
                }
                return result;
        }
    }
}
