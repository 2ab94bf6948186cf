/*
 * Defers a call to PrizePreviewDialogKt.PrizePreview with a captured modifier, bonus reward and
 * close callback. invoke casts its first argument to m_2, ignores the second, and always passes
 * f5.j.d(1) as the flag argument.
 */
package com.norvavex.bronline.game.ui.widget.dialog;

import bonus.BonusReward;

import g1.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final BonusReward source;
    public final Function0 onClose;

    public DialogContentLambda(androidx.compose.ui.d_2 modifier, BonusReward source, Function0 onClose, int changed) {
        this.modifier = modifier;
        this.source = source;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        PrizePreviewDialogKt.PrizePreview(this.modifier, this.source, this.onClose, composer, f5.j.d(1));
        return Unit.INSTANCE;
    }
}
