/*
 * One Function0 that runs one of three deferred actions chosen by selector i and casts owner and
 * argument to whatever that action needs. Selector 0 binds a tuning layout, 1 passes a craft
 * element to a one-argument callback, and any other value sends the intent carried by a text
 * classification. Failures of any kind leave invoke() through rethrow.
 */
package com.norvavex.bronline.game.gui.electric.ui;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import com.norvavex.bronline.databinding.TuningLayoutBinding;

import craft.CraftElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionFunction implements kotlin.jvm.functions.Function0 {
    public final int i;
    /**
     * The runtime type must match the selector: a TuningLayoutBinding, a Function1 or a Context. A
     * mismatch fails with ClassCastException only when invoke() runs.
     */
    public final Object owner;
    public final Object argument;

    public ActionFunction(int i, Object owner, Object argument) {
        this.i = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.i) {
                case 0:
                    return TuningLayoutScreen.bindLayout((TuningLayoutBinding) this.owner, (TuningLayoutScreen) this.argument);
                case 1:
                    {
                        ((Function1) this.owner).invoke((CraftElement) this.argument);
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        Context context = (Context) this.owner;
                        TextClassification classification = (TextClassification) this.argument;
                        String text = classification.getText();
                        // The request code is the hash of the classification text, or 0 when the
                        // text is null, so different texts get separate PendingIntents instead of
                        // replacing one.
                        PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                                classification.getIntent(), 201326592);
                        // From API 34 the send carries explicit ActivityOptions and a cancelled
                        // intent is only logged. On older versions a CanceledException reaches the
                        // outer catch and is rethrown.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                activity.send(i3.w_2.a(ActivityOptions.makeBasic()).toBundle());
                            } catch (PendingIntent.CanceledException e) {
                                Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                            }
                        } else {
                            activity.send();
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
