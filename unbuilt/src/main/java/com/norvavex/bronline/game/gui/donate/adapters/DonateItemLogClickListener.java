/*
 * Click listener whose action depends on kind: kind 0 logs the clicked DonateItem's game id under
 * the DONATE_LOG tag, and any other kind calls handleAction on the FractionsActionHandler held in
 * target.
 */
package com.norvavex.bronline.game.gui.donate.adapters;

import android.util.Log;
import android.view.View;

import com.norvavex.bronline.game.gui.donate.data.DonateItem;
import com.norvavex.bronline.game.gui.fractions.FractionsActionHandler;

public final class DonateItemLogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The arguments come as target and then kind; target must have the type that its kind casts
     * to, or onClick throws ClassCastException.
     */
    public DonateItemLogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DonateItem item = (DonateItem) obj;
                int kindCode = DonateItemAdapter.PurchaseCallbacks.kindCode;
                Log.d("DONATE_LOG","item.gameId = " + item.getGameId());
                break;
            default:
                ((FractionsActionHandler) obj).handleAction();
                break;
        }
    }
}
