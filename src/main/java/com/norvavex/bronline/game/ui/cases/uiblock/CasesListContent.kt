package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.foundation.lazy.LazyListScope
import model.CaseItem

/** The cases selector's list: one row per case, [selectedCaseId]'s highlighted; a tap hands on the case's id. */
class CasesListContent(
    private val casesList: List<Any>,
    private val selectedCaseId: Int,
    private val enabled: Boolean,
    private val onSelectCase: (Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.caseListItemContent(casesList.filterIsInstance<CaseItem>(), selectedCaseId, enabled) { onSelectCase(it.id) }
    }
}
