package com.norvavex.bronline.game.core.utils;

import java.net.InetAddress;

/**
 * Returns whether the given address is a loopback address.
 */
public final class LoopbackAddressCheck implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        InetAddress address = (InetAddress) obj;
        // Returns a boxed Boolean. A null address throws NullPointerException.
        return address.isLoopbackAddress();
    }
}
