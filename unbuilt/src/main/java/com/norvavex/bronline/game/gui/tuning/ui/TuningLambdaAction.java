/*
 * Single-argument callback whose action is chosen by kind. Kind 0 treats the owner as a
 * BannerItemRow and, on a true argument, launches a TuningActionCoroutine for index in the scope
 * of the row's TuningActionViewModel. Any other kind treats the owner as an i0.i0_2 and the
 * argument as a k0.p1_2. It then calls a on that argument for a run of consecutive indexes
 * starting at index.
 */
package com.norvavex.bronline.game.gui.tuning.ui;

import androidx.lifecycle.ViewModelKt;

import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningActionCoroutine;
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningActionViewModel;

public final class TuningLambdaAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object owner;
    public final int index;

    public TuningLambdaAction(int index, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // This is the default run length, used when the argument's b() reports -1.
        int count = 2;
        kotlin.jvm.functions.Function1 function1 = null;
        int index = this.index;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    BannerItemRow row = (BannerItemRow) owner;
                    // Unboxing means a null argument throws NullPointerException; false does
                    // nothing.
                    if ((Boolean) obj) {
                        TuningActionViewModel viewModel = row.getActionViewModel();
                        viewModel.getClass();
                        so.a0_2 viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                        zo.c_2 dispatcher = so.r0_2.a;
                        j8.c_2.d(viewModelScope, zo.b_2.a, null,
                                new TuningActionCoroutine(viewModel, index, null), 2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    i0.i0_2 buttonColors = (i0.i0_2) owner;
                    k0.p1_2 lazyRow = (k0.p1_2) obj;
                    i0.a_2 colors = buttonColors.a;
                    q1.f_2.e.getClass();
                    q1.f_2 snapshot = q1.f_2.a_2.a();
                    // With no current snapshot, the observer stays null.
                    kotlin.jvm.functions.Function1 readObserver = snapshot != null ? snapshot.e() : function1;
                    q1.f_2.a_2.e(snapshot, q1.f_2.a_2.b(snapshot), readObserver);
                    colors.getClass();
                    // Example: with index 5, b() returning -1 gives calls a(5) and a(6), b()
                    // returning 3 gives a(5), a(6) and a(7), and 0 gives no calls.
                    if (lazyRow.b() != -1) {
                        count = lazyRow.b();
                    }
                    for (int offset = 0; offset < count; offset++) {
                        lazyRow.a(index + offset);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
