/*
 * Turns Android view clicks into calls on a ClickCallback. Each listener holds one fixed source
 * id, and every onClick passes that id on, so one callback can serve many views and tell them
 * apart.
 */
package com.norvavex.bronline.generated.callback;

import android.view.View;

public final class ClickListenerCallback implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public interface ClickCallback {
        public void onSourceClicked(int sourceId);
    }

    public ClickListenerCallback(ClickCallback clickCallback, int n) {
        this.mListener = clickCallback;
        this.mSourceId = n;
    }

    @Override
    public final void onClick(View view) {
        this.mListener.onSourceClicked(this.mSourceId);
    }
}
