/*
 * Data binding for the tutorial hints screen. It switches between a Compose tutorial view and a
 * frame of hint layouts according to a view model's UI state flow. setVariable stores the view
 * model and sets dirty bit 2, a change in the observed flow sets bit 1, and invalidateAll sets bit
 * 4. executeBindings takes and clears these bits, re-registers the flow and reads its current
 * value. The two visibilities are always opposite, so each pass that handles a dirty bit shows
 * exactly one of the two views.
 */
package com.norvavex.bronline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.res.ViewIds;
import kotlinx.coroutines.flow.StateFlow;
import com.norvavex.bronline.game.core.utils.ViewUtils;
import com.norvavex.bronline.game.gui.tutorialhints.TutorialUiState;
import com.norvavex.bronline.game.gui.tutorialhints.TutorialViewModel;

public class TutorialHintsBinding extends BaseTutorialHintsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the IDs of the three included hint layouts to slots 3, 4 and 5 of the bindings array,
     * which the private constructor reads back.
     */
    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout mboundView1;
    /**
     * Bit mask of pending work: 1 for the state flow, 2 for the view model, 4 for a full
     * invalidation.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.inTutorialHintBottom, 3);
        sparseIntArray.put(ViewIds.inTutorialUncleCall, 4);
        sparseIntArray.put(ViewIds.inTutorialHintDrivingSchool, 5);
    }

    public TutorialHintsBinding(DataBindingComponent dataBindingComponent, View view) {
        // 6 is the number of slots mapBindings fills; the private constructor reads slots 0 to 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    // Field id 0 stands for a change of the whole observed UI state.
    private boolean onChangeVmUiState(StateFlow<TutorialUiState> uiStateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Setting bit 1 makes the next executeBindings recompute both visibilities. Returning
            // true tells the framework that a rebind is needed.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    // Shows either the Compose tutorial or the hint container, depending on the UI state.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing happen under the same lock the setters use. A change that
            // arrives during this pass sets a fresh bit for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        TutorialViewModel tutorialViewModel = this.mVm;
        // 7 covers bits 1, 2 and 4, so any of the three pending changes triggers the visibility
        // update.
        long uiStateFlags = 7 & dirtyFlags;
        boolean composeVisible = false;
        boolean hintsVisible = false;
        if (uiStateFlags != 0) {
            // A null view model gives a null flow. Registering null drops any earlier flow, and
            // the null value below leads to the hints shown and Compose hidden.
            StateFlow<TutorialUiState> uiStateFlow = tutorialViewModel != null ? tutorialViewModel.getUiState() : null;
            // Registers the flow as local field 0, which routes its changes to onFieldChange and then
            // onChangeVmUiState.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiStateFlow);
            TutorialUiState value = uiStateFlow != null ? uiStateFlow.getValue() : null;
            boolean composeTutorial = value != null ? value.isComposeTutorialVisible() : false;
            // Example: isComposeTutorialVisible true gives composeVisible true and hintsVisible
            // false; false, or no state at all, gives the reverse.
            hintsVisible = composeTutorial ? false : true;
            composeVisible = composeTutorial;
        }
        if (uiStateFlags != 0) {
            ViewUtils.setVisible(this.cvTutorial, composeVisible);
            ViewUtils.setVisible(this.mboundView1, hintsVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 4. That bit falls inside executeBindings' mask of
            // 7, so visibilities are applied even before a view model is set.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeVmUiState((StateFlow) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Only variable id 2 is handled. Other ids return false so the caller knows this binding
        // does not use them.
        if (2 != variableId) {
            return false;
        }
        this.mVm = (TutorialViewModel) baseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    private TutorialHintsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each include is bound only if its view was mapped, so a missing include gives a null
        // binding instead of an exception. Slot 5 (driving school) is passed before slot 4 (uncle
        // call).
        super(dataBindingComponent, view, 1, (FrameLayout) bindings[0], (ComposeView) bindings[2], bindings[3] != null ? LayoutHintBottomBinding.bind((View) bindings[3]) : null, bindings[5] != null ? LayoutHintDrivingSchoolBinding.bind((View) bindings[5]) : null, bindings[4] != null ? LayoutUncleCallBinding.bind((View) bindings[4]) : null);
        // Starts with all bits set, but invalidateAll at the end of this constructor replaces the
        // value with 4.
        this.mDirtyFlags = -1L;
        // The tags placed on bound views during mapping are cleared here. setRootTag then ties the
        // root view to this binding.
        this.constraintLayout.setTag(null);
        this.cvTutorial.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.mboundView1 = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        // Schedules the first rebind, so the initial visibilities are applied without any
        // setVariable call.
        invalidateAll();
    }
}
