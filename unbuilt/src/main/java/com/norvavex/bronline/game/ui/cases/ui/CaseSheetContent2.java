/*
 * Compose content for the case-opening sheet. It holds nineteen values covering the case image,
 * brush, price, balance, counts, rewards, selection, rarity, spin state, result, text resources
 * and scroll progress. It also holds callbacks for reward, open and close clicks. On invoke, a
 * CaseContainer with a black background draws a CaseSheetColumn built from all of these fields.
 */
package com.norvavex.bronline.game.ui.cases.ui;

import android.graphics.Bitmap;

import java.util.List;

public final class CaseSheetContent2 implements kotlin.jvm.functions.Function2 {
    public final int caseCount;
    public final graphics.Brush2 backgroundBrush;
    public final Bitmap caseImage;
    public final int price;
    public final int balance;
    public final int openCount;
    public final Bitmap currencyIcon;
    public final List rewards;
    public final int selectedRewardIndex;
    public final kotlin.jvm.functions.Function2 onRewardClick;
    public final int rarity;
    public final int spinDuration;
    public final kotlin.jvm.functions.Function0 onOpenClick;
    public final boolean isSpinning;
    public final int resultIndex;
    public final kotlin.jvm.functions.Function0 onCloseClick;
    public final int titleRes;
    public final int descriptionRes;
    public final runtime.FloatState scrollProgress;

    /**
     * The constructor only stores its arguments. invoke later passes the fields to CaseSheetColumn
     * in this same order, so adding or reordering a value means changing both places together.
     */
    public CaseSheetContent2(int caseCount, graphics.Brush2 backgroundBrush, Bitmap caseImage, int price, int balance, int openCount, Bitmap currencyIcon, List rewards, int selectedRewardIndex, kotlin.jvm.functions.Function2 onRewardClick, int rarity, int spinDuration, kotlin.jvm.functions.Function0 onOpenClick, boolean isSpinning, int resultIndex, kotlin.jvm.functions.Function0 onCloseClick, int titleRes, int descriptionRes, runtime.FloatState scrollProgress) {
        this.caseCount = caseCount;
        this.backgroundBrush = backgroundBrush;
        this.caseImage = caseImage;
        this.price = price;
        this.balance = balance;
        this.openCount = openCount;
        this.currencyIcon = currencyIcon;
        this.rewards = rewards;
        this.selectedRewardIndex = selectedRewardIndex;
        this.onRewardClick = onRewardClick;
        this.rarity = rarity;
        this.spinDuration = spinDuration;
        this.onOpenClick = onOpenClick;
        this.isSpinning = isSpinning;
        this.resultIndex = resultIndex;
        this.onCloseClick = onCloseClick;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.scrollProgress = scrollProgress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When shouldExecute rejects the flags (its second argument is false when the low two bits
        // equal 2), nothing is rebuilt and skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The container modifier takes the base modifier, a 1.0F argument, the total_black
            // colour resource and Shapes.DEFAULT. The colour is resolved from the composer on
            // every executed pass.
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.d_2.a_2.a, 1.0F), resources.ColorResources.colorResource(composer, app.res.ColorRes.total_black), graphics.Shapes.DEFAULT);
            // A fresh CaseSheetColumn is made on each executed pass. Because every field is final,
            // the values it sees change only when a new CaseSheetContent2 is constructed with
            // different arguments.
            CaseSheetColumn content = new CaseSheetColumn(caseCount, backgroundBrush, caseImage, price, balance, openCount, currencyIcon, rewards, selectedRewardIndex, onRewardClick, rarity, spinDuration, onOpenClick, isSpinning, resultIndex, onCloseClick, titleRes, descriptionRes, scrollProgress);
            // The column is passed to CaseContainer as its content, through rememberLambda with a
            // fixed key and 48 as the flags argument.
            com.norvavex.bronline.game.ui.cases.CaseContainerKt.CaseContainer(modifier, lambdas.ComposableLambdas.rememberLambda(-141580010, content, composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
