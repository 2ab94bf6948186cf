package com.norvavex.bronline.game.ui.tutorial;

import com.norvavex.bronline.game.gui.tutorialhints.TutorialHintItem;
import com.norvavex.bronline.game.gui.tutorialhints.TutorialType;

import kotlin.Unit;

import java.util.List;

/**
 * Holds every argument for TutorialHintsPanel and forwards them unchanged on each call.
 */
public final class TutorialHintsPanelContent implements kotlin.jvm.functions.Function2<g1.m_2, Integer, Unit> {
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final TutorialHintItem hintItem;
    public final int textColor;
    public final d3.b_2 description;
    public final List hints;
    public final TutorialType tutorialType;
    public final androidx.compose.ui.d_2 modifier;
    public final d3.b_2 title;

    /**
     * The trailing int i3 is not stored, and textColor takes the int i.
     */
    public TutorialHintsPanelContent(androidx.compose.ui.d_2 modifier, TutorialType tutorialType, d3.b_2 textValue, d3.b_2 textValue2, int i, TutorialHintItem tutorialHintItem, List list, kotlin.jvm.functions.Function0 function0, int i3) {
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
    public Unit invoke(g1.m_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(g1.m_2 composer, int i) {
        // The incoming int is ignored, so what TutorialHintsPanel receives depends only on the
        // stored fields.
        TtclidStorageProvider.TutorialHintsPanel(this.modifier, this.tutorialType, this.title, this.description, this.textColor, this.hintItem, this.hints, this.onDismiss, composer, f5.j.d(1));
    }
}
