/*
 * Draws the hint panel as a paged block. On each pass it counts the model's hints and passes that
 * count, the shared list state and an IndexedHintContent wrapped through o1.e_2.b to
 * PageIndicatorBlock.pageIndicator. When composer.D returns false, the body is skipped and
 * composer.w runs instead.
 */
package com.norvavex.bronline.game.ui.panelinfo;

import com.norvavex.bronline.game.gui.panelinfo.model.PanelInfoModel;

import com.norvavex.bronline.game.ui.widget.block.PageIndicatorBlock;

import kotlin.Unit;

import g1.m_2;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class HintBlockContent implements Function2 {

    public final PanelInfoModel panelModel;

    public final m0.b_2 listState;

    public final Map images;

    public HintBlockContent(m0.b_2 listState, PanelInfoModel panelModel, Map images) {
        this.listState = listState;
        this.panelModel = panelModel;
        this.images = images;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        int changed = ((Number) obj2).intValue();
        // (changed & 3) != 2 is false only when the low two bits are binary 10. For example,
        // changed = 2 gives false and changed = 3 gives true.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            PanelInfoModel model = this.panelModel;
            int count = model.getAllHints().size();
            o1.d_2 content = o1.e_2.b(1834304533, new IndexedHintContent(model, this.images), composer);
            PageIndicatorBlock.pageIndicator(this.listState, count, content, composer, 384);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
