/*
 * Function2 that produces one of several small pieces of the active-task UI, chosen by type. Type
 * 0 draws the ic_close_rounded image, type 1 draws CatchStreamerBody with two callbacks remembered
 * in the composition, and type 2 draws the tap image. Those three branches take a Composer and a
 * changed int and return Unit. Any other type instead takes a ResourceContext and a TextValue and
 * returns a formatted result, so the caller must match the arguments to the type.
 */
package com.norvavex.bronline.game.ui.activetask;

import app.callbacks.ImageBoxKt;

import com.norvavex.bronline.game.core.viewmodel.ViewModelInitializer;
import com.norvavex.bronline.game.ui.catchstreamer.CatchStreamerComposables;
import com.norvavex.bronline.game.ui.catchstreamer.CatchStreamerKt;
import com.norvavex.bronline.game.ui.catchstreamer.NoOpActionC;
import com.norvavex.bronline.game.ui.minigameshelper.ComposableLambdaCacheA;

import d3.TalmeTixComposables;
import d3.TextValue;

import br.ArrayUtil;

import kotlin.Unit;

import g1.Composer;

import app.res.DrawableRes;

import p1.ResourceContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import y2.ImageResource;

public final class ActiveTaskActionsLambda implements Function2 {

    /**
     * Fixed at construction and selects the branch in invoke.
     */
    public final int type;

    public ActiveTaskActionsLambda(int type) {
        this.type = type;
    }


    @Override
    public Object invoke(Object o, Object o2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                ActionsComposables actionsComposables = ActionsComposables.INSTANCE;
                // The body runs only when shouldExecute allows it, given bit 0 of changed and
                // whether its low two bits equal 2. Otherwise the group is skipped and its
                // previous output kept. For example, changed 2 passes 0 and false.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ImageBoxKt.imageBox(ImageResource.painterResource(DrawableRes.ic_close_rounded, composer, 0), null, null, null, 0.0f, null, composer, 48, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) o;
                changed = (Integer) o2;
                CatchStreamerComposables catchStreamerComposables = CatchStreamerComposables.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // On first composition rememberedValue returns Composer.Companion.Empty, so a
                    // NoOpActionC is created and stored. Later recompositions get the same object
                    // back, which keeps the callback's identity stable.
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.Empty;
                    if (remembered == empty) {
                        remembered = new NoOpActionC();
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 primaryAction = (Function0) remembered;
                    // This second read takes the next remembered slot, so the two reads must stay
                    // in this order. Swapping them would give each stored object to the other
                    // parameter.
                    Object rememberedSecond = composer.rememberedValue();
                    if (rememberedSecond == empty) {
                        rememberedSecond = new ViewModelInitializer(1);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    // The first remembered object is passed as the primary action and the
                    // ViewModelInitializer(1) as the second callback.
                    CatchStreamerKt.CatchStreamerBody(432, 1, null, composer, primaryAction, (Function0) rememberedSecond);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) o;
                changed = (Integer) o2;
                ComposableLambdaCacheA composableLambdaCache = ComposableLambdaCacheA.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The base modifier goes through g_2.e with 1.0f before the tap image receives
                    // it.
                    androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.d_2.a_2.a, 1.0f);
                    ImageBoxKt.imageBox(ImageResource.painterResource(DrawableRes.tap, composer, 0), modifier, null, null, 0.0f, null, composer, 432, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // In this branch the arguments are not a Composer and an int, so calling it with
                // composable arguments throws ClassCastException.
                ResourceContext resourceContext = (ResourceContext) o;
                TextValue textValue = (TextValue) o2;
                // Formats a two-element array: the TextValue's arg first, then its value resolved
                // through TalmeTixComposables.resolveText with rangeSaver and the resource
                // context. The result is returned in place of Unit.
                return ArrayUtil.format(
                    new Object[]{
                        textValue.arg,
                        TalmeTixComposables.resolveText(textValue.value, TalmeTixComposables.rangeSaver, resourceContext)
                    });
        }
    }
}
