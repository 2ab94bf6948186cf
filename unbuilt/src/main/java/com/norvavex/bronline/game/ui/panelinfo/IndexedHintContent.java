/*
 * Draws one hint by position. It takes an index, looks up the matching entry of the model's hint
 * list, fetches that entry's bitmap by image name, and passes it with the styled description and
 * image width to PanelInfoImage. HintBlockContent builds it for its paged block.
 */
package com.norvavex.bronline.game.ui.panelinfo;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.core.extension.ExtensionUtils;
import com.norvavex.bronline.game.gui.panelinfo.model.PanelInfoContentModel;
import com.norvavex.bronline.game.gui.panelinfo.model.PanelInfoModel;

import kotlin.Unit;

import el.t_2;

import g1.m_2;

import java.util.Map;

import kotlin.jvm.functions.Function3;

public final class IndexedHintContent implements Function3 {

    public final PanelInfoModel panelModel;

    public final Map bitmaps;

    public IndexedHintContent(PanelInfoModel panelModel, Map bitmaps) {
        this.panelModel = panelModel;
        this.bitmaps = bitmaps;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = ((Number) obj).intValue();
        m_2 composer = (m_2) obj2;
        int changed = ((Number) obj3).intValue();
        // Only when bits 2 and 4 of changed are both clear does composer.j(index) set one of them:
        // true sets 4 and false sets 2.
        if ((changed & 6) == 0) {
            changed |= composer.j(index) ? 4 : 2;
        }
        if (composer.D(changed & 1, (changed & 19) != 18)) {
            PanelInfoContentModel model = (PanelInfoContentModel) t_2.V(index, this.panelModel.getAllHints());
            // A null lookup draws nothing. Each branch calls composer.M with its own key, and both
            // are followed by the single composer.E call below.
            if (model == null) {
                composer.M(897529898);
            } else {
                composer.M(897529899);
                String imageName = model.getImageName();
                // An image name absent from the map gives null from Map.get, and that null is
                // passed on to PanelInfoImage.
                Bitmap bitmap = (Bitmap) this.bitmaps.get(imageName);
                PanelInfoImageKt.PanelInfoImage(bitmap, ExtensionUtils.toStyledText(model.getDescriptionText()), model.getWidthOfImage(), (m_2) composer, 0);
            }
            composer.E();
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
