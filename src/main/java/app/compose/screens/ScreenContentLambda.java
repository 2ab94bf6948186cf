/*
 * Captures the arguments of a BannerContent call, so invoking the lambda with a Composer replays
 * that call with the same banner state, booleans and two actions. The Integer second argument is
 * unboxed and discarded, so only the captured changed and defaultFlags values reach BannerContent.
 */
package app.compose.screens;

import model.BannerAttachment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public final boolean enabled;
    public final boolean bIsVisible;
    public final Function0 fAction;
    public final Function0 fAction1;
    public final int changed;
    public final int defaultFlags;
    public final BannerAttachment stateHolder;

    public ScreenContentLambda(BannerAttachment bannerAttachment, boolean enabled, boolean isVisible, Function0 action, Function0 action1, int changed, int defaultFlags) {
        this.stateHolder = bannerAttachment;
        this.enabled = enabled;
        this.bIsVisible = isVisible;
        this.fAction = action;
        this.fAction1 = action1;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Integer) obj1).intValue();
        // changed | 1 sets bit 0 before updateChangedFlags processes it; for example, a captured 6
        // becomes 7. defaultFlags passes through unchanged.
        BannerContentKt.BannerContent(this.stateHolder, this.enabled, this.bIsVisible, this.fAction, this.fAction1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
