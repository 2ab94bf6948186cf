/*
 * One class serves four unrelated lambdas, chosen by variant. Variant 0 draws a plus icon at half
 * size. Variant 1 saves a LazyListState as its first visible index and scroll offset. Variant 2
 * draws a close image with top and end padding. Every other value draws a red rounded badge
 * holding the hot-selling donate text. The drawing variants share one guard: the body runs only
 * when shouldExecute agrees; otherwise the composer skips to the group end and earlier output is
 * kept.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import closebutton.CloseButtonSingletons;
import collections.CollectionsKt;
import dimens.DimensionResources;
import donate.DonateTileSingletons;
import foundation.ImageKt;
import kotlin.jvm.functions.Function2;
import graphics.Tints;
import kotlin.Unit;
import lazy.LazyListState;
import material.IconKt;
import material.TextKt;
import painter.Painter;
import res.R;
import resources.ColorResources;
import resources.ImageResource;
import runtime.Composer;
import saveable.SaverScope;
import shape.RoundedCornerShapeKt;
import tasks.ComposeTaskKt;
import app.ui.theme.MontserratTextStyles;

public final class CraftTileContent implements Function2 {
    public final int variant;

    public CraftTileContent(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object first, Object second) {
        // The empty modifier that the drawing branches build on.
        Modifier.Companion companion = Modifier.Companion;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                CraftComposableSingletons singletons = CraftComposableSingletons.INSTANCE;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Drawn with a null content description and the shared ICON_TINT, filling half
                    // of the space the parent gives it.
                    IconKt.Icon(ImageResource.painterResource(R.drawable.ic_plus, composer, 0), null, SizeKt.fillMaxSize(companion, 0.5f), Tints.ICON_TINT, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SaverScope saverScope = (SaverScope) first;
                // The boxed array is turned by listOf into the two-element list this saver
                // returns.
                Integer[] values = new Integer[2];
                LazyListState listState = (LazyListState) second;
                values[0] = listState.getFirstVisibleItemIndex();
                // Index 0 is the first visible item and index 1 its scroll offset in pixels;
                // restoring code must read them back in that order.
                values[1] = listState.scrollPosition.scrollOffset.getIntValue();
                return CollectionsKt.listOf(values);
            }
            case 2: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                CloseButtonSingletons closeSingletons = CloseButtonSingletons.INSTANCE;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Painter painter = ImageResource.painterResource(R.drawable.ic_close_rounded, composer, 0);
                    float top = DimensionResources.dimensionResource(composer, R.dimen._8sdp);
                    float end = DimensionResources.dimensionResource(composer, R.dimen._8sdp);
                    // Only top and end receive a value (8sdp each); size then makes the image a
                    // 12sdp square.
                    ImageKt.Image(painter,
                            SizeKt.size(PaddingKt.padding$default(Modifier.Companion, 0.0f, top, end, 0.0f, 9),
                                    DimensionResources.dimensionResource(composer, R.dimen._12sdp)),
                            null, null, 0.0f, null, composer, 48, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                DonateTileSingletons donateSingletons = DonateTileSingletons.INSTANCE;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The badge is built from the inside out. First comes a red background clipped
                    // to a _05wdp rounded shape, then padding of _8wdp horizontally and _1wdp
                    // vertically. Because the padding comes after the background, it lies inside
                    // the coloured area.
                    Modifier background = BackgroundKt.background(companion, ColorResources.colorResource(composer, R.color.red),
                            RoundedCornerShapeKt.RoundedCornerShape(DimensionResources.dimensionResource(composer, R.dimen._05wdp)));
                    float vertical = DimensionResources.dimensionResource(composer, R.dimen._1wdp);
                    Modifier padded = PaddingKt.padding(background,
                            DimensionResources.dimensionResource(composer, R.dimen._8wdp), vertical);
                    String text = ComposeTaskKt.getString(composer, R.string.donate_tile_hot_selling);
                    MontserratTextStyles montserrat = MontserratTextStyles.INSTANCE;
                    int textSizeRes = R.dimen._9wdp;
                    montserrat.getClass();
                    // The text size comes from the _9wdp dimension through customTextStyle.
                    TextKt.Text(text, padded, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            MontserratTextStyles.customTextStyle(textSizeRes, 0L, 0, 0L, 0.0f, composer, 1600512, 38),
                            composer, 0, 0, 65532);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
