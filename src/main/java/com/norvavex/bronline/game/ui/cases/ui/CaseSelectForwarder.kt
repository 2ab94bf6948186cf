package com.norvavex.bronline.game.ui.cases.ui

/**
 * Function wrapper around a case selection callback.
 */
class CaseSelectForwarder(
    private val onSelectCase: (Int) -> Unit
) : Function1<Int, Unit> {

    /**
     * Passes the received case id straight on.
     */
    override fun invoke(caseId: Int) {
        onSelectCase.invoke(caseId)
    }
}
