package com.norvavex.bronline.game.core.utils;

import java.net.InetAddress;

/**
 * Kind 0 maps an address to its host address string; any other kind takes a layout scope and
 * returns Unit.
 */
public final class HostAddressMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public HostAddressMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-zero kind casts its argument to the layout scope, so another type throws
        // ClassCastException, and then returns kotlin.Unit.INSTANCE.
        switch (kind) {
            case 0:
                InetAddress address = (InetAddress) obj;
                return address.getHostAddress();
            default:
                androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                return kotlin.Unit.INSTANCE;
        }
    }
}
