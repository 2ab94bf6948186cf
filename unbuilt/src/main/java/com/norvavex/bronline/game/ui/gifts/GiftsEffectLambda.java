/*
 * Composable lambda that starts GiftsOpenPrizeStartAnimEffect keyed on the captured $isChecked
 * flag. It remembers the effect object in the composer, builds a new one only when the key
 * changes, and hands it with the key to EffectsHelper.effect. The shared $checkedState is passed
 * into each new effect.
 */
package com.norvavex.bronline.game.ui.gifts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.EffectsHelper;
import runtime.MutableState;

public final class GiftsEffectLambda implements Function2 {
    public final boolean $isChecked;
    public final MutableState $checkedState;

    public GiftsEffectLambda(boolean $isChecked, MutableState $checkedState) {
        this.$isChecked = $isChecked;
        this.$checkedState = $checkedState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second argument must be a boxed Integer holding the change flags. A null value would
        // throw when unboxed.
        int changed = (Integer) p2;
        // The body runs only when the composer does not allow skipping for these flags. Otherwise
        // the whole group is skipped below.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean isChecked = this.$isChecked;
            Boolean effectKey = isChecked;
            // changed compares isChecked with the value stored on the previous executed pass and
            // records the new one. It is called before rememberedValue so the two reads keep their
            // order.
            boolean keyChanged = composer.changed(isChecked);
            Object effect = composer.rememberedValue();
            // the effect block is recreated only when the key changed or nothing is remembered yet
            if (keyChanged || effect == Composer.Companion.Empty) {
                effect = new GiftsOpenPrizeStartAnimEffect(isChecked, this.$checkedState, null);
                composer.updateRememberedValue(effect);
            }
            // The key is the boxed isChecked. A change from false to true therefore brings both a
            // new effect object and a new key.
            EffectsHelper.effect(composer, effectKey, (Function2) effect);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
