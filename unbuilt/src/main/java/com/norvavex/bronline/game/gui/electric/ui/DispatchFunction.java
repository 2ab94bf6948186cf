/*
 * Runs one of two deferred actions picked by an integer fixed at construction: setting up the
 * charge raise for an ElectricChargeFragment, or passing a new stream to a connection's listener.
 * The owner and argument are cast to the types the selector expects, so a mismatched pair fails
 * with ClassCastException when invoked.
 */
package com.norvavex.bronline.game.gui.electric.ui;

import com.norvavex.bronline.databinding.ElectricChargeBinding;

import java.io.IOException;

public final class DispatchFunction implements kotlin.jvm.functions.Function0 {
    public final int i;
    public final Object owner;
    public final Object argument;

    public DispatchFunction(int i, Object owner, Object argument) {
        this.i = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int i = this.i;
        Object argument = this.argument;
        Object owner = this.owner;
        // Selector 0 sets up the charge raise for the fragment and binding. Any other value hands
        // newStream to connection.a.b.
        switch (i) {
            case 0:
                return ElectricChargeFragment.setupRaiseCharge((ElectricChargeFragment) owner, (ElectricChargeBinding) argument);
            default:
                sp.m_2 connection = (sp.m_2) owner;
                sp.r_2 newStream = (sp.r_2) argument;
                try {
                    // lets the IOException catch compile against methods that do not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.a.b(newStream);
                } catch (IOException e) {
                    // The listener failure is logged at level 4 with connection.c, then
                    // newStream.c is called with PROTOCOL_ERROR and the same exception.
                    okhttp3.internal.platform.c_2 platform = okhttp3.internal.platform.c_2.a;
                    okhttp3.internal.platform.c_2.a.j(4, "Http2Connection.Listener failure for " + connection.c, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        newStream.c(sp.b_2.PROTOCOL_ERROR, e);
                    } catch (IOException unused) {
                    }
                }
                // Reached after success and after a handled listener failure alike.
                return kotlin.Unit.INSTANCE;
        }
    }
}
