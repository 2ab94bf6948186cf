/*
 * Turns an integer rating callback into a coroutine launch. invoke unboxes its Number argument,
 * starts a CasesState for that value on the stored RateAppViewModel through
 * CoroutineExtensions.launchInScope, and then returns Unit.
 */
package app.ui.rate;

import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.rateapp.viewmodel.CasesState;
import com.norvavex.bronline.game.gui.rateapp.viewmodel.RateAppViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RateAppRatingHandler implements Function1 {
    public final RateAppViewModel viewModel;

    public RateAppRatingHandler(RateAppViewModel rateAppViewModel) {
        this.viewModel = rateAppViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException, and a null throws NullPointerException.
        int value = ((Number) obj).intValue();
        RateAppViewModel rateAppViewModel = this.viewModel;
        CoroutineExtensions.launchInScope(rateAppViewModel, new CasesState(value, rateAppViewModel, null));
        return Unit.INSTANCE;
    }
}
