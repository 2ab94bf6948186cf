/*
 * Function2 whose behaviour is set by the variant. Variant 0 runs only the skip check and emits no
 * UI. Variant 1 renders ClickerScreen. Any other value saves a Text_Motion by running its four
 * components through the component saver and returning them as a list.
 */
package com.norvavex.bronline.game.ui.cases.ui;

public final class MixedModeContent implements kotlin.jvm.functions.Function2 {
    public final int variant;

    public MixedModeContent(int i) {
        // This constructor always selects the clicker screen body
        this.variant = 1;
    }

    /**
     * This form takes the variant from its first argument. The byte is not read and only gives
     * this constructor a signature distinct from the single-int one.
     */
    public MixedModeContent(int i, byte b) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int d;
        switch (this.variant) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposableSingletons_MainScreenKt singletons = ComposableSingletons_MainScreenKt.INSTANCE;
                // Variant 0 has no body: when the check fails it calls skipToGroupEnd, and when it
                // passes nothing is emitted.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                runtime.Composer composer2 = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The caller's integer is only unboxed. ClickerScreen receives flags from
                // changedFlags(1).
                d = metrics.DpValues.changedFlags(1);
                com.norvavex.bronline.game.ui.clicker.ClickerScreenKt.ClickerScreen(composer2, d);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The list always has four entries in the order first, second, third, fourth. Each
                // is saved with the same componentSaver and scope, so any matching restore must
                // read them in this order.
                Object[] elements = new Object[4];
                saveable.SaverScope saverScope = (saveable.SaverScope) obj;
                textstyle.Text_Motion value = (textstyle.Text_Motion) obj2;
                textstyle.MotionComponent first = value.first;
                saveable.Saver componentSaver = textstyle.Savers.componentSaver;
                elements[0] = textstyle.Savers.save(first, componentSaver, saverScope);
                elements[1] = textstyle.Savers.save(value.second, componentSaver, saverScope);
                elements[2] = textstyle.Savers.save(value.third, componentSaver, saverScope);
                elements[3] = textstyle.Savers.save(value.fourth, componentSaver, saverScope);
                return collections.ArrayUtil.asList(elements);
            }
        }
    }
}
