/*
 * Composable body for the template-editing table. It passes AdminToolsScreen the category title,
 * template list, the edit, clear and back labels, and two flags derived from whether the list has
 * entries. It also passes three cached callbacks: AdminToolsSelectAction for picks, a lambda that
 * stores the index and launches DeleteTemplateInTable, and AdminToolsToggleAction, which sets the
 * view model's screen type from the category id. Both Function1 callbacks write the caller's
 * MutableIntState before their coroutine starts.
 */
package admintools.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import com.norvavex.bronline.game.gui.admintools.AdminToolsUiState;
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;
import com.norvavex.bronline.game.gui.admintools.DeleteTemplateInTable;
import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.admintools.model.ATTemplateModel;
import com.norvavex.bronline.game.ui.admintools.widget.AdminToolsScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.res.StringRes;
import tasks.StringResourcesKt;

public final class AdminToolsTemplateContent implements Function2 {
    public final AdminToolsUiState model;
    public final AdminToolsViewModel callback;
    public final MutableIntState state;

    public AdminToolsTemplateContent(AdminToolsUiState adminToolsUiState, AdminToolsViewModel adminToolsViewModel, MutableIntState state) {
        this.model = adminToolsUiState;
        this.callback = adminToolsViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        // Same skip rule as in AdminToolsChooseContent: when skipped, the previously emitted
        // screen is kept and no callback is rebuilt.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            AdminToolsUiState adminToolsUiState = this.model;
            String tableTitle = adminToolsUiState.getCategoryTitle();
            List<ATTemplateModel> templateList = adminToolsUiState.getTemplateList();
            String stringResource = StringResourcesKt.getStringResource(StringRes.admin_tools_edit, composer, 0);
            String stringResource2 = StringResourcesKt.getStringResource(StringRes.admin_tools_clear, composer, 0);
            String stringResource3 = StringResourcesKt.getStringResource(StringRes.admin_tools_back, composer, 0);
            // Both flags are true exactly when the template list has at least one entry. For an
            // empty list both are false, while the flag passed between them stays true.
            boolean hasTemplates = !adminToolsUiState.getTemplateList().isEmpty();
            boolean hasTemplates2 = !adminToolsUiState.getTemplateList().isEmpty();
            AdminToolsViewModel adminToolsViewModel = this.callback;
            boolean changed = composer.changed(adminToolsViewModel);
            Object remembered = composer.rememberedValue();
            // Captured by both the select action and the clear lambda, so both write the index
            // into the caller's state.
            MutableIntState state = this.state;
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new AdminToolsSelectAction(adminToolsViewModel, state);
                composer.updateRememberedValue(remembered);
            }
            Function1 selectAction = (Function1) remembered;
            boolean changed2 = composer.changed(adminToolsViewModel);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                // The clear button (a merged group's kind 1 in no file): as the edit pick, the
                // value is stored, then DeleteTemplateInTable runs with it.
                remembered2 = (Function1<Object, Unit>) value -> {
                    // A null or non-Integer argument throws here, before the state changes or any
                    // coroutine is launched.
                    int templateId = (Integer) value;
                    state.setIntValue(templateId);
                    CoroutineExtensions.launchInScope(adminToolsViewModel, (scope, continuation) -> { new DeleteTemplateInTable(adminToolsViewModel, templateId).invoke(); return Unit.INSTANCE; });
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered2);
            }
            Function1 stateAction = (Function1) remembered2;
            // Keyed on both the UI state and the view model, because the toggle action reads the
            // category id from the UI state it captured. The non-short-circuit | makes both
            // changed calls run on every pass, so each keeps its stored comparison current.
            boolean changed3 = composer.changed(adminToolsUiState) | composer.changed(adminToolsViewModel);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new AdminToolsToggleAction(adminToolsUiState, adminToolsViewModel);
                composer.updateRememberedValue(remembered3);
            }
            // The clear label and the delete callback fill the positions where
            // AdminToolsChooseContent passes null, so only this screen supplies them.
            AdminToolsScreenKt.AdminToolsScreen(null, tableTitle, templateList, stringResource, stringResource2, stringResource3, 0, false, hasTemplates, true, hasTemplates2, selectAction, stateAction, (Function0) remembered3, composer, 817889280, 0, 65);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
