/*
 * Function1 callback whose behavior depends on kind. With kind 0, first and second are a view
 * model and an index state: it records the passed index, then launches CloseTableAndOpenTemplate
 * on the view model's scope. With any other kind, both are Function1 callbacks and the argument
 * goes to first, then second. The constructor checks nothing, so the objects must match the kind
 * or invoke throws ClassCastException.
 */
package admintools.screens;

import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;
import com.norvavex.bronline.game.gui.admintools.CloseTableAndOpenTemplate;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdminToolsCompositeAction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public AdminToolsCompositeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                AdminToolsViewModel adminToolsViewModel = (AdminToolsViewModel) first;
                MutableIntState state = (MutableIntState) second;
                // The argument must be a non-null Integer; otherwise unboxing throws before the
                // state is written.
                int value = ((Integer) obj).intValue();
                state.setIntValue(value);
                CoroutineExtensions.launchInScope(adminToolsViewModel, (scope, continuation) -> { new CloseTableAndOpenTemplate(adminToolsViewModel, value).invoke(); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
            default: {
                // calls both callbacks with the same argument
                Function1 firstCallback = (Function1) first;
                Function1 secondCallback = (Function1) second;
                firstCallback.invoke(obj);
                secondCallback.invoke(obj);
                return Unit.INSTANCE;
            }
        }
    }
}
