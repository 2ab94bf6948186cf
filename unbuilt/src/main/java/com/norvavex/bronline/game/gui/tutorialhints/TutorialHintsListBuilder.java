/*
 * Appends one TutorialHintItem per entry of texts to the caller-owned hintItems list, reading the
 * colour and the two integers for entry i from position i of the other lists. Nothing is cleared
 * first, so each invoke call adds a full new batch, and the result is always Unit.
 */
package com.norvavex.bronline.game.gui.tutorialhints;

import kotlin.Unit;

import el.t_2;

import java.util.ArrayList;
import java.util.List;

import com.norvavex.bronline.game.core.extension.ExtensionUtils;
import z1.f0_2;

public final class TutorialHintsListBuilder implements kotlin.jvm.functions.Function0 {
    public final Object texts;
    public final Object colors;
    public final Object primaryValues;
    public final Object secondaryValues;
    public final ArrayList hintItems;

    public TutorialHintsListBuilder(List texts, List colors, List primaryValues, List secondaryValues, ArrayList hintItems) {
        this.texts = texts;
        this.colors = colors;
        this.primaryValues = primaryValues;
        this.secondaryValues = secondaryValues;
        this.hintItems = hintItems;
    }

    // Builds one hint item per text; a missing colour falls back to the default value.
    @Override
    public final Object invoke() {
        List list = (List) this.texts;
        int size = list.size();
        // An empty texts list adds nothing. primaryValues and secondaryValues must be at least as
        // long as texts, or get throws IndexOutOfBoundsException part way through, leaving the
        // earlier items already in hintItems.
        for (int i = 0; i < size; i++) {
            String str = (String) t_2.V(i, (List) this.colors);
            long color = str != null ? ExtensionUtils.parseColor(str) : f0_2.e;
            ArrayList list2 = this.hintItems;
            list2.add(new TutorialHintItem(ExtensionUtils.formatText((String) list.get(i)), ((Number) ((List) this.primaryValues).get(i)).intValue(), ((Number) ((List) this.secondaryValues).get(i)).intValue(), color, false, null));
        }
        return Unit.INSTANCE;
    }
}
