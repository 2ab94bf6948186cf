package com.norvavex.bronline.launcher.di;

import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Holds either a success callback or an error message, depending on which
 * interface it is used through.
 */
public final class ResultListener implements OnSuccessListener, com.google.gson.internal.ObjectConstructor {
    public final Object payload;
    public ResultListener(Object payload) {
        this.payload = payload;
    }

    @Override
    public Object construct() {
        // Through ObjectConstructor, payload must be a String or the cast throws ClassCastException.
        throw new com.google.gson.JsonIOException((String) payload);
    }

    /**
     * Through OnSuccessListener, payload must be a Function1; the result is handed over
     * unchanged.
     */
    @Override
    public void onSuccess(Object o) {
        ((Function1) payload).invoke(o);
    }
}
