/*
 * Click listener that dismisses the PopupDialog it was built with, whichever view is clicked.
 */
package com.norvavex.bronline.game.common;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final PopupDialog dialog;

    public DismissClickListener(PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
