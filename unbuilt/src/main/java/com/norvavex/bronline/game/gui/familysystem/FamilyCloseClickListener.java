/*
 * Click listener that covers three targets, chosen by kind: a FamilyBindingOwnerHandler, an
 * InventoryScreen or an InAppMessageController.
 */
package com.norvavex.bronline.game.gui.familysystem;

import android.view.View;

import com.norvavex.bronline.game.gui.inventory.InventoryScreen;

import app.inapp.DismissReason;
import app.inapp.InAppMessage;
import app.inapp.InAppMessageController;

public final class FamilyCloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FamilyCloseClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 call static click handlers, and any other value takes the in-app message
        // branch.
        switch (this.kind) {
            case 0:
                FamilyBindingOwnerHandler.onOwnerClick((FamilyBindingOwnerHandler) this.target);
                break;
            case 1:
                InventoryScreen.onInitClick((InventoryScreen) this.target);
                break;
            default:
                InAppMessageController inAppMessageController = (InAppMessageController) this.target;
                // Dismisses the controller's current message, passing its type and text with
                // OUTSIDE_CLICK as the reason; currentMessage must be set, or reading its fields
                // throws NullPointerException.
                InAppMessage inAppMessage = inAppMessageController.currentMessage;
                inAppMessageController.dismiss(inAppMessage.type, inAppMessage.text, DismissReason.OUTSIDE_CLICK);
                break;
        }
    }
}
