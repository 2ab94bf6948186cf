/*
 * Function2 composable body that renders the wrapped content inside AppTheme. The content is
 * passed as a remembered composable lambda built around CatchStreamerPlayWithContent(content, 1).
 */
package ui.composecontent;

import androidx.compose.runtime.Composer;

import com.norvavex.bronline.game.ui.cases.CatchStreamerPlayWithContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.theme.AppThemeKt;

public final class ComposeContentWrapper implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    public ComposeContentWrapper(androidx.compose.runtime.internal.ComposableLambdaImpl content) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // unused reference to the singleton instance
        ComposeContentSingletons singletons = ComposeContentSingletons.INSTANCE;
        // When the low two flag bits are 2 and the composer allows skipping, the theme is not
        // re-entered and the previous output is reused.
        if (composer.shouldExecute((changedFlags & 3) != 2, 1 & changedFlags)) {
            // rememberComposableLambda keeps one lambda instance for this fixed key across
            // recompositions, so AppTheme receives a stable content object instead of a new one on
            // each pass.
            AppThemeKt.AppTheme(false, false, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(176314533, true, new CatchStreamerPlayWithContent(content, 1), composer, 54), composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
