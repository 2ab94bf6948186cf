package admintools.screens;

import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;
import com.norvavex.bronline.game.gui.admintools.CloseTableAndOpenEditTemplate;

import g1.r1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a template pick from the edit table.
 */
public final class AdminToolsSelectAction implements Function1 {
    public final AdminToolsViewModel callback;
    public final r1_2 state;

    public AdminToolsSelectAction(AdminToolsViewModel callback, r1_2 state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int value = ((Integer) obj).intValue();
        // state.m gets the index before the coroutine starts. The same index is passed to
        // CloseTableAndOpenEditTemplate.
        state.m(value);
        AdminToolsViewModel adminToolsViewModel = callback;
        CoroutineExtensions.launch(adminToolsViewModel, new CloseTableAndOpenEditTemplate(adminToolsViewModel, value, null));
        return Unit.INSTANCE;
    }
}
