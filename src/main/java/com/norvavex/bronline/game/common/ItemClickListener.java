/*
 * Click listener that forwards a stored view, item id and action to the fragment's
 * handleItemClick.
 */
package com.norvavex.bronline.game.common;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener{

    public final BaseFragment handler;
    public final View view;
    public final long itemId;
    public final kotlin.jvm.functions.Function0 action;

    public ItemClickListener(BaseFragment handler, View view, long itemId, kotlin.jvm.functions.Function0 action) {
        this.handler = handler;
        this.view = view;
        this.itemId = itemId;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Passes the view captured at construction, not the clicked view v.
        handler.handleItemClick(view, itemId, action);
    }
}
