/*
 * Composable that shows a progress card. The card holds value out of maxValue, a gear icon, a
 * formatted progress text and a colour resolved from colorRes, and it is sized by two dimension
 * resources. Changes to the first four arguments are tracked in a dirty word, and the body is
 * skipped when shouldExecute says so. On exit, a ProgressRowContent is registered so the call can
 * be re-run with the same arguments.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import dimens.DimensionResources;
import res.R;
import resources.ColorResources;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;
import tasks.ComposeTaskKt;
import app.progress.TitledCardKt;

public final class CraftProgressRowKt {
    public static final void showProgress(int value, int maxValue, int colorRes, boolean enabled, int accentColorRes, Composer composerCurrent, int changed) {
        ComposerImpl composerImplStartRestartGroup = composerCurrent.startRestartGroup(-1370973595);
        // Each tracked argument adds one of two bits: the higher bit if it changed, the lower if
        // not. For example, a changed value adds 4 and an unchanged one adds 2. accentColorRes is
        // never compared, and 0x2000 is set unconditionally.
        int dirty = changed | (composerImplStartRestartGroup.changed(value) ? 4 : 2) | (composerImplStartRestartGroup.changed(maxValue) ? 32 : 16) | (composerImplStartRestartGroup.changed(colorRes) ? 256 : 128) | (composerImplStartRestartGroup.changed(enabled) ? 2048 : 1024) | 0x2000;
        if (composerImplStartRestartGroup.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImplStartRestartGroup.startDefaults();
            int dirtyWithoutDefault;
            // The passed accentColorRes is kept only when bit 1 of changed is set and the stored
            // defaults are still valid. In every other case the else branch replaces it.
            if ((changed & 1) != 0 && !composerImplStartRestartGroup.getDefaultsInvalid()) {
                composerImplStartRestartGroup.skipToGroupEnd();
                dirtyWithoutDefault = dirty & ~0xe000;
            } else {
                // default value of the last optional parameter
                accentColorRes = R.color.yellow_orange;
                dirtyWithoutDefault = dirty & ~0xe000;
            }
            composerImplStartRestartGroup.endDefaults();
            float width = DimensionResources.dimensionResource(composerImplStartRestartGroup, R.dimen._80wdp);
            Modifier modifier = SizeKt.height(SizeKt.width(Modifier.Companion, width), DimensionResources.dimensionResource(composerImplStartRestartGroup, R.dimen._16wdp));
            int gearIcon = R.drawable.ic_gear;
            long color = ColorResources.colorResource(composerImplStartRestartGroup, colorRes);
            String progressText = ComposeTaskKt.getStringWithArgs(R.string.common_progress_value, new Object[]{value, maxValue}, composerImplStartRestartGroup);
            TitledCardKt.showTitledCard(modifier, 0, null, 0, value, maxValue, 0L, color, gearIcon, 0, 0, progressText, null, enabled, accentColorRes, composerImplStartRestartGroup, dirtyWithoutDefault << 12 & 0x7e000, dirtyWithoutDefault & 0xfc00, 5710);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // When a scope comes back, its block is set, so a later recomposition calls showProgress
        // again with these arguments and the original changed value.
        RecomposeScopeImpl recomposeScope = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ProgressRowContent(value, maxValue, colorRes, enabled, accentColorRes, changed);
        }
    }
}
