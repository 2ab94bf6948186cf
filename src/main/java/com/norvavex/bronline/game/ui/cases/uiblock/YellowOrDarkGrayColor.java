/*
 * Chooses a color resource from a fixed selection flag: ColorRes.yellow when selected,
 * ColorRes.dark_gray otherwise.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import app.res.ColorRes;
import kotlin.jvm.functions.Function0;

public final class YellowOrDarkGrayColor implements Function0 {
    public final boolean selected;

    public YellowOrDarkGrayColor(boolean selected) {
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.selected ? ColorRes.yellow : ColorRes.dark_gray;
    }
}
