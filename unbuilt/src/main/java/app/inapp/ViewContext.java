package app.inapp;

import android.content.Context;

/**
 * Pairs an in-app message controller with a context.
 */
public final class ViewContext {
    public final InAppMessageController host;
    public final Context context;

    /**
     * Stores both references as given and checks neither for null.
     */
    public ViewContext(InAppMessageController host, Context context) {
        this.host = host;
        this.context = context;
    }
}
