package com.norvavex.bronline.game.gui.drivingschool.ui;

import androidx.core.widget.NestedScrollView;

public final class ScrollChangeListener implements NestedScrollView.d_2 {

    public final DrivingSchoolPageScreen screen;

    public final int index;

    /**
     * Pairs a page screen with the index given at construction.
     */
    public ScrollChangeListener(DrivingSchoolPageScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }
}
