/*
 * Runs one of three unrelated actions chosen by an int fixed at construction, casting the two
 * captured objects to whatever that branch needs. Selector 0 calls onConnectToStreamer on the
 * catch-streamer view model with the captured string. Selector 1 feeds every occupied element of a
 * hash set to a target. Any other value sets an admin-tools screen type.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

import com.norvavex.bronline.game.gui.admintools.AdminToolsUiState;
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerViewModel;

public final class CatchStreamerDispatchAction implements kotlin.jvm.functions.Function0 {
    public final int $$switch_0;
    public final Object $action;
    public final Object $closeAction;

    public CatchStreamerDispatchAction(int i, Object obj, Object obj2) {
        this.$$switch_0 = i;
        this.$action = obj;
        this.$closeAction = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$$switch_0) {
            case 0:
                ((CatchStreamerViewModel) this.$action).onConnectToStreamer((String) this.$closeAction);
                return kotlin.Unit.INSTANCE;
            case 1: {
                v.q0_2 set = (v.g0_2) this.$action;
                g1.l0_2 target = (g1.l0_2) this.$closeAction;
                Object[] elements = set.b;
                long[] metadata = set.a;
                // metadata packs one byte per slot, eight to a long, and lastIndex stops one word
                // short of the array end.
                int lastIndex = metadata.length - 2;
                // Walks the set's slot metadata and passes every occupied element to the target.
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        long slot = metadata[i];
                        if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                            // count is 8 for every word before lastIndex and 7 for the last one.
                            // For example, with lastIndex 1: i 0 gives ~(-1)>>>31 = 0, so count is
                            // 8; i 1 gives ~0>>>31 = 1, so count is 7, after which the loop
                            // breaks.
                            int count = 8 - (~(i - lastIndex) >>> 31);
                            for (int j = 0; j < count; j++) {
                                // A slot byte below 128 marks an occupied slot, and its element
                                // sits at index i*8 + j in elements.
                                if ((0xffL & slot) < 128L) {
                                    target.o(elements[(i << 3) + j]);
                                }
                                slot >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                AdminToolsUiState adminToolsUiState = (AdminToolsUiState) this.$action;
                AdminToolsViewModel adminToolsViewModel = (AdminToolsViewModel) this.$closeAction;
                if (k2.c_2.A(adminToolsUiState.getCategoryId())) {
                    adminToolsViewModel.setScreenType(7);
                } else {
                    adminToolsViewModel.setScreenType(6);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
