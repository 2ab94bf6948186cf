/*
 * Composable that draws a surface clipped to a shape with rounded start corners. It fills the
 * surface through ScrollableBoxContent, which receives the shape, a brush built from the black_50
 * and black_60 colors, the modifier, a 15sdp width and the caller's content. It opens a restart
 * group, uses the changed flags to choose between drawing and skipping, and closes the group. It
 * then registers a block so Compose can rerun it.
 */
package com.norvavex.bronline.game.ui.widget.block;

import androidx.compose.ui.Modifier;

import com.norvavex.bronline.game.ui.marketplace.uiblock.TimeLeftLabel;

import g1.Composer;
import g1.ComposerImpl;
import g1.RecomposeScopeImpl;

import java.util.List;

import app.res.ColorRes;
import app.res.DimenIds;

import o0.RoundedCornerShape;

import p3.DensityResources;

import y2.ColorResources;

import z1.Color;
import z1.r0_2;

public final class BlockGradientBox {

    public static final void drawGradientBackground(Modifier modifier, o1.d_2 content, Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(10081991);

        // Merges a bit for the modifier comparison (4 if it changed, 2 if not) into the caller's
        // flags i. For example, i = 0 with an unchanged modifier gives 2.
        int currentScrollY = (composerImpl.changed(modifier) ? 0x4 : 0x2) | i;

        // D receives the low bit and whether bits 0x13 differ from 0x12. For flags 2, 2 & 0x13 =
        // 2, so that second value is true.
        if (composerImpl.D(currentScrollY & 1, (currentScrollY & 0x13) != 0x12)) {
            float scrollbarWidth = DensityResources.dimension(composerImpl, DimenIds._15sdp);

            // Only the top-start and bottom-start corners are rounded.
            RoundedCornerShape shape = o0.f_2.b(
                    DensityResources.dimension(composerImpl, DimenIds._8sdp),
                    0.0f, 0.0f,
                    DensityResources.dimension(composerImpl, DimenIds._8sdp),
                    0x06
            );

            // Two-color list, black_50 then black_60, from which the brush is built.
            List colors = br.m_2.l(new Color[]{
                    new Color(ColorResources.color(composerImpl, ColorRes.black_50)),
                    new Color(ColorResources.color(composerImpl, ColorRes.black_60))
            });
            r0_2 gradientBrush = z1.a0_2.a_2.a(colors);

            // The modifier is clipped with the same shape that is later handed to
            // ScrollableBoxContent, so the outline and the inner content share the same rounded
            // corners.
            d1.k1_2.a(an.g_2.b(modifier, shape), null, Color.j_2,
                    0L, 0.0f, null,
                    o1.e_2.b(1544576972,
                            new ScrollableBoxContent(shape, gradientBrush, modifier, scrollbarWidth, content),
                            composerImpl),
                    composerImpl, 12583296, 122);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // The restart block keeps the original i, not the merged flags, so every rerun recomputes
        // the modifier bit.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TimeLeftLabel(modifier, content, i);
        }
    }
}
