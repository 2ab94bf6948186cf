/*
 * Wraps a Kotlin Function0 as a Runnable; each run() invokes it once and discards its return
 * value.
 */
package com.norvavex.bronline.game.core.utils;

/**
 * Runs a captured zero-argument callback.
 */
public final class RunnableInvoker implements Runnable {
    public final kotlin.jvm.functions.Function0 action;

    public RunnableInvoker(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        AppStateReporter reporter = AppStateReporter.INSTANCE;
        action.invoke();
    }
}
