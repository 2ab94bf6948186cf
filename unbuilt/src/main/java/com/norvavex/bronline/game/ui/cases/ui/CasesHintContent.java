/*
 * Stateless Compose content that draws the cases hint string. The text uses the Montserrat medium
 * style at the 9wsp size in the white colour resource, with a modifier built from the 5wdp
 * dimension.
 */
package com.norvavex.bronline.game.ui.cases.ui;

public final class CasesHintContent implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposableSingletons_MainScreenKt singletons = ComposableSingletons_MainScreenKt.INSTANCE;
        // If shouldExecute rejects the caller's flags, skipToGroupEnd reuses the earlier text
        // instead of resolving the string, dimension and colour again.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            String text = tasks.ComposeTaskKt.getStringResource(composer, app.res.StringRes.cases_hint_cases);
            float padding = units.DensityResources.dimensionResource(composer, app.res.DimenIds._5wdp);
            // The 5wdp value goes into the first of four float slots. The other three are passed
            // as 0.0f alongside the mask value 14.
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.f_2.g(androidx.compose.ui.d_2.a_2.a, padding, 0.0f, 0.0f, 0.0f, 14);
            app.ui.theme.MontserratTextStyles.INSTANCE.getClass();
            long color = resources.ColorResources.colorResource(composer, app.res.ColorRes.white);
            // The text style is built inside this composable call from the white colour and 9wsp
            // size. The string, modifier and style are the only non-default values passed to text.
            material.TextComposables.text(text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, app.ui.theme.MontserratTextStyles.mediumCustomStyle(app.res.DimenIds._9wsp, color, 0, 0L, 0L, composer, 1572864, 60), composer, 0, 0, 65532);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
