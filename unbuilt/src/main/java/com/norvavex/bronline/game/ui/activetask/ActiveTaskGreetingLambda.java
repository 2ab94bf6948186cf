/*
 * Function2 for the active-task greeting. Type 0 calls ActiveTaskGreeting again with fixed flags.
 * Type 1 draws a sample greeting text, with 20, 10, 20 and 10 applied to the base modifier through
 * f_2.f and the captionSemiBold7 style. The type comes from which constructor was used, not from
 * the arguments of invoke.
 */
package com.norvavex.bronline.game.ui.activetask;

import com.norvavex.bronline.game.core.extension.ExtensionUtils;
import com.norvavex.bronline.game.ui.tutorial.TutorialLambdas;

import d1.TextComposable;

import d3.TextValue;

import kotlin.Unit;

import f5.DpValues;

import g1.Composer;

import app.ui.theme.MontserratTextStyles;

import kotlin.jvm.functions.Function2;

public final class ActiveTaskGreetingLambda implements Function2 {

    /**
     * Set only by the constructors: the no-argument one gives 1 and the int one gives 0.
     */
    public final int type;

    public ActiveTaskGreetingLambda() {
        this.type = 1;
    }

    public ActiveTaskGreetingLambda(int type) {
        // This constructor selects the ActiveTaskGreeting branch.
        this.type = 0;
    }


    @Override
    public Object invoke(Object o, Object o2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) o;
                ((Number) o2).intValue();
                // The flags are always updateChangedFlags(1), the same value on each call.
                ActiveTaskKt.ActiveTaskGreeting(composer, DpValues.updateChangedFlags( 1));
                return Unit.INSTANCE;
            default:
                composer = (Composer) o;
                int changed = (Integer) o2;
                TutorialLambdas tutorialLambdas = TutorialLambdas.INSTANCE;
                // The text branch runs only when shouldExecute allows it, given the low bits of
                // changed. Otherwise skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The string carries inline font color tags. It is turned into a TextValue
                    // each time this branch executes rather than being remembered.
                    TextValue text = ExtensionUtils.asTextValue("Приветствую. Не волнуйтесь, Вы уже прошли половину экзамена. Осталось самое интересное.\n <font color=#CCFFDD>Откройте Радиальное меню</font> и заведите двигатель.Приветствую. Не волнуйтесь, Вы уже прошли половину <font color=#FFBAFA>экзамена</font>. Осталось самое интересное.\nОткройте Радиальное меню и заведите двигатель.Приветствую.");
                    androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.d_2.a_2.a, 20, 10, 20, 10);
                    // Only the text, modifier and style are set. The other Text arguments are
                    // zeros, nulls or false, and captionSemiBold7 is called with 0L and 15.
                    TextComposable.Text(text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, MontserratTextStyles.INSTANCE.captionSemiBold7(0L, composer, 15), composer, 0, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
