/*
 * Builds the plates screen. It reads the selected index, title, size, rounding and expanded flag
 * from PlatesUiState and passes them, the item list, the two t1_2 states and four callbacks to
 * InAppViewManager.PlatesContent. Each callback is fetched with composer.h. It is rebuilt and
 * stored with composer.F only when one of its input checks returns true or the fetched value is
 * emptyMarker; otherwise the earlier object is reused. When composer.D returns false, all of this
 * is skipped and composer.w runs.
 */
package com.norvavex.bronline.game.ui.plates;

import app.actions.b3_2;

import com.norvavex.bronline.game.gui.craft.CraftStateAction;
import com.norvavex.bronline.game.gui.plates.PlatesUiState;
import com.norvavex.bronline.game.gui.plates.PlatesViewModel;

import kotlin.Unit;

import g1.m_2;
import g1.m_2$a_2$a;
import g1.t1_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlateBlockContent implements Function2 {

    public final List items;

    public final PlatesUiState uiState;

    public final t1_2 availableFonts;

    public final t1_2 activePlate;

    public final PlatesViewModel viewModel;

    public PlateBlockContent(List items, PlatesUiState uiState, t1_2 availableFonts, t1_2 activePlate, PlatesViewModel viewModel) {
        this.items = items;
        this.uiState = uiState;
        this.availableFonts = availableFonts;
        this.activePlate = activePlate;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        int changed = ((Number) obj2).intValue();
        // (changed & 3) != 2 is false only when the low two bits equal binary 10.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            List list = this.items;
            PlatesUiState models = this.uiState;
            int selectedIndex = models.getSelectedIndex();
            String title = models.getTitle();
            int width = models.getWidth();
            int height = models.getHeight();
            int rounding = models.getRounding();
            boolean expanded = models.isExpanded();
            PlatesViewModel viewModel = this.viewModel;
            boolean modelChanged = composer.m(viewModel);
            t1_2 availableFonts = this.availableFonts;
            // The checks are joined with | rather than ||, so composer.L still runs on each state
            // even after an earlier check returned true.
            boolean fontsChanged = modelChanged | composer.L(availableFonts);
            t1_2 activePlate = this.activePlate;
            boolean selectInvalid = fontsChanged | composer.L(activePlate);
            Object selectAction = composer.h();
            Object emptyMarker = m_2.a_2.a;
            // For example, if composer.m and both composer.L calls return false and composer.h
            // returns an earlier action, that action is reused and no new c0.h_2 is built.
            if (selectInvalid || selectAction == emptyMarker) {
                selectAction = new c0.h_2(viewModel, availableFonts, activePlate, 1);
                composer.F(selectAction);
            }
            Function0 onSelect = (Function0) selectAction;
            // The long-press and delete actions depend on viewModel alone, so their rebuild checks
            // ignore availableFonts and activePlate.
            boolean longPressInvalid = composer.m(viewModel);
            Object longPressAction = composer.h();
            if (longPressInvalid || longPressAction == emptyMarker) {
                longPressAction = new CraftStateAction(viewModel, 4);
                composer.F(longPressAction);
            }
            Function0 onLongPress = (Function0) longPressAction;
            boolean editInvalid = composer.m(viewModel) | composer.L(availableFonts) | composer.L(activePlate);
            Object editAction = composer.h();
            if (editInvalid || editAction == emptyMarker) {
                editAction = new PlateSaveAction(viewModel, availableFonts, activePlate);
                composer.F(editAction);
            }
            Function0 onEdit = (Function0) editAction;
            boolean deleteInvalid = composer.m(viewModel);
            Object deleteAction = composer.h();
            if (deleteInvalid || deleteAction == emptyMarker) {
                deleteAction = new b3_2(viewModel, 2);
                composer.F(deleteAction);
            }
            Function0 onDelete = (Function0) deleteAction;
            InAppViewManager.PlatesContent(list, selectedIndex, title, width, height, rounding, expanded, availableFonts, activePlate, onSelect, onLongPress, onEdit, onDelete, (m_2) composer, 0);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
