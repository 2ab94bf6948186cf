/*
 * Defers one of two static calls until invoke(). Arity 0 forwards the three captured objects as
 * Strings to AppStateReporter.setGraphicsInfo. Any other arity forwards them as a binding, an
 * ImageView and the fragment to ElectricHostFragment.applyImage. invoke() returns whatever the
 * chosen call returns.
 */
package com.norvavex.bronline.game.core.utils;

import android.widget.ImageView;

import com.norvavex.bronline.databinding.ElectricFindProblemBinding;
import com.norvavex.bronline.game.gui.electric.ui.ElectricHostFragment;

/**
 * Zero-argument callback that runs one of two captured calls, chosen by {@code arity}.
 */
public final class CapturedCallAdapter implements kotlin.jvm.functions.Function0 {
    public final Object kind;
    public final Object captured;
    public final Object receiver;
    public final int arity;

    /**
     * Arguments arrive in the order kind, captured, receiver, arity, and invoke() passes the first
     * three on in that same order.
     */
    public CapturedCallAdapter(Object kind, Object captured, Object receiver, int arity) {
        this.arity = arity;
        this.kind = kind;
        this.captured = captured;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (arity) {
            case 0:
                return AppStateReporter.setGraphicsInfo(
                        (String) kind,
                        (String) captured,
                        (String) receiver
                );
            default:
                return ElectricHostFragment.applyImage(
                        (ElectricFindProblemBinding) kind,
                        (ImageView) captured,
                        (ElectricHostFragment) receiver
                );
        }
    }
}
