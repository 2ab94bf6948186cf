package com.norvavex.bronline.game.gui.donate;

import android.view.View;

import com.norvavex.bronline.game.gui.donate.data.DonateItem;

/**
 * Kind 0 reports a DonateItem by its title to the DonateListener. Target and argument must match
 * the types that kind expects, or the casts throw.
 */
public final class DonateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DonateClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DonateListener listener = (DonateListener) this.target;
                DonateItem item = (DonateItem) this.argument;
                // Reports the item by its title with a fixed 0, so items that share a title look
                // the same to the receiver.
                listener.getOnItemSelected().invoke(item.getTitle(), 0);
                return;
            }
            default:
                return;
        }
    }
}
