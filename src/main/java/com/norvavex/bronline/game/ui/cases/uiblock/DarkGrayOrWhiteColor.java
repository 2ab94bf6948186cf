/*
 * Picks a color resource from a fixed selection flag: ColorRes.dark_gray for a selected item,
 * ColorRes.white for any other.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import app.res.ColorRes;
import kotlin.jvm.functions.Function0;

public final class DarkGrayOrWhiteColor implements Function0 {
    public final boolean selected;

    public DarkGrayOrWhiteColor(boolean selected) {
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.selected ? ColorRes.dark_gray : ColorRes.white;
    }
}
