/*
 * Runnable that dispatches on a kind code to small UI jobs on its target: posting a back handler,
 * refreshing a UI helper, requesting layout inside a TextInputLayout, collapsing a toolbar's
 * action view, or showing the soft keyboard.
 */
package ui.backpress;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.view.menu.h_2;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import compat.SystemServices;
import widget.UiHelper;

public final class ViewRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                HelpshiftSdk.handlePosted((HelpshiftSdk) target);
                return;
            case 1:
                UiHelper.refresh((UiHelper) target);
                return;
            case 2:
                ((TextInputLayout) target).d.requestLayout();
                return;
            case 3:
                // The toolbar's Q may be null and its b may be null; either case leaves the
                // toolbar untouched.
                Toolbar.f_2 presenter = ((Toolbar) target).Q;
                h_2 item = null;
                if (presenter == null) {
                    item = null;
                } else {
                    item = presenter.b;
                }
                if (item != null) {
                    item.collapseActionView();
                }
                return;
            default:
                View view = (View) target;
                InputMethodManager inputMethodManager = SystemServices.getSystemService(view.getContext(), InputMethodManager.class);
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a request rather than a forced show.
                inputMethodManager.showSoftInput(view, 1);
                return;
        }
    }
}
