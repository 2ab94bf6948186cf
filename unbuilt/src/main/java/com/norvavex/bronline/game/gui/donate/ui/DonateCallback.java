/*
 * Function1 that dispatches on kind to one of five actions on target. Kind 0 stores a selected id
 * in the fragment's second view model. Kind 1 handles an inventory slot. Kind 2 calls a Function0.
 * Kind 3 runs a task on a view's thread. Any other kind sets an input result.
 */
package com.norvavex.bronline.game.gui.donate.ui;

import android.os.Handler;
import android.os.Looper;

import io.appmetrica.analytics.impl.vp_2;

import i3.InputResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import u0.ViewWrapper;

import y0.ResultHolder;

import com.norvavex.bronline.game.gui.inventory.GUICarsTrunkOrCloset;

public final class DonateCallback implements Function1 {
    public final int kind;
    public final Object target;

    public DonateCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                DonateFragment2 donateFragment2 = (DonateFragment2) target;
                // The argument must be a non-null Long; unboxing null throws NullPointerException.
                long longValue = ((Long) obj).longValue();
                donateFragment2.getViewModel2().setSelectedId(longValue);
                return Unit.INSTANCE;
            case 1:
                return GUICarsTrunkOrCloset.handleSlot((GUICarsTrunkOrCloset) target, (Integer) obj);
            case 2:
                Function0 function0 = (Function0) target;
                ((Float) obj).floatValue();
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                ViewWrapper viewWrapper = (ViewWrapper) target;
                final Function0 task = (Function0) obj;
                // A null handler counts as a null looper. A calling thread without a looper
                // therefore runs the task at once, while one with a looper reaches the post branch
                // and skips the task.
                Handler handler = viewWrapper.view.getHandler();
                // Run directly on the view's thread, otherwise post it there
                if ((handler != null ? handler.getLooper() : null) != Looper.myLooper()) {
                    Handler handler2 = viewWrapper.view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new vp_2(task, 1));
                    }
                } else {
                    task.invoke();
                }
                return Unit.INSTANCE;
            default:
                ((ResultHolder) target).setResult((InputResult) obj);
                return Unit.INSTANCE;
        }
    }
}
