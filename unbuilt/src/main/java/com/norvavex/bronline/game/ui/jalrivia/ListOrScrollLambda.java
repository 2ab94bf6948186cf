/*
 * Two-mode lambda: mode 0 is a composable body that shows a tutorial dialog for a list, and any
 * other mode launches a carousel scroll task from a pair of floats. The types of the captured
 * first and second values change with mode, so the constructor arguments must match the mode or
 * the casts in invoke fail.
 */
package com.norvavex.bronline.game.ui.jalrivia;

import com.norvavex.bronline.game.ui.talmetix.TalmeTixBackAction;
import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState;
import com.norvavex.bronline.game.ui.widget.scroll.CarouselScrollTask;
import kotlin.Unit;
import g1.Composer;
import app.dialogs.TutorialDialog;
import j8.CoroutineLauncher;
import java.util.List;
import so.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListOrScrollLambda implements Function2 {
    // Selects which pair of captured values this lambda works on.
    public final int mode;
    public final Object first;
    public final Object second;

    public ListOrScrollLambda(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                {
                    List list = (List) this.first;
                    Function0 function0 = (Function0) this.second;
                    Composer composer = (Composer) obj;
                    int iIntValue = ((Number) obj2).intValue();
                    // When the low two bits of the int equal 2, the second argument is false; a
                    // false result skips to the group end without showing the dialog.
                    if (composer.D(1 & iIntValue, (iIntValue & 3) != 2)) {
                        // The list size is passed along with the list itself; for a three-item
                        // list, the first argument is 3.
                        int size = list.size();
                        boolean changed = composer.changed(function0);
                        Object remembered = composer.rememberedValue();
                        // The TalmeTixBackAction wrapper is rebuilt only when the callback changed
                        // or the slot holds Composer.Companion.a.
                        if (changed || remembered == Composer.Companion.a) {
                            remembered = new TalmeTixBackAction(2, function0);
                            composer.updateRememberedValue(remembered);
                        }
                        TutorialDialog.showTutorialDialog(size, 0, composer, list, (Function0) remembered);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    CarouselSaveState carouselSaveState = (CarouselSaveState) this.second;
                    float firstValue = (Float) obj;
                    float secondValue = (Float) obj2;
                    // Runs the scroll in the scope and reports the event as handled.
                    CoroutineLauncher.launch(coroutineScope, null, null, new CarouselScrollTask(true, carouselSaveState, secondValue, firstValue, null), 3);
                    return Boolean.TRUE;
                }
        }
    }
}
