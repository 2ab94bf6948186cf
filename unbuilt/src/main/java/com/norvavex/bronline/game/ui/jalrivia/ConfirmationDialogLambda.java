/*
 * Each pass reads the title string and remembers one wrapper per action in a fixed order, primary
 * before secondary. It then hands both wrappers and the info content to TwoButtonDialog. Changing
 * that order would mismatch the remembered slots on recomposition.
 */
package com.norvavex.bronline.game.ui.jalrivia;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.ui.talmetix.TalmeTixOpenAction;
import com.norvavex.bronline.game.ui.clicker.ClickerModeAction;
import com.norvavex.bronline.game.ui.widget.dialog.ConfirmDialogKt;
import tasks.StringResourcesKt;
import d3.TextValue;
import kotlin.Unit;
import g1.Composer;
import app.res.StringRes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shows a two-button confirmation dialog titled with common_confirmation. Its body is
 * JalriViaInfoContent built from the captured labels, image, text, callback and extra text.
 */
public final class ConfirmationDialogLambda implements Function2 {
    public final String text;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final TextValue firstLabel;
    public final TextValue secondLabel;
    public final Bitmap image;
    /**
     * Passed unchanged into JalriViaInfoContent; this class never invokes it.
     */
    public final Function1 callback;
    public final String extraText;

    public ConfirmationDialogLambda(String text, Function0 primaryAction, Function0 secondaryAction, TextValue firstLabel, TextValue secondLabel, Bitmap image, Function1 callback, String extraText) {
        this.text = text;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.image = image;
        this.callback = callback;
        this.extraText = extraText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Stays false for an empty text; for the text "ab", whose length is 2, it becomes true and
        // is passed as the eighth dialog argument.
        boolean hasText = false;
        // The low two bits of the int decide the second argument: a value of 2 gives false and 3
        // gives true. A false result from D sends control to skipToGroupEnd.
        if (composer.D(1 & iIntValue, (iIntValue & 3) != 2)) {
            String title = StringResourcesKt.getStringResource(composer, StringRes.common_confirmation);
            String text = this.text;
            if (text.length() > 0) {
                hasText = true;
            }
            Function0 primaryAction = this.primaryAction;
            boolean primaryChanged = composer.changed(primaryAction);
            Object primaryRemembered = composer.rememberedValue();
            Composer.Companion.a empty = Composer.Companion.a;
            // The primary wrapper, a TalmeTixOpenAction with mode 2, is created only when the
            // action changed or the slot holds Composer.Companion.a, which keeps one instance
            // across recompositions.
            if (primaryChanged || primaryRemembered == empty) {
                primaryRemembered = new TalmeTixOpenAction(2, primaryAction);
                composer.updateRememberedValue(primaryRemembered);
            }
            Function0 onPrimary = (Function0) primaryRemembered;
            Function0 secondaryAction = this.secondaryAction;
            boolean secondaryChanged = composer.changed(secondaryAction);
            Object secondaryRemembered = composer.rememberedValue();
            // The same rule applies to the secondary action, which is wrapped in a
            // ClickerModeAction with mode 2; this slot must be read right after the primary one.
            if (secondaryChanged || secondaryRemembered == empty) {
                secondaryRemembered = new ClickerModeAction(2, secondaryAction);
                composer.updateRememberedValue(secondaryRemembered);
            }
            // A new JalriViaInfoContent is built on every pass that is not skipped. It carries the
            // local text, so the dialog body and the flag see the same string.
            ConfirmDialogKt.TwoButtonDialog(null, 0, title, null, 0L, 0.0f, null, hasText, null, null, null, 0L, 0L, 0.0f, 0.0f, null, null, onPrimary, (Function0) secondaryRemembered, o1.e_2.b(163933944, new JalriViaInfoContent(this.firstLabel, this.secondLabel, this.image, text, this.callback, this.extraText), composer), composer, 0, 805306368, 130939);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
