/*
 * Holds one of two composable bodies, chosen by which constructor built it. The CarouselSaveState
 * constructor sets kind 0 and renders a vertical slider scroller bound to that state. The
 * ComposableLambdaImpl constructor sets kind 1 and provides that lambda as task content. Both
 * fields are final and are set together only in the constructors, so the cast of obj in each
 * branch always matches its kind.
 */
package app.compose.screens;

import app.res.DimenIds;
import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState;
import com.norvavex.bronline.game.ui.widget.scroll.SliderVerticalScrollerKt;
import composer.Composer;
import density.DensityResources;
import flags.DpValues;
import functions.Function2;
import lambdas.ComposableLambdaImpl;
import runtime.Unit;
import tasks.ComposeTaskKt;

public final class ScrollItemComposable implements Function2 {
    public final int kind;
    public final Object obj;

    public ScrollItemComposable(CarouselSaveState carouselSaveState) {
        this.kind = 0;
        this.obj = carouselSaveState;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Kind 0 follows shouldExecute on the changed bits and otherwise skips to the
                // group end. The scroller receives the captured state and dimensions read from sdp
                // resources.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SliderVerticalScrollerKt.SliderVerticalScroller(androidx.compose.foundation.layout.g_2.r(androidx.compose.foundation.layout.f_2.g(androidx.compose.ui.d_2.a_2.a, 0.0f, 0.0f, DensityResources.dimen(composer, DimenIds._5sdp), 0.0f, 11), DensityResources.dimen(composer, DimenIds._3sdp)), (CarouselSaveState) this.obj, 0.0f, 0L, 0.0f, 0.0f, null, null, composer, 0, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeTaskKt.ProvideTaskContent((ComposableLambdaImpl) this.obj, composer2, DpValues.update(7));
                return Unit.INSTANCE;
        }
    }

    public ScrollItemComposable(ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = 1;
        this.obj = composableLambdaImpl;
    }
}
