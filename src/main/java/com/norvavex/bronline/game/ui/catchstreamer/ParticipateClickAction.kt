/*
 * Click handler that sets showRegistrationInCompetitionDialog to true before calling
 * onParticipateClick, so the flag is already true when that callback runs.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.runtime.MutableState as t1_2
import kotlin.Function0
import kotlin.Unit

class ParticipateClickAction(
    private val showRegistrationInCompetitionDialog: t1_2<Boolean>,
    private val onParticipateClick: Function0<Unit>
) : Function0<Unit> {
    override fun invoke(): Unit {
        showRegistrationInCompetitionDialog.value = true
        onParticipateClick.invoke()
        return Unit
    }
}
