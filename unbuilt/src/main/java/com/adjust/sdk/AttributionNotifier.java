/*
 * Passes its stored AdjustAttribution to onAttributionRead on the owner's val$b field, on whatever
 * thread runs it.
 */
package com.adjust.sdk;

public final class AttributionNotifier implements Runnable {
    public final AdjustInstance$m owner;
    public final AdjustAttribution attribution;

    public AttributionNotifier(AdjustInstance$m owner, AdjustAttribution attribution) {
        this.owner = owner;
        this.attribution = attribution;
    }

    @Override
    public final void run() {
        this.owner.val$b.onAttributionRead(this.attribution);
    }
}
