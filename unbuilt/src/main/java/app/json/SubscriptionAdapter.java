/*
 * Adapts a SubscriptionManager through Zl.b as a throwing function, and offers a small string hash
 * mixer.
 */
package app.json;

import android.telephony.SubscriptionManager;

import common.EventDispatcher;
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Zl;

public final class SubscriptionAdapter implements EventDispatcher.Event, FunctionWithThrowable {
    /**
     * Adds the offset to the string's hash and then multiplies, with int overflow wrapping; a
     * string hashing to 10 with offset 1 and multiplier 31 gives 341. A null string throws
     * NullPointerException.
     */
    public static int mixHash(int offset, int multiplier, String s) {
        return (s.hashCode() + offset) * multiplier;
    }

    @Override
    public Object apply(Object obj) {
        return Zl.b((SubscriptionManager) obj);
    }

    @Override
    public void invoke(Object obj) {
        ((CaseScreenArgs) obj).getClass();
    }
}
