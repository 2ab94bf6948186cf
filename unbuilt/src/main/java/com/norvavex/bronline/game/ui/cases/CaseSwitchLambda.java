/*
 * One Function2 class serves two composable bodies, chosen by kind. Kind 0 shows a tutorial dialog
 * built from a CaseDialog's pages, with a callback made from the CasesViewModel. Kind 1 draws
 * ingredient texts for a CraftComponent inside a Modifier. Each constructor sets kind and stores
 * its two arguments in the untyped first and second fields, which invoke casts back according to
 * kind.
 */
package com.norvavex.bronline.game.ui.cases;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.norvavex.bronline.game.gui.admintools.AdminToolsLambda;
import com.norvavex.bronline.game.gui.cases.CasesViewModel;
import com.norvavex.bronline.game.ui.craft.CraftIngredientTextKt;
import crafting.CraftComponent;
import app.dialogs.TutorialDialog;
import hints.CaseHintPage;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import model.CaseDialog;

public final class CaseSwitchLambda implements Function2 {
    /**
     * Picks the branch in invoke: the dialog constructor sets 0 and the craft constructor sets 1.
     * Any value other than 0 takes the craft branch, so both fields must hold the types that
     * branch casts to.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The changed argument is accepted but not stored.
     */
    public CaseSwitchLambda(Modifier modifier, CraftComponent craftComponent, int changed) {
        this.kind = 1;
        this.first = modifier;
        this.second = craftComponent;
    }

    public CaseSwitchLambda(CaseDialog caseDialog, CasesViewModel casesViewModel) {
        this.kind = 0;
        this.first = caseDialog;
        this.second = casesViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                CaseDialog caseDialog = (CaseDialog) this.first;
                CasesViewModel casesViewModel = (CasesViewModel) this.second;
                Composer composer = (Composer) p1;
                int changedFlags = ((Integer) p2).intValue();
                // The whole body is skipped through skipToGroupEnd when D returns false. Its
                // second argument is true unless the low two bits of changedFlags equal 2.
                if (!composer.D(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    List<CaseHintPage> pages = caseDialog.getPages();
                    int size = caseDialog.getPages().size();
                    boolean viewModelChanged = composer.m(casesViewModel);
                    Object callback = composer.rememberedValue();
                    // The callback is rebuilt only when m(casesViewModel) returns true or the slot
                    // is still Empty, so the dialog keeps the same instance between
                    // recompositions.
                    if (viewModelChanged || callback == Composer.Companion.getEmpty()) {
                        callback = new AdminToolsLambda(casesViewModel, 5);
                        composer.updateRememberedValue(callback);
                    }
                    // The size comes from the same dialog's pages, so an empty page list passes a
                    // count of 0 along with the empty list.
                    TutorialDialog.showTutorialDialog(size, 0, composer, pages, (Function0) callback);
                }
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.first;
                CraftComponent craftComponent = (CraftComponent) this.second;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                // The caller's flags are unboxed, which throws if they are not an Integer, but
                // IngredientTexts receives f5.j.d(1) instead.
                CraftIngredientTextKt.IngredientTexts(modifier, craftComponent, composer2, f5.j.d(1));
                return Unit.INSTANCE;
        }
    }
}
