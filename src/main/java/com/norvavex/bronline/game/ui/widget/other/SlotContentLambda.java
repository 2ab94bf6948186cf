/*
 * Wraps a ComposableLambdaImpl so that it runs only when Compose's shouldExecute allows it;
 * otherwise the call skips to the end of the current group.
 */
package com.norvavex.bronline.game.ui.widget.other;

public final class SlotContentLambda implements kotlin.jvm.functions.Function2
{

    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    
    public SlotContentLambda(final androidx.compose.runtime.internal.ComposableLambdaImpl content) {
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        final int h = (Integer) o2;
        // The second argument, an Integer, carries the flags. For 2, the first test is false and
        // bit 0 is clear. For 3, (3 & 3) != 2 is true.
        if (composer.shouldExecute((h & 0x3) != 0x2, h & 0x1)) {
            final Integer n = 0x0;
            this.content.invoke(composer, n);
        }
        else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
