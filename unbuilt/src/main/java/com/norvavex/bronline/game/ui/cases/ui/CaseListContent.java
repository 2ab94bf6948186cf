/*
 * Content lambda with two modes fixed by which constructor built it. The Function2 constructor
 * sets variant 0, which draws a list cell through CaseListItem inside a ContentBox. The Function0
 * constructor sets variant 1, which shows the tutorial dialog. Both modes share the items and
 * selectedIndex fields.
 */
package com.norvavex.bronline.game.ui.cases.ui;

import java.util.List;

public final class CaseListContent implements kotlin.jvm.functions.Function2 {
    // 0: list cell content, 1: tutorial dialog content
    public final int variant;
    public final List items;
    public final int selectedIndex;
    /**
     * Holds a Function2 for variant 0 or a Function0 for variant 1. invoke casts it back to the
     * matching type, so a callback of the other type would throw a ClassCastException.
     */
    public final core.Function callback;

    /**
     * The second int is not stored. This form always produces the tutorial-dialog mode.
     */
    public CaseListContent(int selectedIndex, int unusedFlags, List items, kotlin.jvm.functions.Function0 callback) {
        this.variant = 1;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.callback = callback;
    }

    public CaseListContent(List items, int selectedIndex, kotlin.jvm.functions.Function2 callback) {
        this.variant = 0;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                kotlin.jvm.functions.Function2 innerTextField = (kotlin.jvm.functions.Function2) this.callback;
                runtime.Composer composer = (runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when shouldExecute accepts bit 0 of the flags and the test
                // that the low two bits are not 2. Otherwise skipToGroupEnd keeps the previously
                // emitted group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    float c = units.DensityResources.dimensionResource(composer, app.res.DimenIds._130wdp);
                    // The modifier is built from the 130wdp and 115wdp dimension resources. It is
                    // handed to CaseListItem together with items, selectedIndex and the Function2
                    // callback.
                    androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.g_2.r(androidx.compose.ui.d_2.a_2.a, c), units.DensityResources.dimensionResource(composer, app.res.DimenIds._115wdp));
                    layouts.ContentBoxKt.ContentBox(null, null, null, null, 0, 0, lambdas.ComposableLambdas.rememberLambda(145300827, new CaseListItem(this.items, this.selectedIndex, modifier, innerTextField), composer), composer, 1572864, 63);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.callback;
                runtime.Composer composer2 = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The caller's integer is unboxed but not used. The dialog gets flags from
                // changedFlags(1), plus selectedIndex, items and the Function0 callback.
                int flags = metrics.DpValues.changedFlags(1);
                app.dialogs.TutorialDialog.showTutorialDialog(this.selectedIndex, flags, composer2, this.items, function03);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
