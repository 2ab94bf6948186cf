package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.gui.fractions.FractionsHandler;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Holds either a success callback or an error message, depending on which
 * interface it is used through.
 */
public final class ResultListener implements OnSuccessListener, fj.y_2 {
    public final Object payload;
    public ResultListener(Object payload) {
        this.payload = payload;
    }

    @Override
    public Object c() {
        // Through fj.y_2, payload must be a String or the cast throws ClassCastException.
        throw new dj.p_2((String) payload);
    }

    /**
     * Through OnSuccessListener, payload must be a FractionsHandler; the result is handed over
     * unchanged.
     */
    @Override
    public void onSuccess(Object o) {
        ((FractionsHandler) payload).invoke(o);
    }
}
