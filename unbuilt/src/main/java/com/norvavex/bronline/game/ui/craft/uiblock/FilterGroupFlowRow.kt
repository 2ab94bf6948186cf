package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import com.norvavex.bronline.game.gui.inventory.DispatchLambda
import ed.FilterCheckBox
import ed.FilterItem

class FilterGroupFlowRow(
    val onCheckBoxClick: (FilterCheckBox) -> Unit,
    val filterGroups: List<FilterItem>
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // The body runs only when the composer reports it must; otherwise the whole group is
        // skipped.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            for (filterGroup in this.filterGroups) {
                FilterGroupTitle(filterGroup.title, composer, 0)
                // The inner group wraps a loop whose length varies per filter group, so remembered
                // slots stay aligned when checkbox counts change.
                composer.startReplaceGroup(-976285081)
                for (filterCheckBox in filterGroup.items) {
                    val onCheckBoxClick = this.onCheckBoxClick
                    val invalid = composer.changedInstance(onCheckBoxClick)
                    // Click handler is cached until the callback instance changes
                    var clickAction = composer.rememberedValue()
                    if (invalid || clickAction === Composer.Empty) {
                        clickAction = DispatchLambda(onCheckBoxClick, 1)
                        composer.updateRememberedValue(clickAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    FilterCheckBoxItem(filterCheckBox, clickAction as (FilterCheckBox) -> Unit, composer, 0)
                }
                // Must pair with startReplaceGroup in every outer iteration, or the slot table
                // goes out of balance.
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
