/*
 * One Function1 class stands in for three unrelated callbacks, chosen by kind at construction.
 * owner and param are cast to the types that kind expects, so a mismatched pair fails with
 * ClassCastException on the first invoke. Every branch returns Unit.
 */
package com.norvavex.bronline.game.gui.inventory;

import com.norvavex.bronline.databinding.TrunkOrClosetBinding;
import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;
import com.norvavex.bronline.game.gui.minigameshelper.MiniGamesHelperViewModel;
import com.norvavex.bronline.game.gui.minigameshelper.UpdateStateCoroutine;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

public final class ActionFunction1 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object owner;
    public final Object param;

    public ActionFunction1(int kind, Object owner, Object param) {
        this.kind = kind;
        this.owner = owner;
        this.param = param;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Kind 0 hands the list argument to the trunk or closet screen together with its
                // binding.
                GUICarsTrunkOrCloset.updateItems((GUICarsTrunkOrCloset) owner, (TrunkOrClosetBinding) param, (List) value);
                return kotlin.Unit.INSTANCE;
            case 1: {
                MiniGamesHelperViewModel viewModel = (MiniGamesHelperViewModel) this.owner;
                State state = (MutableState) param;
                ((Boolean) value).getClass();
                boolean booleanValue = (Boolean) state.getValue();
                CoroutineExtensions.launchInScope(viewModel, new UpdateStateCoroutine(booleanValue, viewModel));
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 lands here. The selected index is written to the Compose
            // state first, then the same number goes to the coroutine launched on the view model.
            default: {
                AdminToolsViewModel viewModel = (AdminToolsViewModel) this.owner;
                MutableIntState selectedIndex = (MutableIntState) param;
                int intValue = (Integer) value;
                selectedIndex.setIntValue(intValue);
                CoroutineExtensions.launchInScope(viewModel, new com.norvavex.bronline.game.gui.admintools.SendTrackingPanelTableButtonAndCloseTableCoroutine(viewModel, intValue));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
