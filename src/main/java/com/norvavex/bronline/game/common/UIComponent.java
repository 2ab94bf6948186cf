/*
 * Base for views hosted in a UIContainer: subclasses inflate and expose their view, react to show
 * and hide, and get their context from the parent.
 */
package com.norvavex.bronline.game.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class UIComponent {

    private UIContainer mParent = null;

    public abstract View inflateView(LayoutInflater inflater, UIContainer container);
    public abstract View getView();
    public abstract void onShow();
    public abstract void onHide();

    public final void setParent(UIContainer parent) {
        this.mParent = parent;
    }

    /**
     * setParent must be called first, because with no parent set this throws NullPointerException.
     */
    public final Context getContext() {
        return mParent.getContext();
    }
}
