/*
 * Captures the bitmap map, the panel model and a dismiss callback, and on each invoke forwards
 * them to PanelInfoGuiKt.PanelInfoGuiContent with flags from j.d(1), returning Unit.
 */
package com.norvavex.bronline.game.ui.panelinfo;

import com.norvavex.bronline.game.gui.panelinfo.model.PanelInfoModel;

import kotlin.Unit;

import f5.j;

import g1.m_2;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HintPanelRenderer implements Function2 {

    public final PanelInfoModel panelModel;

    public final Map bitmaps;

    /**
     * Passed through untouched; this class never invokes it itself.
     */
    public final Function0 onDismiss;

    public HintPanelRenderer(Map bitmaps, PanelInfoModel panelModel, Function0 onDismiss, int changed) {
        this.bitmaps = bitmaps;
        this.panelModel = panelModel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        int updatedFlags = j.d(1);
        PanelInfoGuiKt.PanelInfoGuiContent(this.bitmaps, this.panelModel, this.onDismiss, (m_2) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
