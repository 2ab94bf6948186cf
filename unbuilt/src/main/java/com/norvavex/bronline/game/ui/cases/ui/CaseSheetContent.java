/*
 * Builds a modifier using the total_black color resource and passes it, together with a
 * CaseScreenContent body, to CaseBackground. The constructor stores forty-one values, among them
 * nine y.c_2 values, three MutableStates, two bitmaps and four Function0 callbacks. invoke hands
 * all of them, in the same order, to a new CaseScreenContent, which is wrapped through o1.e_2.b
 * under a fixed key.
 */
package com.norvavex.bronline.game.ui.cases.ui;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import com.norvavex.bronline.game.ui.cases.CaseBackgroundKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import model.CaseReward;
import app.res.ColorRes;

public final class CaseSheetContent implements Function2 {
    public final y.c_2 animation1;
    public final int number1;
    public final MutableState state1;
    public final y.c_2 animation2;
    public final xa.p_2.a_2 config;
    public final int number2;
    public final y.c_2 animation3;
    public final z1.r0_2 brush1;
    public final boolean flag;
    public final y.c_2 animation4;
    public final Bitmap bitmap1;
    public final int number3;
    public final int number4;
    public final y.c_2 animation5;
    public final Function0 onAction1;
    public final g1.f4_2 valueState;
    public final float size;
    /**
     * The three MutableState fields are only forwarded; this class neither reads nor writes them.
     * Their changes recompose wherever CaseScreenContent reads them.
     */
    public final MutableState state2;
    public final Function0 onAction2;
    public final y.c_2 animation6;
    public final int number5;
    public final int number6;
    public final int number7;
    public final int number8;
    public final Bitmap bitmap2;
    public final CaseReward reward;
    public final z1.r0_2 brush2;
    public final y.c_2 animation7;
    public final y.c_2 animation8;
    public final y.c_2 animation9;
    public final MutableState state3;
    public final int number9;
    public final int number10;
    public final String label;
    public final int number11;
    public final int number12;
    public final int number13;
    public final Function0 onAction3;
    public final int number14;
    public final Function0 onAction4;
    public final int number15;

    /**
     * Takes no changed argument; each of the forty-one parameters maps one-to-one onto the field
     * of the same name.
     */
    public CaseSheetContent(y.c_2 animation1, int number1, MutableState state1, y.c_2 animation2,
            xa.p_2.a_2 config, int number2, y.c_2 animation3, z1.r0_2 brush1, boolean flag, y.c_2 animation4,
            Bitmap bitmap1, int number3, int number4, y.c_2 animation5, Function0 onAction1, g1.f4_2 valueState,
            float size, MutableState state2, Function0 onAction2, y.c_2 animation6, int number5, int number6,
            int number7, int number8, Bitmap bitmap2, CaseReward reward, z1.r0_2 brush2, y.c_2 animation7,
            y.c_2 animation8, y.c_2 animation9, MutableState state3, int number9, int number10, String label,
            int number11, int number12, int number13, Function0 onAction3, int number14, Function0 onAction4,
            int number15) {
        this.animation1 = animation1;
        this.number1 = number1;
        this.state1 = state1;
        this.animation2 = animation2;
        this.config = config;
        this.number2 = number2;
        this.animation3 = animation3;
        this.brush1 = brush1;
        this.flag = flag;
        this.animation4 = animation4;
        this.bitmap1 = bitmap1;
        this.number3 = number3;
        this.number4 = number4;
        this.animation5 = animation5;
        this.onAction1 = onAction1;
        this.valueState = valueState;
        this.size = size;
        this.state2 = state2;
        this.onAction2 = onAction2;
        this.animation6 = animation6;
        this.number5 = number5;
        this.number6 = number6;
        this.number7 = number7;
        this.number8 = number8;
        this.bitmap2 = bitmap2;
        this.reward = reward;
        this.brush2 = brush2;
        this.animation7 = animation7;
        this.animation8 = animation8;
        this.animation9 = animation9;
        this.state3 = state3;
        this.number9 = number9;
        this.number10 = number10;
        this.label = label;
        this.number11 = number11;
        this.number12 = number12;
        this.number13 = number13;
        this.onAction3 = onAction3;
        this.number14 = number14;
        this.onAction4 = onAction4;
        this.number15 = number15;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changedFlags = ((Integer) p2).intValue();
        // Skips the body through skipToGroupEnd when D returns false; its second argument is true
        // unless the low two bits of changedFlags equal 2.
        if (!composer.D(changedFlags & 1, (changedFlags & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            // The modifier is built anew on every non-skipped run, and the color is looked up
            // through y2.a_2.a with the current composer each time.
            Modifier modifier = androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.g_2.e(Modifier.Companion, 1.0F),
                    y2.a_2.a(composer, ColorRes.total_black), z1.a1_2.a);
            // A new CaseScreenContent is created on each run, with arguments in this constructor's
            // order. Reordering fields without reordering this call would shift values between
            // same-typed parameters such as the nine y.c_2 values.
            CaseScreenContent screenContent = new CaseScreenContent(animation1, number1, state1, animation2, config,
                    number2, animation3, brush1, flag, animation4, bitmap1, number3, number4, animation5, onAction1,
                    valueState, size, state2, onAction2, animation6, number5, number6, number7, number8, bitmap2,
                    reward, brush2, animation7, animation8, animation9, state3, number9, number10, label, number11,
                    number12, number13, onAction3, number14, onAction4, number15);
            // Runs only on the non-skipping branch; when skipToGroupEnd is taken, none of this
            // code executes.
            CaseBackgroundKt.CaseBackground(modifier, o1.e_2.b(-927390258, screenContent, composer), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
