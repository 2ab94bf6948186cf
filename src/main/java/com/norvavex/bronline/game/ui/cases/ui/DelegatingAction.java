/*
 * Wraps a no-argument Kotlin function so it can be passed where a Function0 is expected. Each
 * invoke calls the wrapped function once and returns Unit.
 */
package com.norvavex.bronline.game.ui.cases.ui;

public final class DelegatingAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onClickSubject;

    public DelegatingAction(int variant, kotlin.jvm.functions.Function0 onClickSubject) {
        this.variant = variant;
        this.onClickSubject = onClickSubject;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default branch both run the same call, so any variant gives the same
        // result. The wrapped function's return value is dropped.
        switch (this.variant) {
            case 0:
                this.onClickSubject.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.onClickSubject.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
