/*
 * Shares one click listener class between two kinds of target, chosen by an integer kind. For kind
 * 0 the target is a RadialMenuCar, which is hidden before code 10 is sent. For any other kind the
 * target is a SearchPanel, whose input is cleared and whose results are refreshed.
 */
package com.norvavex.bronline.game.gui.radialmenuforcar;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import search.SearchPanel;

public final class RadialMenuCarSwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Nothing checks that the object matches the kind. A mismatch surfaces as a ClassCastException
     * on the first click.
     */
    public RadialMenuCarSwitchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 is the radial menu item, any other kind clears the search field
        switch (this.kind) {
            // Follows the same hide-then-send order as the item 9 and item 11 listeners.
            case 0: {
                RadialMenuCar radialMenuCar = (RadialMenuCar) this.target;
                radialMenuCar.hideMenu();
                radialMenuCar.getActionSender().send(10);
                break;
            }
            // Every kind other than 0 lands here, so kinds 1 and 7 behave identically.
            default: {
                SearchPanel searchPanel = (SearchPanel) this.target;
                EditText searchInput = searchPanel.searchInput;
                // A panel without a search input does nothing at all, not even a refresh.
                if (searchInput != null) {
                    Editable text = searchInput.getText();
                    // A null Editable skips the clear, but refreshResults still runs.
                    if (text != null) {
                        text.clear();
                    }
                    searchPanel.refreshResults();
                }
                break;
            }
        }
    }
}
