/*
 * Adds one lazy-list item per case, marking as selected the case whose id equals selectedCaseId,
 * and reports taps with the tapped case.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import model.CaseItem

internal fun LazyListScope.caseListItemContent(
    items: List<CaseItem>,
    selectedCaseId: Int,
    isAllowedTouch: Boolean,
    onSelectCase: (CaseItem) -> Unit
) {
    // If no case has selectedCaseId, every row is unselected; duplicate ids select every match.
    items(items) { caseItem ->
        val isSelected = selectedCaseId == caseItem.id

        renderCaseItem(
            item = caseItem,
            isSelected = isSelected,
            onSelect = { onSelectCase(caseItem) },
            isAllowedTouch = isAllowedTouch
        )
    }
}
