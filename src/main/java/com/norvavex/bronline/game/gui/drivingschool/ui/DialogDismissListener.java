/*
 * Forwards an Android dialog dismissal to the screen's resultDialogClickListener, which is read
 * when the dialog closes, not when the listener is built.
 */
package com.norvavex.bronline.game.gui.drivingschool.ui;

import android.content.DialogInterface;

import kotlin.Unit;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final DrivingSchoolDialogScreen screen;

    public DialogDismissListener(DrivingSchoolDialogScreen screen) {
        this.screen = screen;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        kotlin.jvm.functions.Function0<Unit> resultDialogClickListener = this.screen.resultDialogClickListener;
        // The callback may be unset; in that case the dismissal has no further effect.
        if (resultDialogClickListener != null) {
            resultDialogClickListener.invoke();
        }
    }
}
