/*
 * Function1 used as the row-pick callback of the template-editing screen. It stores the picked
 * index in the shared MutableIntState, then launches CloseTableAndOpenEditTemplate with that index
 * in the view model's coroutine scope.
 */
package admintools.screens;

import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;
import com.norvavex.bronline.game.gui.admintools.CloseTableAndOpenEditTemplate;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdminToolsSelectAction implements Function1 {
    public final AdminToolsViewModel callback;
    public final MutableIntState state;

    public AdminToolsSelectAction(AdminToolsViewModel callback, MutableIntState state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Integer and unboxed, so a null or non-Integer argument throws
        // before the state is touched.
        int value = ((Integer) obj).intValue();
        // The state gets the index before the coroutine starts. The same index is passed to
        // CloseTableAndOpenEditTemplate.
        state.setIntValue(value);
        AdminToolsViewModel adminToolsViewModel = callback;
        CoroutineExtensions.launchInScope(adminToolsViewModel, (scope, continuation) -> { new CloseTableAndOpenEditTemplate(adminToolsViewModel, value).invoke(); return Unit.INSTANCE; });
        return Unit.INSTANCE;
    }
}
