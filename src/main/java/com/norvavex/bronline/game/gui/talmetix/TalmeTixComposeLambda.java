/*
 * A three-argument callback that dispatches a UI action, chosen by an integer type code, to the
 * fragment's TalmeTix and donate view models. The second and third arguments are an optional level
 * index and an optional task index, and only some codes read them.
 */
package com.norvavex.bronline.game.gui.talmetix;

import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixMainViewModel;
import com.norvavex.bronline.game.gui.talmetix.viewmodel.SendExchangeTaskAction;

import extensions.NullSafeKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class TalmeTixComposeLambda implements Function3 {

    public final TalmeTixFragment screen;

    public TalmeTixComposeLambda(TalmeTixFragment screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // A null type code throws NullPointerException on unboxing, and codes outside 0 to 4 do
        // nothing but still return Unit.
        int type = (int) o;
        Integer levelIndex = (Integer) o2;
        Integer taskIndex = (Integer) o3;


        switch (type){
            case 0: {
                // A null level index skips both calls, so the donate view model's blocked state is
                // left untouched.
                if (levelIndex != null) {
                    screen.getTalmeTixMainViewModel().sendLevelSelected(levelIndex);
                    screen.getDonateMainViewModel().setBlocked(false);
                }
                break;
            }
            case 1: {
                screen.getDonateMainViewModel().openPage(9, false, false);
                break;
            }
            case 2: {
                // The preview is cleared before the exchange request is handed to launchInScope,
                // and a null task index is sent as 0 through orZero.
                screen.getTalmeTixMainViewModel().setPreviewTask(null);
                TalmeTixMainViewModel viewModel = screen.getTalmeTixMainViewModel();
                int exchangeTaskIndex = NullSafeKt.orZero(taskIndex);
                CoroutineExtensions.launchInScope(viewModel, new SendExchangeTaskAction(viewModel, exchangeTaskIndex, null));
                break;
            }
            case 3: {
                // Codes 3 and 4 differ only in the argument passed to sendBuyLevel.
                screen.getTalmeTixMainViewModel().sendBuyLevel(1);
                break;
            }
            case 4: {
                screen.getTalmeTixMainViewModel().sendBuyLevel(0);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
