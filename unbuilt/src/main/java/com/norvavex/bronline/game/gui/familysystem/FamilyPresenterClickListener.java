/*
 * Click listener with two actions: kind 0 calls InAppViewManager.onCloseClick on the target, and
 * any other kind casts the target to Presenter and calls refresh on it. The clicked view is never
 * used.
 */
package com.norvavex.bronline.game.gui.familysystem;

import android.view.View;

import presenter.Presenter;

public final class FamilyPresenterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FamilyPresenterClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InAppViewManager.onCloseClick((InAppViewManager) this.target);
                break;
            default:
                ((Presenter) this.target).refresh();
                break;
        }
    }
}
