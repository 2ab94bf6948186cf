/*
 * Forwards the modifier and item list to PlateButtonsKt.PlateButtons, deriving its flags from the
 * stored changedFlags.
 */
package com.norvavex.bronline.game.ui.plates;

import kotlin.Unit;

import f5.j;

import g1.m_2;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PlateListContent implements Function2 {

    public final androidx.compose.ui.d_2 modifier;
    public final List items;
    /**
     * Kept from construction and reused on every invoke.
     */
    public final int changedFlags;

    public PlateListContent(androidx.compose.ui.d_2 modifier, List items, int changedFlags) {
        this.modifier = modifier;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        // The low bit is forced on before j.d, so changedFlags 6 becomes 7 and 7 stays 7.
        int updatedFlags = j.d(this.changedFlags | 1);
        PlateButtonsKt.PlateButtons(this.modifier, this.items, (m_2) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
