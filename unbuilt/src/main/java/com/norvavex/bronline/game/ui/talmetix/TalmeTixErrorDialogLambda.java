/*
 * Function2 that draws one of two dialogs, chosen by mode: 0 shows an error dialog with one action
 * button, a title from error_string and red colouring, and any other mode shows an input dialog
 * for an admin report answer. Both build the dialog only when p1 passes the low-bit test given to
 * D, and otherwise call w(). Each callback handed to a dialog is read with h() and is replaced and
 * stored with F() when it equals the sentinel g1.m_2.a_2.a or when L or m returns true for the
 * object it wraps.
 */
package com.norvavex.bronline.game.ui.talmetix;

import com.norvavex.bronline.R;
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;
import com.norvavex.bronline.game.ui.widget.dialog.TwoButtonDialogKt;

import app.ui.dialog.InputDialogKt;

import z1.h1_2;

public final class TalmeTixErrorDialogLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * first and second are untyped: mode 0 needs two Function0 callbacks and other modes need a
     * char[] answer and an AdminToolsViewModel, or invoke throws ClassCastException.
     */
    public TalmeTixErrorDialogLambda(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                // Not-enough-money error dialog.
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.first;
                kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) this.second;
                g1.m_2 composer = (g1.m_2) p0;
                int intValue = ((Number) p1).intValue();
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    String buttonText = cp.c_2.e(composer, R.string.donate_dialog_not_enough_money_button);
                    String titleText = cp.c_2.e(composer, R.string.error_string);
                    h1_2 errorColor = new h1_2(y2.a_2.a(composer, R.color.red));
                    Object dismissValue = composer.h();
                    Object emptyKey = g1.m_2.a_2.a;
                    // The dismiss wrapper captures nothing, so it is rebuilt only on the sentinel,
                    // with no test on any input.
                    if (dismissValue == emptyKey) {
                        dismissValue = new TalmeTixInvokeWrapper(0);
                        composer.F(dismissValue);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
                    boolean confirmChanged = composer.L(onConfirm);
                    Object confirmValue = composer.h();
                    // Confirm and cancel are each rebuilt from their own L test, so a true result
                    // for onConfirm does not by itself rebuild the cancel wrapper.
                    if (confirmChanged || confirmValue == emptyKey) {
                        confirmValue = new TalmeTixInvokeWrapperAlt(0, onConfirm);
                        composer.F(confirmValue);
                    }
                    kotlin.jvm.functions.Function0 confirmAction = (kotlin.jvm.functions.Function0) confirmValue;
                    boolean cancelChanged = composer.L(onCancel);
                    Object cancelValue = composer.h();
                    if (cancelChanged || cancelValue == emptyKey) {
                        cancelValue = new TalmeTixCancelWrapper(0, onCancel);
                        composer.F(cancelValue);
                    }
                    kotlin.jvm.functions.Function0 cancelAction = (kotlin.jvm.functions.Function0) cancelValue;
                    ErrorDialogComposables.INSTANCE.getClass();
                    // The arguments line up by position: titleText third, the red colour fifth, an
                    // empty string seventh and buttonText eighth, then the dismiss, confirm and
                    // cancel actions, the content from ErrorDialogComposables, the composer and
                    // three int flags.
                    TwoButtonDialogKt.TwoButtonDialog(null, 0, titleText, null, errorColor, false, "", buttonText, 0, 0, 0,
                            onDismiss, confirmAction, cancelAction, ErrorDialogComposables.getDialogContent(), composer, 0, 24624, 1835);
                } else {
                    composer.w();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Admin report answer input dialog.
                char[] answer = (char[]) this.first;
                AdminToolsViewModel adminToolsViewModel = (AdminToolsViewModel) this.second;
                g1.m_2 composer2 = (g1.m_2) p0;
                int intValue2 = ((Number) p1).intValue();
                if (composer2.D(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String titleText = cp.c_2.e(composer2, R.string.admin_tools_report_your_answer_title);
                    String hint = cp.c_2.e(composer2, R.string.admin_tools_report_your_answer_hint);
                    String positiveButtonText = cp.c_2.e(composer2, R.string.admin_tools_send);
                    String negativeButtonText = cp.c_2.e(composer2, R.string.admin_tools_back);
                    // Unlike mode 0, this branch tests with m rather than L, and both callbacks
                    // depend only on adminToolsViewModel; the answer array is not tested.
                    boolean valueChangeInvalid = composer2.m(adminToolsViewModel);
                    Object valueChangeValue = composer2.h();
                    Object emptyKey2 = g1.m_2.a_2.a;
                    if (valueChangeInvalid || valueChangeValue == emptyKey2) {
                        valueChangeValue = new androidx.room.d0_2(adminToolsViewModel, 2);
                        composer2.F(valueChangeValue);
                    }
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) valueChangeValue;
                    boolean confirmInvalid = composer2.m(adminToolsViewModel);
                    Object confirmValue2 = composer2.h();
                    if (confirmInvalid || confirmValue2 == emptyKey2) {
                        confirmValue2 = new androidx.room.n0_2(adminToolsViewModel, 7);
                        composer2.F(confirmValue2);
                    }
                    // The char[] goes to InputDialog as it is, and the two objects built above
                    // become its value-change and confirm callbacks.
                    InputDialogKt.InputDialog(null, titleText, hint, positiveButtonText, negativeButtonText, answer, false, onValueChange, (kotlin.jvm.functions.Function0) confirmValue2, null, composer2, 12585984, 1025);
                } else {
                    composer2.w();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
