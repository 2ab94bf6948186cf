/*
 * Sends a click on any view this listener is attached to into
 * ElectricChargeFragment.onElectricClick for the stored fragment; the clicked view is ignored.
 */
package com.norvavex.bronline.game.gui.electric.ui;

import android.view.View;

public final class ElectricClickListener implements View.OnClickListener {

    public final ElectricChargeFragment fragment;

    public ElectricClickListener(ElectricChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ElectricChargeFragment.onElectricClick(this.fragment);
    }
}
