/*
 * Composable body for the main admin-tools dialog. It reads only the category title from the UI
 * state and builds seven Function0 callbacks, each pairing the view model with a fixed selector
 * number. It then passes the title and all seven callbacks to AdminToolsDialog in the order they
 * are built. Every callback is cached and rebuilt under the same condition, so the dialog receives
 * stable objects while the view model stays the same.
 */
package admintools.screens;

import androidx.compose.runtime.Composer;

import com.norvavex.bronline.game.gui.admintools.AdminToolsUiState;
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;
import com.norvavex.bronline.game.gui.talmetix.TalmeTixActions;
import com.norvavex.bronline.game.gui.talmetix.TalmeTixClickHandler;
import com.norvavex.bronline.game.gui.talmetix.TalmeTixNavigation;
import com.norvavex.bronline.game.gui.donate.ui.DonateLambdaDispatcher;
import com.norvavex.bronline.game.gui.donate.ui.DonateTask;
import com.norvavex.bronline.game.gui.tuning.ui.TuningNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pattern.AdminToolsDialogKt;

public final class AdminToolsMainContent implements Function2 {
    /**
     * Only getCategoryTitle is read from it. The UI state is not a key for any cached callback, so
     * a new UI state alone never rebuilds them.
     */
    public final AdminToolsUiState model;
    public final AdminToolsViewModel callback;

    public AdminToolsMainContent(AdminToolsUiState adminToolsUiState, AdminToolsViewModel adminToolsViewModel) {
        this.model = adminToolsUiState;
        this.callback = adminToolsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        // Same two flag tests as the table screens, passed with the flags first. When they fail,
        // only the w branch runs and nothing is rebuilt.
        if (composer.D(changedFlags & 1, (changedFlags & 3) != 2)) {
            String categoryTitle = this.model.getCategoryTitle();
            AdminToolsViewModel adminToolsViewModel = this.callback;
            // each cached lambda is recreated only when the view model changes
            boolean changed = composer.m(adminToolsViewModel);
            Object remembered = composer.h();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // Each selector number is passed unchanged to its callback class; which action it
                // picks is decided inside that class.
                remembered = new DonateLambdaDispatcher(adminToolsViewModel, 5);
                composer.F(remembered);
            }
            Function0 dispatcher = (Function0) remembered;
            boolean changed2 = composer.m(adminToolsViewModel);
            Object remembered2 = composer.h();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new TalmeTixActions(adminToolsViewModel, 8);
                composer.F(remembered2);
            }
            Function0 talmeTixActions = (Function0) remembered2;
            boolean changed3 = composer.m(adminToolsViewModel);
            Object remembered3 = composer.h();
            if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new DonateTask(adminToolsViewModel, 3);
                composer.F(remembered3);
            }
            Function0 donateTask = (Function0) remembered3;
            boolean changed4 = composer.m(adminToolsViewModel);
            Object remembered4 = composer.h();
            if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = new TalmeTixClickHandler(adminToolsViewModel, 5);
                composer.F(remembered4);
            }
            Function0 clickHandler = (Function0) remembered4;
            boolean changed5 = composer.m(adminToolsViewModel);
            Object remembered5 = composer.h();
            if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                remembered5 = new TalmeTixNavigation(adminToolsViewModel, 7);
                composer.F(remembered5);
            }
            Function0 navigation = (Function0) remembered5;
            boolean changed6 = composer.m(adminToolsViewModel);
            Object remembered6 = composer.h();
            if (changed6 || remembered6 == Composer.Companion.getEmpty()) {
                remembered6 = new TuningNavigation(adminToolsViewModel, 2);
                composer.F(remembered6);
            }
            Function0 tuningNavigation = (Function0) remembered6;
            boolean changed7 = composer.m(adminToolsViewModel);
            Object remembered7 = composer.h();
            if (changed7 || remembered7 == Composer.Companion.getEmpty()) {
                // The seventh callback, a k_2 from androidx.room, follows the same pattern and
                // fills the dialog's last callback slot.
                remembered7 = new androidx.room.k_2(adminToolsViewModel, 5);
                composer.F(remembered7);
            }
            // The order of the seven callbacks here must match the parameter order of
            // AdminToolsDialog. They are all Function0, so a swap would still compile and wire the
            // wrong action.
            AdminToolsDialogKt.AdminToolsDialog(null, categoryTitle, dispatcher, talmeTixActions, donateTask, clickHandler, navigation, tuningNavigation, (Function0) remembered7, composer, 0);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
