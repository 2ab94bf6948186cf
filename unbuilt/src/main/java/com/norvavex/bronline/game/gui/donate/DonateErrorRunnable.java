/*
 * Runnable with two behaviours picked by kind. Kind 0 takes a GUIDonate and asks its
 * DonateViewModel to show an error message whose title and body are the common_error and
 * donate_error_body strings read from the fragment's activity. Any other kind calls d on its
 * target.
 */
package com.norvavex.bronline.game.gui.donate;

import android.content.Context;

import com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel;

import io.appmetrica.analytics.impl.w1_2;

import res.R;

public final class DonateErrorRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DonateErrorRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Shows the donate error message
                GUIDonate fragment = (GUIDonate) this.target;
                DonateViewModel viewModel = fragment.getDonateViewModel();
                Context activity = fragment.getActivity();
                String title = "STUB";
                // The activity is looked up separately for title and body; if the fragment is
                // detached at either point, that text keeps its default literal instead of
                // throwing.
                if (activity != null) {
                    String string = activity.getString(R.string.common_error);
                    if (string != null) {
                        title = string;
                    }
                }
                String str = "STUB";
                Context activity2 = fragment.getActivity();
                if (activity2 != null) {
                    String string2 = activity2.getString(R.string.donate_error_body);
                    if (string2 != null) {
                        str = string2;
                    }
                }
                viewModel.showMessage(0, title, str);
                return;
            }
            default:
                ((w1_2) this.target).d();
                return;
        }
    }
}
