/*
 * Composable body that shows a two-button confirmation dialog. On each pass that is not skipped,
 * it reads the confirmation title and remembers one wrapper per captured action. It then hands the
 * title, both wrappers and the preview placeholder content to TwoButtonDialog. The two remembered
 * slots are read in a fixed order, primary then secondary, and that order must match on every
 * recomposition.
 */
package com.norvavex.bronline.game.ui.jalrivia;

import com.norvavex.bronline.game.gui.brsimbanner.SimBannerAction;
import com.norvavex.bronline.game.ui.widget.dialog.ConfirmDialogKt;
import tasks.StringResourcesKt;
import kotlin.Unit;
import g1.Composer;
import app.res.StringRes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The same confirmation dialog as ConfirmationDialogLambda, but its body is the placeholder
 * content from JalriViaPreviews.
 */
public final class ConfirmationDialogContentLambda implements Function2 {

    public final String text;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public ConfirmationDialogContentLambda(String text, Function0 primaryAction, Function0 secondaryAction) {
        this.text = text;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // The second argument is false only when the low two bits of the int equal 2: for 2 it is
        // false and the low bit is 0, and for 3 it is true and the low bit is 1. When D returns
        // false, nothing is drawn and control goes to skipToGroupEnd.
        if (composer.D(1 & iIntValue, (iIntValue & 3) != 2)) {
            String stringResource = StringResourcesKt.getStringResource(composer, StringRes.common_confirmation);
            // An empty text turns this flag off, and it is passed as the eighth dialog argument.
            boolean hasText = text.length() > 0;
            Function0 primaryAction = this.primaryAction;
            boolean primaryChanged = composer.changed(primaryAction);
            Object primaryRemembered = composer.rememberedValue();
            Composer.Companion.a empty = Composer.Companion.a;
            // The wrapper is rebuilt only when the action object changed or the slot still holds
            // Composer.Companion.a, so the same instance is reused across recompositions.
            if (primaryChanged || primaryRemembered == empty) {
                primaryRemembered = new ForwardingActionLambda(0, primaryAction);
                composer.updateRememberedValue(primaryRemembered);
            }
            Function0 onPrimary = (Function0) primaryRemembered;
            Function0 secondaryAction = this.secondaryAction;
            boolean secondaryChanged = composer.changed(secondaryAction);
            Object secondaryRemembered = composer.rememberedValue();
            if (secondaryChanged || secondaryRemembered == empty) {
                secondaryRemembered = new SimBannerAction(secondaryAction, 2);
                composer.updateRememberedValue(secondaryRemembered);
            }
            Function0 onSecondary = (Function0) secondaryRemembered;
            JalriViaPreviews.INSTANCE.getClass();
            ConfirmDialogKt.TwoButtonDialog(null, 0, stringResource, null, 0L, 0.0f, null, hasText, null, null, null, 0L, 0L, 0.0f, 0.0f, null, null, onPrimary, onSecondary, JalriViaPreviews.getPlaceholderContent(), composer, 0, 805306368, 130939);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
