package admintools.screens;

import androidx.compose.runtime.Composer;

import com.norvavex.bronline.game.gui.admintools.AdminToolsUiState;
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;
import com.norvavex.bronline.game.gui.admintools.model.ATTemplateModel;
import com.norvavex.bronline.game.gui.fractions.FractionsNullaryAction;
import com.norvavex.bronline.game.gui.inventory.InventoryCallback;
import com.norvavex.bronline.game.ui.admintools.widget.AdminToolsWidgetKt;

import g1.r1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.res.StringRes;
import tasks.ComposeTaskKt;

/**
 * Composable body for choosing a template. It has a choose label and a back label, with no clear
 * label and no second Function1.
 */
public final class AdminToolsChooseContent implements Function2 {
    public final AdminToolsUiState model;
    public final AdminToolsViewModel callback;
    public final r1_2 state;

    public AdminToolsChooseContent(AdminToolsUiState adminToolsUiState, AdminToolsViewModel adminToolsViewModel, r1_2 state) {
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
            String stringResource = ComposeTaskKt.getStringResource(composer, StringRes.admin_tools_choose);
            String stringResource2 = ComposeTaskKt.getStringResource(composer, StringRes.admin_tools_back);
            AdminToolsViewModel adminToolsViewModel = this.callback;
            boolean changed = composer.m(adminToolsViewModel);
            Object remembered = composer.h();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // The state is captured here too, but only a change of the view model rebuilds
                // this callback.
                remembered = new InventoryCallback(2, adminToolsViewModel, this.state);
                composer.F(remembered);
            }
            Function1 selectAction = (Function1) remembered;
            boolean changed2 = composer.m(adminToolsViewModel);
            Object remembered2 = composer.h();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new FractionsNullaryAction(adminToolsViewModel, 3);
                composer.F(remembered2);
            }
            // The clear label and the second Function1 are null here, while the edit table fills
            // both.
            AdminToolsWidgetKt.AdminToolsTemplatePanel(null, tableTitle, templateList, stringResource, null, stringResource2, 0, false, true, false, false, selectAction, null, (Function0) remembered2, composer, 113246208, 0, 5713);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
