package com.norvavex.bronline.game.ui.cases.ui

import cases.CaseItem

/**
 * Function wrapper around a case selection callback.
 */
class CaseSelectForwarder(
    private val onSelectCase: (CaseItem) -> Unit
) : Function1<CaseItem, Unit> {

    /**
     * Passes the received CaseItem straight on; despite its name the parameter is an item, not an
     * id.
     */
    override fun invoke(caseId: CaseItem) {
        onSelectCase.invoke(caseId)
    }
}
