/*
 * Data binding for the gas pipe game screen: maps 27 binding slots into the base class fields,
 * observes the view model's uiState StateFlow, and tints the pipe images with three colours taken
 * from the current vmcUiState. Changes arrive as dirty bits: setVariable sets 2 when a view model
 * is assigned, an emission from the observed flow sets 1 through onFieldChange, and invalidateAll
 * sets 4. Each of these leads to a rebind, and executeBindings snapshots and clears the bits under
 * the lock before it reads the state and applies images and tints.
 */
package com.norvavex.bronline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.res.ViewIds;
import com.norvavex.bronline.R;
import com.norvavex.bronline.game.core.utils.ViewUtils;
import com.norvavex.bronline.game.gui.gasmangame.viewmodel.GasmanParentViewModel;
import gasmanstate.GasManState;
import gasmanstate.GasManUiState;
import kotlinx.coroutines.flow.StateFlow;

public class GasManGameBinding extends FragmentGasmanGameBinding {

    /**
     * No include tags, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to slots 17 to 26 of the bindings array; slots
     * 0 to 16 are the root and the sixteen images whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guidelineVertical16Percent, 17);
        sViewsWithIds.put(ViewIds.guidelineVerticalFiftyPercent, 18);
        sViewsWithIds.put(ViewIds.tvTopPlot, 19);
        sViewsWithIds.put(ViewIds.tvMiddlePlot, 20);
        sViewsWithIds.put(ViewIds.tvBotPlot, 21);
        sViewsWithIds.put(ViewIds.ivAnimationGas, 22);
        sViewsWithIds.put(ViewIds.ivStartPoint, 23);
        sViewsWithIds.put(ViewIds.ivStartArrows, 24);
        sViewsWithIds.put(ViewIds.ivEndArrows1, 25);
        sViewsWithIds.put(ViewIds.ivEndPoint, 26);
    }

    /**
     * Pending-work bits: 1 for a new uiState value, 2 for a new vm, 4 for a full invalidation.
     * After construction, every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags;

    public GasManGameBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the number of slots mapBindings fills, one per bound or id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private GasManGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only field 0, vm.uiState, is used.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[17]
                , (Guideline) bindings[18]
                , (ImageView) bindings[22]
                , (ImageView) bindings[9]
                , (ImageView) bindings[13]
                , (ImageView) bindings[16]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[12]
                , (ImageView) bindings[14]
                , (ImageView) bindings[25]
                , (ImageView) bindings[26]
                , (ImageView) bindings[24]
                , (ImageView) bindings[23]
                , (ImageView) bindings[15]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
        );
        // All bits are set, so the binding already counts as pending before invalidateAll narrows
        // the value to 4.
        this.mDirtyFlags = -1;

        // Clears the binding tags that mapBindings used to find these views, leaving their tags
        // free.
        this.containerRoot.setTag(null);
        this.ivCornerDropArea1.setTag(null);
        this.ivCornerDropArea2.setTag(null);
        this.ivCornerDropArea3.setTag(null);
        this.ivCornerPipeTopPlot.setTag(null);
        this.ivCornerPipeTopPlot1.setTag(null);
        this.ivCornerPipeTopPlot2.setTag(null);
        this.ivCornerPipeTopPlot3.setTag(null);
        this.ivCornerStaticPipe1.setTag(null);
        this.ivCornerStaticPipe2.setTag(null);
        this.ivStraightDropArea1.setTag(null);
        this.ivStraightPipeBotPlot.setTag(null);
        this.ivStraightPipeBotPlot1.setTag(null);
        this.ivTeePipeDropArea1.setTag(null);
        this.ivTeePipeMiddlePlot.setTag(null);
        this.ivTeePipeMiddlePlot1.setTag(null);
        this.ivTeeStaticPipe1.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops bits 1 and 2; nothing is lost because
            // executeBindings treats any of the three bits the same way.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, for example 1 from a flow emission that has not been
            // bound yet.
            if (this.mDirtyFlags == 0) {
                return false;
            }

            return true;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is the uiState flow registered in executeBindings; changes on other ids
        // are ignored and return false.
        switch(localFieldId) {
            case 0 :
                return onChangeVmUiStateValue((StateFlow) observable, fieldId);
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable; a value that is not a GasmanParentViewModel throws ClassCastException at the
        // cast.
        if(2 == variableId) {
            this.mVm = (GasmanParentViewModel)variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            // Tells property observers of this binding that variable 2 has changed before the
            // rebind is scheduled.
            this.notifyPropertyChanged(2);

            this.requestRebind();
            return true;
        }
        return false;
    }

    private boolean onChangeVmUiStateValue(StateFlow sourceValue, int localFieldId) {
        // Only fieldId 0 sets bit 1; returning true reports the change so that a rebind is
        // requested.
        switch(localFieldId) {
            case 0 :
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock, so a change that arrives mid-bind sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }

        // These zeros stay when vm, uiState, its value or vmcUiState is null. Every image then
        // receives 0 as its tint.
        int iconPipesColor = 0;
        int guidWayColor = 0;
        int iconTubesColor = 0;
        // Read once into a local so the whole pass uses the same vm even if setVariable runs
        // meanwhile.
        GasmanParentViewModel localVarVm = this.mVm;
        GasManUiState localUiStateValue = null;
        GasManState localVmUiState = null;
        StateFlow<GasManUiState> localVmUiState1 = null;
        // 7 is 1|2|4, so a flow emission, a new vm or a full invalidation all recompute the
        // colours; for example, bit 1 alone gives 1 & 7 = 1.
        if((dirtyFlags & 7) != 0) {

            if(localVarVm != null) {
                // read vm.uiState
                localVmUiState1 = localVarVm.getUiState();
            }
            // Runs even when the flow is null, so replacing the vm or setting it to null drops the
            // subscription to the old flow in slot 0 instead of leaving it observed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, localVmUiState1);


            if(localVmUiState1 != null) {
                // read vm.uiState.value
                localUiStateValue = localVmUiState1.getValue();
            }

            if(localUiStateValue != null) {
                // read vm.uiState.value.vmcUiState
                localVmUiState = localUiStateValue.getVmcUiState();
            }

            if(localVmUiState != null) {
                // read vm.uiState.value.vmcUiState.guidWayColor
                guidWayColor = localVmUiState.getGuidWayColor();
                // read vm.uiState.value.vmcUiState.iconTubesColor
                iconTubesColor = localVmUiState.getIconTubesColor();
                // read vm.uiState.value.vmcUiState.iconPipesColor
                iconPipesColor = localVmUiState.getIconPipesColor();
            }
        }
        // Same mask as above, so images are updated exactly on the passes that recomputed the
        // colours; after setVariable, dirtyFlags is 2 and 2 & 7 = 2 runs both blocks.
        if ((dirtyFlags & 7) != 0) {

            // All images take the pipe image as their resource. Only the tint differs by group,
            // and the corner pieces use iconPipesColor for the tint.
            ViewUtils.setImageResource(this.ivCornerDropArea1, R.drawable.ic_gasman_pipe);
            ViewUtils.setImageTint(this.ivCornerDropArea1, iconPipesColor);
            ViewUtils.setImageResource(this.ivCornerDropArea2, R.drawable.ic_gasman_pipe);
            ViewUtils.setImageTint(this.ivCornerDropArea2, iconPipesColor);
            ViewUtils.setImageResource(this.ivCornerDropArea3, R.drawable.ic_gasman_pipe);
            ViewUtils.setImageTint(this.ivCornerDropArea3, iconPipesColor);
            ViewUtils.setImageResource(this.ivCornerPipeTopPlot, R.drawable.ic_gasman_pipe);
            ViewUtils.setImageTint(this.ivCornerPipeTopPlot, iconPipesColor);
            ViewUtils.setImageResource(this.ivCornerPipeTopPlot1, R.drawable.ic_gasman_pipe);
            ViewUtils.setImageTint(this.ivCornerPipeTopPlot1, iconPipesColor);
            ViewUtils.setImageResource(this.ivCornerPipeTopPlot2, R.drawable.ic_gasman_pipe);
            ViewUtils.setImageTint(this.ivCornerPipeTopPlot2, iconPipesColor);
            ViewUtils.setImageResource(this.ivCornerPipeTopPlot3, R.drawable.ic_gasman_pipe);
            ViewUtils.setImageTint(this.ivCornerPipeTopPlot3, iconPipesColor);
            ViewUtils.setImageResource(this.ivCornerStaticPipe1, R.drawable.ic_gasman_pipe);
            ViewUtils.setImageTint(this.ivCornerStaticPipe1, iconPipesColor);
            ViewUtils.setImageResource(this.ivCornerStaticPipe2, R.drawable.ic_gasman_pipe);
            ViewUtils.setImageTint(this.ivCornerStaticPipe2, iconPipesColor);

            // Straight pieces are tinted with guidWayColor.
            ViewUtils.setImageResource(this.ivStraightDropArea1, R.drawable.ic_gasman_pipe);
            ViewUtils.setImageTint(this.ivStraightDropArea1, guidWayColor);
            ViewUtils.setImageResource(this.ivStraightPipeBotPlot, R.drawable.ic_gasman_pipe);
            ViewUtils.setImageTint(this.ivStraightPipeBotPlot, guidWayColor);
            ViewUtils.setImageResource(this.ivStraightPipeBotPlot1, R.drawable.ic_gasman_pipe);
            ViewUtils.setImageTint(this.ivStraightPipeBotPlot1, guidWayColor);

            // Tee pieces are tinted with iconTubesColor.
            ViewUtils.setImageResource(this.ivTeePipeDropArea1, R.drawable.ic_gasman_pipe);
            ViewUtils.setImageTint(this.ivTeePipeDropArea1, iconTubesColor);
            ViewUtils.setImageResource(this.ivTeePipeMiddlePlot, R.drawable.ic_gasman_pipe);
            ViewUtils.setImageTint(this.ivTeePipeMiddlePlot, iconTubesColor);
            ViewUtils.setImageResource(this.ivTeePipeMiddlePlot1, R.drawable.ic_gasman_pipe);
            ViewUtils.setImageTint(this.ivTeePipeMiddlePlot1, iconTubesColor);
            ViewUtils.setImageResource(this.ivTeeStaticPipe1, R.drawable.ic_gasman_pipe);
            ViewUtils.setImageTint(this.ivTeeStaticPipe1, iconTubesColor);
        }
    }
}
