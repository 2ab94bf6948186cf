/*
 * One-argument callback that forwards two captured objects plus its argument to a static method
 * chosen by identifier. With 0 it calls BillingClientWrapper.addPurchaseDetails with the wrapper,
 * the Purchase and the EventBuilder argument. Any other value calls
 * AppInstaller.onInstallPermissionResult with the installer, the captured value and the argument
 * cast to Boolean. The chosen method's result is returned unchanged.
 */
package com.norvavex.bronline.game.core.utils.payment;

import com.android.billingclient.api.Purchase;
import com.norvavex.EventReporter.EventBuilder;

import app.update2.AppInstaller;

public final class PurchaseResultHandler implements sl.l_2 {
    public final int identifier;
    public final Object receiver;
    public final Object capturedValue;

    public PurchaseResultHandler(int identifier, Object receiver, Object capturedValue) {
        this.identifier = identifier;
        this.receiver = receiver;
        this.capturedValue = capturedValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (identifier) {
            case 0:
                return BillingClientWrapper.addPurchaseDetails((BillingClientWrapper) this.receiver,
                        (Purchase) this.capturedValue,
                        (EventBuilder) obj);
            default:
                return AppInstaller.onInstallPermissionResult((AppInstaller) this.receiver,
                        (androidx.fragment.app.x_2) this.capturedValue,
                        (Boolean) obj);
        }
    }
}
