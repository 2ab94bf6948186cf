/*
 * One Function2 class does three separate jobs, chosen by the constructor's integer. Variant 0
 * draws the feed-reward hint text in white. Variant 1 draws the close icon tinted white. Any other
 * value acts as a save function that returns the value field of a FontValue. Variants 0 and 1
 * expect a Composer and Integer flags, and the default expects a SaverScope and a FontValue.
 * Arguments that do not match the chosen variant fail at the casts with a ClassCastException.
 */
package com.norvavex.bronline.game.ui.cases.ui;

public final class CasesPanelContent implements kotlin.jvm.functions.Function2 {
    public final int variant;

    public CasesPanelContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                ComposableSingletons_MainScreenKt singletons = ComposableSingletons_MainScreenKt.INSTANCE;
                // The hint string, colour and style are resolved only when shouldExecute accepts
                // the flags; otherwise skipToGroupEnd keeps the earlier group.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    String text = tasks.ComposeTaskKt.getStringResource(composer, app.res.StringRes.cases_hint_feed_reward);
                    androidx.compose.ui.d_2 modifier = androidx.compose.ui.d_2.a_2.a;
                    app.ui.theme.MontserratTextStyles.INSTANCE.getClass();
                    long color = resources.ColorResources.colorResource(composer, app.res.ColorRes.white);
                    // Unlike CasesHintContent, this text uses the plain base modifier and passes 3
                    // rather than 0 to mediumCustomStyle, with 48 as the text flags.
                    material.TextComposables.text(text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, app.ui.theme.MontserratTextStyles.mediumCustomStyle(app.res.DimenIds._9wsp, color, 3, 0L, 0L, composer, 1572864, 56), composer, 48, 0, 65532);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                runtime.Composer composer1 = (runtime.Composer) obj;
                int b2 = ((Integer) obj2).intValue();
                com.norvavex.bronline.game.ui.clicker.ClickerComposables clickerComposables = com.norvavex.bronline.game.ui.clicker.ClickerComposables.INSTANCE;
                if (composer1.shouldExecute(b2 & 1, (b2 & 3) != 2)) {
                    // The close icon is painted from ic_close_new and tinted with the white colour
                    // resource. The null arguments leave the icon's remaining parameters to the
                    // callee.
                    material.IconComposables.icon(resources.ImageResource.painterResource(app.res.DrawableRes.ic_close_new, composer1, 0), null, null, resources.ColorResources.colorResource(composer1, app.res.ColorRes.white), composer1, 48, 4);
                } else {
                    composer1.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                saveable.SaverScope saverScope = (saveable.SaverScope) obj;
                typeface.FontValue fontValue = (typeface.FontValue) obj2;
                // Only the FontValue is read. Its value field is returned directly as the saved
                // form, with no wrapping list.
                return fontValue.value;
            }
        }
    }
}
