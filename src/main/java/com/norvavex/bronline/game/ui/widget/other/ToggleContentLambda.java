/*
 * Reissues ShowIfKt.ShowIf with the stored visibility flag and content function, using the
 * Composer that arrives as the first argument.
 */
package com.norvavex.bronline.game.ui.widget.other;

public final class ToggleContentLambda implements kotlin.jvm.functions.Function2
{

    public final boolean visible;

    public final kotlin.jvm.functions.Function2 content;
    public ToggleContentLambda(final boolean visible, final kotlin.jvm.functions.Function2 content,
                               final int flags) {
        this.visible = visible;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The value fed to updateChangedFlags is the constant 49 (0x31, with bits 0, 4 and 5 set)
        // on every call.
        final int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        com.norvavex.bronline.game.core.extension.ShowIfKt.ShowIf(this.visible, this.content, composer, n);
        return kotlin.Unit.INSTANCE;
    }
}
