/*
 * Wraps a Function0 and, by id, either runs it for its side effect and returns Unit (id 0) or
 * returns its result as a List (any other id). For the List case, el.v_2.a is returned instead
 * when the call throws SSLPeerUnverifiedException.
 */
package com.norvavex.bronline.game.ui.bprewards;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class BpRewardsSafeInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed per instance; only 0 is handled apart from the List branch.
     */
    public final int id;
    public final kotlin.jvm.functions.Function0 $action;

    public BpRewardsSafeInvoker(int i, kotlin.jvm.functions.Function0 function0) {
        this.id = i;
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                // Case 0 runs the action and discards its result.
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                List list;
                try {
                    // Lets the checked exception be caught; the call may throw it without declaring it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // A non-List result makes this cast throw ClassCastException, which the catch
                    // does not cover.
                    list = (List) this.$action.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    list = el.v_2.a;
                }
                return list;
            }
        }
    }
}
