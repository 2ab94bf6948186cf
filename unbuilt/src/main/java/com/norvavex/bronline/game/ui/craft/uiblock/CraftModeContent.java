/*
 * One class serves two unrelated lambdas, chosen by variant. Variant 0 is composable content that
 * draws the minus icon at half the available size. Any other variant is a saver that turns a
 * TextGeometricTransform into a two-element list.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import graphics.Tints;
import kotlin.Unit;
import material.IconKt;
import res.R;
import resources.ImageResource;
import runtime.Composer;
import saveable.SaverScope;
import textstyle.TextGeometricTransform;

public final class CraftModeContent implements Function2 {
    public final int variant;

    public CraftModeContent(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                CraftComposableSingletons singletons = CraftComposableSingletons.INSTANCE;
                // The icon is drawn only when shouldExecute agrees. Otherwise the group is
                // skipped, so the earlier output stays in place.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconKt.Icon(ImageResource.painterResource(R.drawable.ic_minus, composer, 0), null, SizeKt.fillMaxSize(Modifier.Companion, 0.5f), Tints.ICON_TINT, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SaverScope saverScope = (SaverScope) first;
                Float[] values = new Float[2];
                TextGeometricTransform transform = (TextGeometricTransform) second;
                // Order matters: index 0 holds scaleX and index 1 holds skewX, so code that
                // restores the transform must read them back in that order.
                values[0] = transform.scaleX;
                values[1] = transform.skewX;
                return CollectionsKt.arrayListOf(values);
            }
        }
    }
}
