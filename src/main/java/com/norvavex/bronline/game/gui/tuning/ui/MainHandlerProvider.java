/*
 * Zero-argument Kotlin function whose result depends on the kind given at construction: kind 0
 * creates a new Handler bound to the main thread's Looper, and every other kind returns the
 * initial state from ElectricInstructionsAndHintsModel.
 */
package com.norvavex.bronline.game.gui.tuning.ui;

import android.os.Handler;
import android.os.Looper;

import com.norvavex.bronline.game.gui.electric.model.ElectricInstructionsAndHintsModel;

public final class MainHandlerProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public MainHandlerProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    int i = DialogOpeningBox.$stable;
                    return new Handler(Looper.getMainLooper());
                }
            default:
                return ElectricInstructionsAndHintsModel.createInitialState();
        }
    }
}
