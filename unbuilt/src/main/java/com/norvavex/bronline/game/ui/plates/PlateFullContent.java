/*
 * Keeps thirteen plate screen values and, each time it is invoked with a composer, hands them to
 * InAppViewManager.PlatesContent with flags from j.d(1). The int the caller passes is read and
 * dropped. Unlike PlateBlockContent, nothing is cached here: the four callbacks arrive ready-made
 * and are passed on as they are.
 */
package com.norvavex.bronline.game.ui.plates;

import kotlin.Unit;

import f5.j;

import g1.m_2;
import g1.t1_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards its thirteen captured values, in this order, to PlatesContent.
 */
public final class PlateFullContent implements Function2 {

    public final int selectedIndex;

    public final String title;

    public final int width;

    public final int height;

    public final int rounding;

    public final boolean expanded;

    /**
     * textStyle and labelStyle take the two t1_2 positions that PlateBlockContent fills with
     * availableFonts and activePlate.
     */
    public final t1_2 textStyle;

    public final t1_2 labelStyle;

    public final Function0 onSelect;

    public final Function0 onLongPress;

    public final Function0 onEdit;

    public final Function0 onDelete;

    public final List items;

    public PlateFullContent(List items, int selectedIndex, String title, int width, int height, int rounding, boolean expanded, t1_2 textStyle, t1_2 labelStyle, Function0 onSelect, Function0 onLongPress, Function0 onEdit, Function0 onDelete, int changed) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.width = width;
        this.height = height;
        this.rounding = rounding;
        this.expanded = expanded;
        this.textStyle = textStyle;
        this.labelStyle = labelStyle;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passing anything other than an m_2 as the first argument throws ClassCastException.
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        // The constructor does not keep its changed argument, so only j.d(1) is passed here.
        int updatedFlags = j.d(1);
        // width, height and rounding are all int, so a swapped argument still compiles; keep this
        // order matched to PlatesContent.
        InAppViewManager.PlatesContent(this.items, this.selectedIndex, this.title, this.width, this.height, this.rounding, this.expanded, this.textStyle, this.labelStyle, this.onSelect, this.onLongPress, this.onEdit, this.onDelete, (m_2) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
