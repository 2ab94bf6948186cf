/*
 * Routes key events from a dialog to the static DonateWebViewDialogFragment.onDialogKey, passing
 * the fragment and Dialog captured at construction plus the key code and event. The boolean it
 * returns goes back unchanged and tells the dialog whether the key was consumed.
 */
package com.norvavex.bronline.game.gui.donate;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DonateDialogKeyListener implements DialogInterface.OnKeyListener {
    public final DonateWebViewDialogFragment fragment;
    public final Dialog dialog;

    public DonateDialogKeyListener(DonateWebViewDialogFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return DonateWebViewDialogFragment.onDialogKey(fragment, dialog, i, keyEvent);
    }
}
