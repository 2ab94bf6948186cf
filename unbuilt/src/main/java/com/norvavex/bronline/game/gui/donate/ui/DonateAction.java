/*
 * Function0 that runs one of nine actions on target, chosen by kind. Kinds 0, 1, 5 and 6 return a
 * computed value: a preview, an adapter state, a quarter of a layout size, or the fragment's
 * activity. The other kinds perform a side effect and return Unit. Target must have the type its
 * kind casts to, or invoke throws ClassCastException.
 */
package com.norvavex.bronline.game.gui.donate.ui;

import com.norvavex.bronline.game.gui.cases.CasesViewModel;
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;
import com.norvavex.bronline.game.gui.entertainmentsystem.adapters.EntertainmentSystemAdapter;
import com.norvavex.bronline.game.gui.marketplace.MarketplaceViewModel;
import com.norvavex.bronline.launcher.fragments.InitializationFragment;

import g1.SizedLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import vc.CalendarPage;

public final class DonateAction implements Function0 {
    public final int kind;
    public final Object target;

    public DonateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return UILayoutDonatePreviewCar.buildPreview((UILayoutDonatePreviewCar) target);
            case 1:
                return EntertainmentSystemAdapter.computeState((EntertainmentSystemAdapter) target);
            case 2:
                ((CasesViewModel) target).showDialog();
                return Unit.INSTANCE;
            case 3:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 4:
                ((MarketplaceViewModel) target).dismissError();
                return Unit.INSTANCE;
            case 5:
                // This is integer division: a size of 10 gives 2 and drops the remainder.
                return Integer.valueOf(((SizedLayout) target).getSize() / 4);
            case 6:
                return ((InitializationFragment) target).requireActivity();
            case 7:
                ((AdminToolsViewModel) target).sendTrackingPanelCategoryButton(6);
                return Unit.INSTANCE;
            // Every kind outside 0 to 7, not just 8, lands here and passes CalendarPage.COME_BACK
            // to the wrapped Function1.
            default:
                ((Function1) target).invoke(CalendarPage.COME_BACK);
                return Unit.INSTANCE;
        }
    }
}
