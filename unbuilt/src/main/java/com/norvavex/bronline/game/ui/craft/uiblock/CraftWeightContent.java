/*
 * Composable content that shows the stored weight text inside the craft_element_weight_value
 * string, in white at the _15wsp size. It skips its group when shouldExecute says the body need
 * not run.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import material.TextKt;
import res.R;
import resources.ColorResources;
import runtime.Composer;
import tasks.ComposeTaskKt;
import app.ui.theme.MontserratTextStyles;

public final class CraftWeightContent implements Function2 {

    public final String weightText;

    public CraftWeightContent(String weightText) {
        this.weightText = weightText;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer c = (Composer) first;
        int intValue = (Integer) second;
        if (c.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // weightText fills the string's single format argument and is used exactly as given,
            // with no number formatting applied here.
            String stringWithArgs = ComposeTaskKt.getStringWithArgs(
                    R.string.craft_element_weight_value,
                    new Object[]{this.weightText}, c);
            MontserratTextStyles montserrat = MontserratTextStyles.INSTANCE;
            int textSizeRes = R.dimen._15wsp;
            // The colour and the text size are both resolved through the composer on every run and
            // then handed to customTextStyle.
            long color = ColorResources.colorResource(c, R.color.white);
            montserrat.getClass();
            TextKt.Text(stringWithArgs, null, 0L, 0L, null,
                    0L, null, null, 0L,
                    0, false, 0, 0, MontserratTextStyles.customTextStyle(
                    textSizeRes, color, 0, 0L, 0.0f, c, 1572864, 60), c,
                    0, 0, 65534);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
