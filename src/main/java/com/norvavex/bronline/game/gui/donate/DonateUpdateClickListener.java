/*
 * Routes a view click to the static GUIDonate.onUpdateClick for the fragment captured at
 * construction, ignoring the clicked view.
 */
package com.norvavex.bronline.game.gui.donate;

import android.view.View;

public final class DonateUpdateClickListener implements View.OnClickListener {
    public final GUIDonate fragment;

    public DonateUpdateClickListener(GUIDonate fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GUIDonate.onUpdateClick(fragment);
    }
}
