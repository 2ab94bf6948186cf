/*
 * Runnable that picks its work by kind. Kind 0 posts a CallbackRunnable for an
 * InAppMessageController onto a ViewGroup's queue, so it runs after the view's pending work. Any
 * other kind passes target and payload to U9.a.
 */
package app.inapp;

import android.view.ViewGroup;

import io.appmetrica.analytics.impl.Jg;
import io.appmetrica.analytics.impl.U9;

public final class DeferredTask implements Runnable {
    public final Object payload;
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // target and payload must have the types the kind expects, or the casts throw
                // ClassCastException.
                InAppMessageController owner = (InAppMessageController)this.target;
                ((ViewGroup)this.payload).post(new CallbackRunnable(owner, 0));
                break;
            default:
                U9.a((U9) this.target, (Jg) this.payload);
        }
    }
}
