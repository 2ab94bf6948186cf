/*
 * Compose content lambda with four behaviours picked by kind. Kind 0 builds a two-button dialog
 * for a GUIDonate fragment with TalmeTixTaskContent as its body. Kind 1 draws a BpBannerBlock from
 * an ImageModel, and kind 2 shows the bait title, description and action of a FishingState. Any
 * other kind draws one weighted StarIcon from the Boolean at index 4 of a List. The typed
 * constructors fix kinds 1 and 2, while the general one accepts any kind, so its target must match
 * the type that kind's case casts to.
 */
package com.norvavex.bronline.game.gui.donate;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;

import app.image.ImageModel;

import com.norvavex.bronline.game.gui.fishing.FishingState;
import com.norvavex.bronline.game.ui.bpbanner.uiblock.BpBannerBlockKt;
import com.norvavex.bronline.game.ui.fishing.FishingBaitTextKt;
import com.norvavex.bronline.game.ui.widget.dialog.TwoButtonDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.NegativeActionLambda;
import lambdas.PositiveActionLambda;
import app.ui.rate.StarRatingItem;
import res.R;

public final class DonateComposableLambda implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * Always sets kind 1, so invoke draws the banner for this image.
     */
    public DonateComposableLambda(ImageModel target, int i) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * Always sets kind 2, so invoke renders the bait text for this fishing state.
     */
    public DonateComposableLambda(FishingState target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * Kind 0 expects a GUIDonate and kinds above 2 expect a List; a mismatched target is not
     * caught here and only fails with ClassCastException when invoke runs.
     */
    public DonateComposableLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0: {
                GUIDonate fragment = (GUIDonate) this.target;
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                // Both inputs come from changed: bit 0, and whether the low two bits differ from
                // 2; changed = 3 gives 1 and true, changed = 2 gives 0 and false.
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // Dialog text is three string resources resolved with the composer: the
                    // change-task title, a common no label and a change label.
                    String title = cp.c_2.e(composer, R.string.black_pass_change_task_dialog_title);
                    String noText = cp.c_2.e(composer, R.string.common_no);
                    String changeText = cp.c_2.e(composer, R.string.black_pass_task_info_button_change);
                    int darkMediumGreen = R.color.dark_medium_green;
                    int darkGrayBlue = R.color.dark_gray_blue;
                    boolean fragmentChanged = composer.m(fragment);
                    Object firstAction = composer.h();
                    Object empty = Composer.Companion.a;
                    // remembered button actions are rebuilt only when the fragment changes
                    if (fragmentChanged || firstAction == empty) {
                        firstAction = new NegativeActionLambda(fragment, 1);
                        composer.F(firstAction);
                    }
                    Function0 onFirstAction = (Function0) firstAction;
                    boolean fragmentChanged2 = composer.m(fragment);
                    Object secondAction = composer.h();
                    if (fragmentChanged2 || secondAction == empty) {
                        secondAction = new PositiveActionLambda(fragment, 1);
                        composer.F(secondAction);
                    }
                    TwoButtonDialogKt.TwoButtonDialog(null, 0, title, null, null, false, noText, changeText,
                            darkGrayBlue, darkMediumGreen, 0, onFirstAction, (Function0) secondAction, null,
                            o1.e_2.b(1865491477, new TalmeTixTaskContent(fragment), composer), composer, 0, 24576, 9275);
                } else {
                    composer.w();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ImageModel imageModel = (ImageModel) this.target;
                Composer composer = (Composer) o;
                // This case never reads the changed flags and has no else branch, so the banner
                // block call is made on every invoke.
                BpBannerBlockKt.BpBannerBlock(imageModel, composer, f5.j.d(1));
                return Unit.INSTANCE;
            }
            case 2: {
                FishingState fishingState = (FishingState) this.target;
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // All four values come from getBait(), so the bait must be non-null whenever
                    // this branch runs, or a NullPointerException is thrown.
                    FishingBaitTextKt.FishingBaitPhrase(fishingState.getBait().getTitle(), fishingState.getBait().getDescription(),
                            fishingState.getBait().getDescriptionAction(), fishingState.getBait(), composer, 0);
                } else {
                    composer.w();
                }
                return Unit.INSTANCE;
            }
            default: {
                List items = (List) this.target;
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    if (!(1.0F > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The list needs at least five elements with a Boolean at index 4; a shorter
                    // list throws IndexOutOfBoundsException and another type throws
                    // ClassCastException.
                    StarRatingItem.StarIcon(new LayoutWeightElement(1.0F, true), (Boolean) items.get(4), composer, 0);
                } else {
                    composer.w();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
