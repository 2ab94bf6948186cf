/*
 * Chooses a color resource from a fixed selection flag: ColorRes.white when selected,
 * ColorRes.transparent otherwise.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import app.res.ColorRes;
import kotlin.jvm.functions.Function0;

public final class WhiteOrTransparentColor implements Function0 {
    public final boolean selected;

    public WhiteOrTransparentColor(boolean selected) {
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.selected ? ColorRes.white : ColorRes.transparent;
    }
}
