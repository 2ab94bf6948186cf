/*
 * Captures every argument of CaseOpeningScreen.drawCaseOpening so the call can run later as a
 * composable Function2 body. The constructor copies each parameter into a same-named final field.
 * invoke casts the first argument to Composer and forwards all fields in constructor order,
 * followed by the composer and a flags value from f5.j.d(1). The caller's own flags argument is
 * unboxed and then ignored, as is the constructor's changed parameter.
 */
package com.norvavex.bronline.game.ui.cases.ui;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import model.CaseItem;

/**
 * No field changes after construction: each one is final and assigned exactly once.
 */
public final class CaseBannerContent implements Function2 {
    public final Bitmap bitmap;
    public final CaseItem caseItem;
    public final String label1;
    public final d3.b_2 style1;
    public final List items1;
    public final int number1;
    public final int number2;
    public final int number3;
    public final int number4;
    public final List items2;
    public final List items3;
    public final int number5;
    public final int number6;
    public final int number7;
    public final String label2;
    public final int number8;
    public final float size1;
    public final float size2;
    public final float size3;
    public final float size4;
    public final String label3;
    public final String label4;
    /**
     * These two are boxed Integers, so unlike the int fields they may hold null; they are passed
     * on without unboxing.
     */
    public final Integer optionalNumber1;
    public final Integer optionalNumber2;
    public final String label5;
    public final String label6;
    public final int number9;
    public final int number10;
    public final float size5;
    public final int number11;
    public final boolean flag;
    public final d3.b_2 style2;
    public final d3.b_2 style3;
    public final d3.b_2 style4;
    public final d3.b_2 style5;
    public final List items4;
    public final int number12;
    /**
     * Five Function1 callbacks, five Function0 callbacks and the one Function2 content slot are
     * only stored and handed to drawCaseOpening; this class never invokes any of them.
     */
    public final Function1 onChange1;
    public final Function1 onChange2;
    public final Function1 onChange3;
    public final Function2 content;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function1 onChange4;
    public final Function0 onAction5;
    public final Function1 onChange5;

    /**
     * Apart from the trailing changed, which is not stored, the parameter order matches
     * drawCaseOpening's order. Swapping two same-typed parameters such as number1 and number2
     * still compiles but delivers the wrong values.
     */
    public CaseBannerContent(Bitmap bitmap, CaseItem caseItem, String label1, d3.b_2 style1, List items1,
            int number1, int number2, int number3, int number4, List items2, List items3, int number5, int number6,
            int number7, String label2, int number8, float size1, float size2, float size3, float size4,
            String label3, String label4, Integer optionalNumber1, Integer optionalNumber2, String label5,
            String label6, int number9, int number10, float size5, int number11, boolean flag, d3.b_2 style2,
            d3.b_2 style3, d3.b_2 style4, d3.b_2 style5, List items4, int number12, Function1 onChange1,
            Function1 onChange2, Function1 onChange3, Function2 content, Function0 onAction1, Function0 onAction2,
            Function0 onAction3, Function0 onAction4, Function1 onChange4, Function0 onAction5, Function1 onChange5,
            int changed) {
        this.bitmap = bitmap;
        this.caseItem = caseItem;
        this.label1 = label1;
        this.style1 = style1;
        this.items1 = items1;
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.number4 = number4;
        this.items2 = items2;
        this.items3 = items3;
        this.number5 = number5;
        this.number6 = number6;
        this.number7 = number7;
        this.label2 = label2;
        this.number8 = number8;
        this.size1 = size1;
        this.size2 = size2;
        this.size3 = size3;
        this.size4 = size4;
        this.label3 = label3;
        this.label4 = label4;
        this.optionalNumber1 = optionalNumber1;
        this.optionalNumber2 = optionalNumber2;
        this.label5 = label5;
        this.label6 = label6;
        this.number9 = number9;
        this.number10 = number10;
        this.size5 = size5;
        this.number11 = number11;
        this.flag = flag;
        this.style2 = style2;
        this.style3 = style3;
        this.style4 = style4;
        this.style5 = style5;
        this.items4 = items4;
        this.number12 = number12;
        this.onChange1 = onChange1;
        this.onChange2 = onChange2;
        this.onChange3 = onChange3;
        this.content = content;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onChange4 = onChange4;
        this.onAction5 = onAction5;
        this.onChange5 = onChange5;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The incoming flags are unboxed, which throws if p2 is not an Integer, but their value is
        // not used; drawCaseOpening receives f5.j.d(1) instead.
        int changedFlags = f5.j.d(1);
        // Fields are passed in declaration order. Adding a parameter to drawCaseOpening therefore
        // needs a new field, a constructor parameter and a matching position in this call.
        CaseOpeningScreen.drawCaseOpening(bitmap, caseItem, label1, style1, items1, number1, number2, number3,
                number4, items2, items3, number5, number6, number7, label2, number8, size1, size2, size3, size4,
                label3, label4, optionalNumber1, optionalNumber2, label5, label6, number9, number10, size5, number11,
                flag, style2, style3, style4, style5, items4, number12, onChange1, onChange2, onChange3, content,
                onAction1, onAction2, onAction3, onAction4, onChange4, onAction5, onChange5, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
