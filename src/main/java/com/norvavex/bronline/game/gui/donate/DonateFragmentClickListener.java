/*
 * Turns a view click into a call to the static DonateListener.onFragmentClick, passing the
 * listener captured at construction; the clicked view is ignored.
 */
package com.norvavex.bronline.game.gui.donate;

import android.view.View;

public final class DonateFragmentClickListener implements View.OnClickListener {
    public final DonateListener listener;

    public DonateFragmentClickListener(DonateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        DonateListener.onFragmentClick(listener);
    }
}
