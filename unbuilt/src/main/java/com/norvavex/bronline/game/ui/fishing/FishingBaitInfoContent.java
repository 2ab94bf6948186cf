/*
 * Stores text, highlight, description and a FishingBaitObj, and on each invoke passes them with
 * the composer to FishingBaitTextKt.FishingBaitPhrase.
 */
package com.norvavex.bronline.game.ui.fishing;

import com.norvavex.bronline.game.gui.fishing.data.FishingBaitObj;

public final class FishingBaitInfoContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final String highlight;
    public final String description;
    public final FishingBaitObj bait;

    public FishingBaitInfoContent(String text, String highlight, String description, FishingBaitObj bait, int changed) {
        this.text = text;
        this.highlight = highlight;
        this.description = description;
        this.bait = bait;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g1.m_2 composer = (g1.m_2) composerArg;
        // changedArg goes unread, so the flags are f5.j.d(1) on every call, whatever mask the
        // caller supplies.
        int flags = f5.j.d(1);
        FishingBaitTextKt.FishingBaitPhrase(text, highlight, description, bait, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
