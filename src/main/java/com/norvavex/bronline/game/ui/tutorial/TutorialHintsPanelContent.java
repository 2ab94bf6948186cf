/*
 * Holds every argument of one TutorialHintsPanelKt.TutorialHintsPanel call, so the panel can be
 * drawn again later from a (Composer, Integer) callback. The constructor fills the fields once.
 * Each invoke passes them back in the order the panel function takes them, together with the
 * composer supplied by the caller.
 */
package com.norvavex.bronline.game.ui.tutorial;

import com.norvavex.bronline.game.gui.tutorialhints.TutorialHintItem;
import com.norvavex.bronline.game.gui.tutorialhints.TutorialType;

import kotlin.Unit;

import java.util.List;

public final class TutorialHintsPanelContent implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final TutorialHintItem hintItem;
    public final int textColor;
    public final androidx.compose.ui.text.AnnotatedString description;
    public final List hints;
    public final TutorialType tutorialType;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.AnnotatedString title;

    /**
     * Fields follow the panel's argument order: textValue becomes title, textValue2 becomes
     * description and i becomes textColor.
     */
    public TutorialHintsPanelContent(androidx.compose.ui.Modifier modifier, TutorialType tutorialType, androidx.compose.ui.text.AnnotatedString textValue, androidx.compose.ui.text.AnnotatedString textValue2, int i, TutorialHintItem tutorialHintItem, List list, kotlin.jvm.functions.Function0 function0, int i3) {
        this.modifier = modifier;
        this.tutorialType = tutorialType;
        this.title = textValue;
        this.description = textValue2;
        this.textColor = i;
        this.hintItem = tutorialHintItem;
        this.hints = list;
        this.onDismiss = function0;
    }

    @Override
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // The flags argument is updateChangedFlags(1) on every call, whatever i is.
        TutorialHintsPanelKt.TutorialHintsPanel(this.modifier, this.tutorialType, this.title, this.description, this.textColor, this.hintItem, this.hints, this.onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
