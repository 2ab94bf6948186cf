/*
 * Composes one case button as a Function2 of Composer and int. invoke either skips the body or
 * builds a padded modifier, a gray-blue to blue-black gradient brush, a shape and a border from
 * dimension resources, remembers an ActionRunner around onClick, and hands everything to
 * ScaffoldBlock with enabled taken from this object. The button body comes from
 * UiBlockComposableSingletons.getButtonContent.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import app.ui.buttons.ScaffoldBlockKt;
import com.norvavex.bronline.game.ui.widget.other.GradientAngle;
import com.norvavex.bronline.game.ui.widget.other.GradientOffsetsKt;
import kotlin.Unit;
import g1.Composer;
import app.res.ColorRes;
import app.res.DimenIds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ConditionalCaseButton implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;

    public ConditionalCaseButton(Function0 onClick, boolean enabled) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // composer.D receives bit 0 of changed and whether the low two bits differ from 2; if it
        // returns false, the else branch calls composer.w instead of building anything.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            // Both values passed beside the base modifier come from DimenIds._20wdp.
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.g_2.p(androidx.compose.ui.d_2.a_2.a,
                    p3.q_2.c(composer, DimenIds._20wdp), p3.q_2.c(composer, DimenIds._20wdp));
            List colors = br.m_2.l(new z1.f0_2[]{new z1.f0_2(y2.a_2.a(composer, ColorRes.gray_blue)),
                    new z1.f0_2(y2.a_2.a(composer, ColorRes.blue_black))});
            GradientAngle gradientAngle = GradientAngle.CW90;
            // Start and end offsets both come from gradientOffsetFor(CW90); the two color stops
            // keep their list order, gray_blue first.
            z1.r0_2 brush = new z1.r0_2(colors, null, GradientOffsetsKt.gradientOffsetFor
                    (gradientAngle).getStart(), GradientOffsetsKt.gradientOffsetFor(gradientAngle).getEnd());
            o0.e_2 shape = o0.f_2.a(p3.q_2.c(composer, DimenIds._2wdp));
            // The border uses z1.f0_2.e and a width from DimenIds._05wdp; the shape uses
            // DimenIds._2wdp.
            a0.e0_2 border = a0.f0_2.a(z1.f0_2.e, p3.q_2.c(composer, DimenIds._05wdp));
            // Keep the click wrapper across recompositions until onClick changes
            Function0 onClick = this.onClick;
            boolean onClickChanged = composer.L(onClick);
            Object remembered = composer.h();
            // A new ActionRunner is built and stored with composer.F only when composer.L reports
            // true for onClick or composer.h returns the Composer.Companion.a marker; otherwise
            // the object from composer.h is reused.
            if (onClickChanged || remembered == Composer.Companion.a) {
                remembered = new ActionRunner(0, onClick);
                composer.F(remembered);
            }
            // Only enabled and the remembered runner vary between instances; the remaining
            // arguments are constants.
            ScaffoldBlockKt.ScaffoldBlock(paddedModifier,
                    null,
                    0L,
                    0L,
                    0.0f,
                    brush,
                    shape,
                    border,
                    null,
                    false,
                    this.enabled,
                    null,
                    true,
                    false,
                    0,
                    (Function0) remembered,
                    UiBlockComposableSingletons.getButtonContent(),
                    composer,
                    0,
                    805306752,
                    256798);
        } else {
            // Taken whenever composer.D returns false; no modifier, brush or click wrapper is
            // created on this path.
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
