package com.norvavex.bronline.game.gui.inventory;

import com.norvavex.bronline.databinding.TrunkOrClosetBinding;
import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;
import com.norvavex.bronline.game.gui.minigameshelper.MiniGamesHelperViewModel;
import com.norvavex.bronline.game.gui.minigameshelper.UpdateStateCoroutine;

import g1.f4_2;
import g1.r1_2;
import g1.t1_2;

import java.util.List;

/**
 * One callback class serves three call sites. kind picks the branch, and owner and param must have
 * the types that branch casts to, or a ClassCastException follows.
 */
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
                return GUICarsTrunkOrCloset.updateItems((GUICarsTrunkOrCloset) owner, (TrunkOrClosetBinding) param, (List) value);
            case 1: {
                MiniGamesHelperViewModel viewModel = (MiniGamesHelperViewModel) this.owner;
                f4_2 state = (t1_2) param;
                ((Boolean) value).getClass();
                boolean booleanValue = (Boolean) state.getValue();
                CoroutineExtensions.launch(viewModel, new UpdateStateCoroutine(booleanValue, viewModel, null));
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 lands here.
            default: {
                AdminToolsViewModel viewModel = (AdminToolsViewModel) this.owner;
                r1_2 selectedIndex = (r1_2) param;
                int intValue = (Integer) value;
                // The selection is stored first; the same index is then passed to the launched
                // coroutine.
                selectedIndex.m(intValue);
                CoroutineExtensions.launch(viewModel, new com.norvavex.bronline.game.gui.admintools.SendTrackingPanelTableButtonAndCloseTableCoroutine(viewModel, intValue, null));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
