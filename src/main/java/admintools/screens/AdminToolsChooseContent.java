/*
 * Composable body for the template-choosing table. On each run it reads the category title and
 * template list from the UI state and resolves the choose and back labels. It passes these to
 * AdminToolsScreen together with two cached callbacks: an ActionFunction1 built over the view
 * model and the shared index state, and a Function0 that calls clearState on the view model. The
 * MutableIntState comes from the caller, so any index stored through the callback is visible
 * outside this content.
 */
package admintools.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import com.norvavex.bronline.game.gui.admintools.AdminToolsUiState;
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;
import com.norvavex.bronline.game.gui.admintools.model.ATTemplateModel;
import com.norvavex.bronline.game.gui.inventory.ActionFunction1;
import com.norvavex.bronline.game.ui.admintools.widget.AdminToolsScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.res.StringRes;
import tasks.StringResourcesKt;

public final class AdminToolsChooseContent implements Function2 {
    public final AdminToolsUiState model;
    public final AdminToolsViewModel callback;
    /**
     * Index state shared with the caller; here it is only handed to the cached ActionFunction1 and
     * is never read.
     */
    public final MutableIntState state;

    public AdminToolsChooseContent(AdminToolsUiState adminToolsUiState, AdminToolsViewModel adminToolsViewModel, MutableIntState state) {
        this.model = adminToolsUiState;
        this.callback = adminToolsViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        // The body runs when the low two flag bits are not 2, or when the composer still requires
        // it to run. Otherwise skipToGroupEnd keeps the previous output, and neither the screen
        // nor its callbacks are rebuilt.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            AdminToolsUiState adminToolsUiState = this.model;
            String tableTitle = adminToolsUiState.getCategoryTitle();
            List<ATTemplateModel> templateList = adminToolsUiState.getTemplateList();
            String stringResource = StringResourcesKt.getStringResource(StringRes.admin_tools_choose, composer, 0);
            String stringResource2 = StringResourcesKt.getStringResource(StringRes.admin_tools_back, composer, 0);
            AdminToolsViewModel adminToolsViewModel = this.callback;
            // The callback is rebuilt only when the view model instance changed or nothing is
            // stored yet, so AdminToolsScreen gets the same object across recompositions.
            boolean changed = composer.changed(adminToolsViewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionFunction1(2, adminToolsViewModel, this.state);
                composer.updateRememberedValue(remembered);
            }
            Function1 selectAction = (Function1) remembered;
            boolean changed2 = composer.changed(adminToolsViewModel);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                // The fractions group's kind 3 (`FractionsNullaryAction`, not built): the view model's
                // resetState, which is its clearState (the table closes).
                remembered2 = (Function0<Unit>) () -> {
                    adminToolsViewModel.clearState();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered2);
            }
            AdminToolsScreenKt.AdminToolsScreen(null, tableTitle, templateList, stringResource, null, stringResource2, 0, false, true, false, false, selectAction, null, (Function0) remembered2, composer, 113246208, 0, 5713);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
