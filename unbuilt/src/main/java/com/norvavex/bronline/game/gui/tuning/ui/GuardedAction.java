/*
 * Zero-argument function that runs one of five actions on its target, chosen by kind. It activates
 * the tuning main screen's view model, hides the calendar, starts a coroutine on the JalriVia view
 * model, returns a value computed from an m0.o0_2 target, or fires a RemoteAction's PendingIntent.
 * Every kind except 3 returns Unit. Any Throwable raised inside is rethrown unchanged, checked or
 * not, so callers going through Function0 see the original exception type.
 */
package com.norvavex.bronline.game.gui.tuning.ui;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;

import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.calendar.CalendarViewModel;
import com.norvavex.bronline.game.gui.jalrivia.JalriViaCoroutine;
import com.norvavex.bronline.game.gui.jalrivia.JalriViaViewModel;

public final class GuardedAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public GuardedAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    {
                        TuningMainFragment fragment = (TuningMainFragment) this.target;
                        fragment.getViewModel().setState(1);
                        fragment.getViewModel().setActive(true);
                        return kotlin.Unit.INSTANCE;
                    }
                case 1:
                    ((CalendarViewModel) this.target).setVisible(false);
                    return kotlin.Unit.INSTANCE;
                case 2:
                    {
                        JalriViaViewModel viewModel = (JalriViaViewModel) this.target;
                        CoroutineExtensions.launchInScope(viewModel, new JalriViaCoroutine(viewModel, null));
                        return kotlin.Unit.INSTANCE;
                    }
                case 3:
                    {
                        m0.o0_2 state = (m0.o0_2) this.target;
                        // Only kind 3 returns something other than Unit, and which of the two
                        // calls supplies the value depends on state.k.a().
                        return state.k.a() ? state.t.n() : state.k();
                    }
                default:
                    {
                        PendingIntent actionIntent = ((RemoteAction) this.target).getActionIntent();
                        // API 34 and above send the intent with an options bundle built from
                        // ActivityOptions.makeBasic(); older versions send it without options.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                actionIntent.send(i3.w_2.a(ActivityOptions.makeBasic()).toBundle());
                            } catch (PendingIntent.CanceledException e4) {
                                // A cancelled intent is logged and swallowed, so invoke still
                                // returns Unit.
                                Log.e("TextClassification",
                                        "error sending pendingIntent: " + actionIntent + " error: " + e4);
                            }
                        } else {
                            // Below API 34 a cancelled intent is likewise only logged.
                            try {
                                actionIntent.send();
                            } catch (PendingIntent.CanceledException e4) {
                                Log.e("TextClassification",
                                        "error sending pendingIntent: " + actionIntent + " error: " + e4);
                            }
                        }
                        return kotlin.Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only ends the path, and the caught
            // Throwable reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original object is thrown whatever
        // its type.
        throw (T) thrown;
    }
}
