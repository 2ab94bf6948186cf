/*
 * Function0 that, when invoked, switches the view model's screen type based on the category id
 * held in the captured UI state.
 */
package admintools.screens;

import com.norvavex.bronline.game.gui.admintools.AdminToolsUiState;
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import utils.ValidValueKt;

public final class AdminToolsToggleAction implements Function0 {
    /**
     * Read only inside invoke, so the id checked is whatever this UI state object holds at click
     * time. AdminToolsTemplateContent rebuilds this action when the UI state instance changes.
     */
    public final AdminToolsUiState model;
    public final AdminToolsViewModel viewModel;

    public AdminToolsToggleAction(AdminToolsUiState model, AdminToolsViewModel viewModel) {
        this.model = model;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // A category id accepted by isValidValue (not 0) leads to screen type 7; any other leads to 6.
        if (ValidValueKt.isValidValue(model.getCategoryId())) {
            viewModel.setScreenType(7);
        } else {
            viewModel.setScreenType(6);
        }
        return Unit.INSTANCE;
    }
}
