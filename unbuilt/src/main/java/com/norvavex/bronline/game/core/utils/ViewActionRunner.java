/*
 * Defers one of three calls until invoke(). The int field arguments chooses the call, target is
 * the receiver or function, and argument is its single input. Branches 0 and 2 return Unit, while
 * branch 1 returns whatever GUISocialInteraction.applyBinding returns.
 */
package com.norvavex.bronline.game.core.utils;

import android.view.View;

import com.norvavex.bronline.databinding.SocialInteractionBinding;
import com.norvavex.bronline.game.gui.socialaction.GUISocialInteraction;

import craft.CraftElement;

/** Zero-argument callback that runs one of several captured calls, chosen by {@code arguments}. */
public final class ViewActionRunner implements kotlin.jvm.functions.Function0 {
    public final int arguments;
    public final Object target;
    public final Object argument;

    public ViewActionRunner(int arguments, Object target, Object argument) {
        this.arguments = arguments;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (arguments) {
            case 0:
                ((AnimatedDebounceClickListener) target).onDebouncedClick((View) argument);
                return kotlin.Unit.INSTANCE;
            case 1:
                return GUISocialInteraction.applyBinding((GUISocialInteraction) target, (SocialInteractionBinding) argument);
            // Any value other than 0 or 1 lands here, so target must be a Function1 and argument a
            // CraftElement, or the casts throw ClassCastException.
            default:
                ((kotlin.jvm.functions.Function1) target).invoke((CraftElement) argument);
                return kotlin.Unit.INSTANCE;
        }
    }
}
