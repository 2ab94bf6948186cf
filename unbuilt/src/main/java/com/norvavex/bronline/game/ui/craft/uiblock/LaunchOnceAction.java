/*
 * Click handler with two paths. When invokeDirectly is set, it runs the action right away.
 * Otherwise it starts a CraftListItemContent.LaunchOnceJob on the given scope and hands it the
 * mutable state; the action itself is not called on that path.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import async.CoroutineLauncher;
import coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.MutableState;

public final class LaunchOnceAction implements Function0 {
    public final boolean invokeDirectly;
    public final Function0 action;
    public final CoroutineScope coroutineScope;
    public final MutableState state;

    public LaunchOnceAction(boolean invokeDirectly, Function0 action, CoroutineScope coroutineScope, MutableState state) {
        this.invokeDirectly = invokeDirectly;
        this.action = action;
        this.coroutineScope = coroutineScope;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.invokeDirectly) {
            this.action.invoke();
        } else {
            CraftListItemContent.LaunchOnceJob block = new CraftListItemContent.LaunchOnceJob(this.state, null);
            // Context and start are passed as null so the launcher uses its defaults. invoke
            // returns Unit without waiting for the launched job.
            CoroutineLauncher.launch$default(this.coroutineScope, null, null, block, 3);
        }
        return Unit.INSTANCE;
    }
}
