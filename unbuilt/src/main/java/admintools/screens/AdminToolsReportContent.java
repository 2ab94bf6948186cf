/*
 * Composable body for the player-report dialog. It formats a title from the report title resource
 * with the player name and id, takes the report text, and resolves the change-answer and cancel
 * labels. It passes these to InputDialog with the stored char array and three cached view-model
 * callbacks. The callbacks are rebuilt only under the same check used in the other admin-tools
 * screens.
 */
package admintools.screens;

import androidx.compose.runtime.Composer;

import actions.CancelledPurchaseLogger;

import com.norvavex.bronline.game.gui.admintools.AdminToolsUiState;
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;
import com.norvavex.bronline.game.gui.bprewards.BpRewardsLazyGetter;
import com.norvavex.bronline.game.gui.fractions.FractionsValueCallback;

import app.ui.dialog.InputDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.res.StringRes;
import tasks.ComposeTaskKt;

public final class AdminToolsReportContent implements Function2 {
    public final AdminToolsUiState model;
    /**
     * Kept by reference without copying, and passed to InputDialog on every run.
     */
    public final char[] chars;
    public final AdminToolsViewModel callback;

    public AdminToolsReportContent(AdminToolsUiState adminToolsUiState, char[] chars, AdminToolsViewModel adminToolsViewModel) {
        this.model = adminToolsUiState;
        this.chars = chars;
        this.callback = adminToolsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        if (composer.D(changedFlags & 1, (changedFlags & 3) != 2)) {
            // Name first, then id; both are read fresh from the UI state on each run.
            String stringWithArgs = ComposeTaskKt.getStringWithArgs(StringRes.admin_tools_report_title_text, new Object[]{this.model.getPlayerName(), this.model.getPlayerId()}, composer);
            String playerReport = this.model.getPlayerReport();
            String stringResource = ComposeTaskKt.getStringResource(composer, StringRes.admin_tools_change_answer);
            String stringResource2 = ComposeTaskKt.getStringResource(composer, StringRes.admin_tools_cancel);
            AdminToolsViewModel adminToolsViewModel = this.callback;
            boolean changed = composer.m(adminToolsViewModel);
            Object remembered = composer.h();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // The one Function1 among the three callbacks, beside two Function0 callbacks; all
                // three are keyed only on the view model.
                remembered = new FractionsValueCallback(adminToolsViewModel, 2);
                composer.F(remembered);
            }
            Function1 valueCallback = (Function1) remembered;
            boolean changed2 = composer.m(adminToolsViewModel);
            Object remembered2 = composer.h();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new BpRewardsLazyGetter(adminToolsViewModel, 5);
                composer.F(remembered2);
            }
            Function0 rewardsGetter = (Function0) remembered2;
            boolean changed3 = composer.m(adminToolsViewModel);
            Object remembered3 = composer.h();
            if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new CancelledPurchaseLogger(adminToolsViewModel, 8);
                composer.F(remembered3);
            }
            // The true flag and the char array sit between the labels and the callbacks. The
            // title, report text and labels are recomputed on each run, while the callbacks come
            // from the cache.
            InputDialogKt.InputDialog(null, stringWithArgs, playerReport, stringResource, stringResource2, this.chars, true, valueCallback, rewardsGetter, (Function0) remembered3, composer, 12585984, 1);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
