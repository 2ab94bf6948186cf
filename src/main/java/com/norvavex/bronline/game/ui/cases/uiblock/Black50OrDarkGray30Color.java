/*
 * Picks a color resource from a fixed selection flag: ColorRes.black_50 when selected,
 * ColorRes.dark_gray_30 otherwise, returned each time invoke is called.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import app.res.ColorRes;
import kotlin.jvm.functions.Function0;

public final class Black50OrDarkGray30Color implements Function0 {
    public final boolean selected;

    public Black50OrDarkGray30Color(boolean selected) {
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.selected ? ColorRes.black_50 : ColorRes.dark_gray_30;
    }
}
