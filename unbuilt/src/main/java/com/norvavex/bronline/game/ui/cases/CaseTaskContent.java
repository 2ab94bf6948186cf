/*
 * Shows a hint dialog for the bonus hint attachment held in the current CasesUiState. The dialog
 * is paired with a callback built from the CasesViewModel and kept across recompositions.
 */
package com.norvavex.bronline.game.ui.cases;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.norvavex.bronline.game.gui.activetask.ActiveTaskLambda;
import com.norvavex.bronline.game.gui.cases.CasesUiState;
import com.norvavex.bronline.game.gui.cases.CasesViewModel;
import app.dialogs.HintDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import model.CasesBonusHintAttachment;

public final class CaseTaskContent implements Function2 {
    public final CasesViewModel screen;
    public final MutableState taskState;

    public CaseTaskContent(CasesViewModel casesViewModel, MutableState mutableState) {
        this.screen = casesViewModel;
        this.taskState = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changedFlags = ((Integer) p2).intValue();
        // Skips the body through skipToGroupEnd when D returns false; its second argument is true
        // unless the low two bits of changedFlags equal 2.
        if (!composer.D(changedFlags & 1, (changedFlags & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            // Reading the MutableState here makes this body recompose when the state changes. The
            // state must hold a CasesUiState, or the cast throws.
            CasesBonusHintAttachment casesBonusHintAttachment = ((CasesUiState) this.taskState.getValue()).getCasesBonusHintAttachment();
            CasesViewModel screen = this.screen;
            boolean screenChanged = composer.m(screen);
            Object callback = composer.rememberedValue();
            // ActiveTaskLambda(screen, 4) is recreated only when m(screen) returns true or the
            // slot is Empty, so HintDialog gets a stable callback.
            if (screenChanged || callback == Composer.Companion.getEmpty()) {
                callback = new ActiveTaskLambda(screen, 4);
                composer.updateRememberedValue(callback);
            }
            HintDialog.showHintDialog(casesBonusHintAttachment, (Function0) callback, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
