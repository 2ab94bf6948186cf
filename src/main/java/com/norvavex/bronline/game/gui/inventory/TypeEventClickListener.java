/*
 * Sends game event 7 on every click. It holds no state, so one instance can serve any view.
 */
package com.norvavex.bronline.game.gui.inventory;

import android.view.View;

import gameevents.GameEventSender;

public final class TypeEventClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        GameEventSender.sendEvent(7);
    }
}
