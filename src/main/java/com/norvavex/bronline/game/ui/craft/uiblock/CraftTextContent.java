/*
 * Re-invokes CatchStreamerScreenKt.CatchStreamerText with the stored text each time this
 * two-argument function is called, using only the first argument, cast to a Compose Composer.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

public final class CraftTextContent implements kotlin.jvm.functions.Function2 {
    public final String text;

    public CraftTextContent(String text, int changed) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The flags always come from updateChangedFlags(1); changedArg is never read.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CatchStreamerScreenKt.CatchStreamerText(text, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
