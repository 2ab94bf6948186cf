/*
 * Relays every scroll change of a NestedScrollView to DrivingSchoolPageScreen.onPageScrolled,
 * tagged with the page index fixed at construction.
 */
package com.norvavex.bronline.game.gui.drivingschool.ui;

import androidx.core.widget.NestedScrollView;

public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

    public final DrivingSchoolPageScreen screen;

    public final int index;

    public ScrollChangeListener(DrivingSchoolPageScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The scroll offsets are dropped; only the screen, the index and the scrolled view are
        // passed on.
        DrivingSchoolPageScreen.onPageScrolled(this.screen, this.index, view);
    }
}
