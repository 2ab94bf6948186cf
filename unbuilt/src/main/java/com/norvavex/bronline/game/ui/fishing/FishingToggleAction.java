/*
 * On invoke, reads the Boolean held in enabled and launches, through CoroutineExtensions.launch, a
 * HookAFishSuspend built from that value and the view model. It then sets disableAfterUse to
 * false.
 */
package com.norvavex.bronline.game.ui.fishing;

import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.fishing.FishingViewModel;
import com.norvavex.bronline.game.gui.fishing.HookAFishSuspend;
import g1.t1_2;

public final class FishingToggleAction implements kotlin.jvm.functions.Function0 {
    public final FishingViewModel viewModel;
    public final t1_2 enabled;
    public final t1_2 disableAfterUse;

    public FishingToggleAction(FishingViewModel viewModel, t1_2 enabled, t1_2 disableAfterUse) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.disableAfterUse = disableAfterUse;
    }

    @Override
    public final Object invoke() {
        // The value is read once, before launching; a null or non-Boolean value makes this cast or
        // unboxing throw before anything is launched.
        boolean enabledValue = (Boolean) this.enabled.getValue();
        FishingViewModel model = this.viewModel;
        CoroutineExtensions.launch(model,
                new HookAFishSuspend(enabledValue, model, null));
        Boolean value = Boolean.FALSE;
        // This runs right after CoroutineExtensions.launch returns.
        disableAfterUse.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
