/*
 * Click callback with two behaviours picked by kind. Kind 0 dismisses a
 * DonateWebViewDialogFragment. Every other kind treats target as a social network link binding and
 * inverts its checkbox, so one tap checks an unchecked box and unchecks a checked one.
 */
package com.norvavex.bronline.game.gui.donate;

import android.view.View;
import android.widget.CompoundButton;

import com.norvavex.bronline.databinding.SocialNetworkLinkBindingBase;
import com.norvavex.bronline.game.gui.socialnetworklink.SocialNetworkLinkContent;

public final class DonateDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DonateDismissClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((DonateWebViewDialogFragment) target).dismiss();
                return;
            default: {
                SocialNetworkLinkBindingBase binding = (SocialNetworkLinkBindingBase) target;
                int stable = SocialNetworkLinkContent.$stable;
                CompoundButton compoundButton = binding.socialNetworkLinkCheckbox;
                // setChecked notifies the checkbox's change listeners when the state flips, just
                // as a direct tap on the box would.
                compoundButton.setChecked(!compoundButton.isChecked());
                return;
            }
        }
    }
}
