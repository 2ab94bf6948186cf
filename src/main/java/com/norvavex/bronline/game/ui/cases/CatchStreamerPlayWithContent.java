package com.norvavex.bronline.game.ui.cases;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content lambda that `ui/composecontent/ComposeContentWrapper` hands to `AppTheme`: it draws the
 * wrapped content. Written from that call, `(content, 1)`, the only one the tree makes; what other
 * kinds of this merged lambda do no file shows.
 */
public final class CatchStreamerPlayWithContent implements Function2 {
    public final ComposableLambdaImpl content;
    public final int kind;

    public CatchStreamerPlayWithContent(ComposableLambdaImpl content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
