/*
 * Routes a view click to the static GUIDonate.onSecondaryClick for the fragment captured at
 * construction; the clicked view is not passed.
 */
package com.norvavex.bronline.game.gui.donate;

import android.view.View;

public final class DonateSecondaryClickListener implements View.OnClickListener {
    public final GUIDonate fragment;

    public DonateSecondaryClickListener(GUIDonate fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GUIDonate.onSecondaryClick(fragment);
    }
}
