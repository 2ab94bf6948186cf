/*
 * Defers a single captured call until invoke(), with mixed choosing the call and target as its
 * only input. What comes back differs by branch. It may be the result of
 * AppStateReporter.initialize, an inventory string, a boxed list size, or Unit after a
 * JalriViaTask is launched. The last two branches return whatever their calls compute.
 */
package com.norvavex.bronline.game.core.utils;

import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.jalrivia.JalriViaTask;
import com.norvavex.bronline.game.gui.jalrivia.JalriViaViewModel;
import com.norvavex.bronline.game.gui.inventory.InventoryViewModel;
import com.norvavex.bronline.launcher.App;

import java.util.List;

import app.res.StringRes;

/**
 * Zero-argument callback that runs one of several captured calls, chosen by {@code mixed}.
 */
public final class MixedActionCall implements kotlin.jvm.functions.Function0 {
    public final int mixed;
    public final Object target;

    public MixedActionCall(Object target, int mixed) {
        this.mixed = mixed;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.mixed;
        Object obj = this.target;
        // Each value fixes the target type: 0 App, 1 InventoryViewModel, 2 List, 3
        // JalriViaViewModel, 4 la.a_2, anything else String. A mismatch throws
        // ClassCastException.
        switch (i) {
            case 0:
                return AppStateReporter.initialize((App) obj);
            case 1:
                // The string is looked up through the view model's own Context on every invoke().
                return ((InventoryViewModel) obj).getContext().getString(StringRes.inv_text_take_off_clothes);
            case 2:
                // The int size is boxed to Integer, so an empty list gives 0.
                return ((List) obj).size();
            case 3:
                JalriViaViewModel viewModel = (JalriViaViewModel) obj;
                // The task is built with the same view model and a null second argument, then
                // passed to CoroutineExtensions.launch on that view model.
                CoroutineExtensions.launch(viewModel, new JalriViaTask(viewModel, null));
                return kotlin.Unit.INSTANCE;
            case 4:
                la.a_2 request = (la.a_2) obj;
                okhttp3.b_2 requestBody = okhttp3.b_2.n;
                return okhttp3.b_2.b_3.a(request.f);
            default:
                return an.g_2.i((String) obj);
        }
    }
}
