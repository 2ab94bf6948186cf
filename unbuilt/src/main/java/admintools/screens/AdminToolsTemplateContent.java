package admintools.screens;

import androidx.compose.runtime.Composer;

import com.norvavex.bronline.game.gui.admintools.AdminToolsUiState;
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;
import com.norvavex.bronline.game.gui.admintools.model.ATTemplateModel;
import com.norvavex.bronline.game.ui.admintools.widget.AdminToolsWidgetKt;
import com.norvavex.bronline.game.ui.catchstreamer.CatchStreamerDispatchAction;

import g1.r1_2;
import g1.w2_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.res.StringRes;
import tasks.ComposeTaskKt;

/**
 * Composable body for the template table in edit mode. It has edit, clear and back labels, plus a
 * select action and a state action tied to the shared state.
 */
public final class AdminToolsTemplateContent implements Function2 {
    public final AdminToolsUiState model;
    public final AdminToolsViewModel callback;
    public final r1_2 state;

    public AdminToolsTemplateContent(AdminToolsUiState adminToolsUiState, AdminToolsViewModel adminToolsViewModel, r1_2 state) {
        this.model = adminToolsUiState;
        this.callback = adminToolsViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        if (composer.D(changedFlags & 1, (changedFlags & 3) != 2)) {
            AdminToolsUiState adminToolsUiState = this.model;
            String tableTitle = adminToolsUiState.getTableTitle();
            List<ATTemplateModel> templateList = adminToolsUiState.getTemplateList();
            String stringResource = ComposeTaskKt.getStringResource(composer, StringRes.admin_tools_edit);
            String stringResource2 = ComposeTaskKt.getStringResource(composer, StringRes.admin_tools_clear);
            String stringResource3 = ComposeTaskKt.getStringResource(composer, StringRes.admin_tools_back);
            // Both flags are true exactly when the template list has items. An empty list passes
            // false to both positions.
            boolean hasTemplates = !adminToolsUiState.getTemplateList().isEmpty();
            boolean hasTemplates2 = !adminToolsUiState.getTemplateList().isEmpty();
            AdminToolsViewModel adminToolsViewModel = this.callback;
            boolean changed = composer.m(adminToolsViewModel);
            Object remembered = composer.h();
            // The first two actions capture state, but only the view model is checked for change.
            // A new state instance alone keeps the earlier actions bound to the old one.
            r1_2 state = this.state;
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new AdminToolsSelectAction(adminToolsViewModel, state);
                composer.F(remembered);
            }
            Function1 selectAction = (Function1) remembered;
            boolean changed2 = composer.m(adminToolsViewModel);
            Object remembered2 = composer.h();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new w2_2(1, adminToolsViewModel, state);
                composer.F(remembered2);
            }
            Function1 stateAction = (Function1) remembered2;
            // This action also captures the UI state, so it is rebuilt when either the UI state or
            // the view model changes.
            boolean changed3 = composer.m(adminToolsUiState) | composer.m(adminToolsViewModel);
            Object remembered3 = composer.h();
            if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new CatchStreamerDispatchAction(2, adminToolsUiState, adminToolsViewModel);
                composer.F(remembered3);
            }
            AdminToolsWidgetKt.AdminToolsTemplatePanel(null, tableTitle, templateList, stringResource, stringResource2, stringResource3, 0, false, hasTemplates, true, hasTemplates2, selectAction, stateAction, (Function0) remembered3, composer, 817889280, 0, 65);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
