package ui.composecontent;

import androidx.compose.runtime.Composer;

import com.norvavex.bronline.game.ui.cases.CatchStreamerPlayWithContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.theme.AppTheme;

/**
 * Compose content lambda that wraps content in AppTheme, with both theme flags false.
 */
public final class ComposeContentWrapper implements Function2 {
    public final o1.d_2 content;

    public ComposeContentWrapper(o1.d_2 content) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // unused reference to the singleton instance
        ComposeContentSingletons singletons = ComposeContentSingletons.INSTANCE;
        // The second argument is false only when the low two bits of changedFlags equal 2. For
        // example, 2 gives false, while 0 and 3 give true.
        if (composer.D(1 & changedFlags, (changedFlags & 3) != 2)) {
            AppTheme.Theme(false, false, o1.e_2.b(176314533, new CatchStreamerPlayWithContent(content, 1), composer), composer, 384);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
