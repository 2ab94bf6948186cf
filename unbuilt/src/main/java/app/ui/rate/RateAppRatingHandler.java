package app.ui.rate;

import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.rateapp.viewmodel.CasesState;
import com.norvavex.bronline.game.gui.rateapp.viewmodel.RateAppViewModel;

import dl.g0_2;

import sl.l_2;

public final class RateAppRatingHandler implements l_2 {
    public final RateAppViewModel viewModel;

    public RateAppRatingHandler(RateAppViewModel rateAppViewModel) {
        this.viewModel = rateAppViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The selected value arrives boxed as a Number and is unboxed to int.
        int value = ((Number) obj).intValue();
        RateAppViewModel rateAppViewModel = this.viewModel;
        // The work runs in a coroutine on the view model, so invoke returns before it completes.
        CoroutineExtensions.launch(rateAppViewModel, new CasesState(value, rateAppViewModel, null));
        return g0_2.a;
    }
}
