/*
 * Binds a taxi comment overlay to a TaxiViewModel: the view model's state flow supplies the
 * comment text, and the close button hides the comment. Changes are recorded as bits in
 * mDirtyFlags: 0x1 when the observed state flow emits, 0x2 when a new view model is set, and 0x4
 * on full invalidation. executeBindings takes a snapshot of those bits, clears them, and updates
 * only the views they cover.
 */
package com.norvavex.bronline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.res.ViewIds;
import com.norvavex.bronline.game.common.BaseViewModel;
import com.norvavex.bronline.generated.callback.ClickListenerCallback;

public class TaxiCommentBindingImpl extends TaxiCommentBindingBase implements ClickListenerCallback.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback6;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title view gets binding slot 3. Slots 0 to 2 (root, close button, comment text) come
        // from the layout's own bound views, so mapBindings is given 4 slots.
        sViewsWithIds.put(ViewIds.br_taxi_comment_title, 3);
    }

    public TaxiCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TaxiCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed local field, index 0, which is used for the state flow.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.brTaxiCommentClose.setTag(null);
        this.brTaxiCommentComm.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback6 = new ClickListenerCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataB((kotlinx.coroutines.flow.StateFlow<com.norvavex.bronline.game.gui.taxi.TaxiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataB(kotlinx.coroutines.flow.StateFlow<com.norvavex.bronline.game.gui.taxi.TaxiState> DataB, int fieldId) {
        // Field id 0 means the flow's value itself changed, so only the state bit is raised.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setData(@Nullable com.norvavex.bronline.game.gui.taxi.TaxiViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the variable id that setVariable accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBTitle = null;
        com.norvavex.bronline.game.gui.taxi.TaxiViewModel data = mData;
        kotlinx.coroutines.flow.StateFlow<com.norvavex.bronline.game.gui.taxi.TaxiState> dataB = null;
        com.norvavex.bronline.game.gui.taxi.TaxiState dataBValue = null;

        // Any of the three bits re-reads the state. For example, setData alone gives 0x2, and 0x2
        // & 0x7 is nonzero, so the text refreshes.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.getState()
                    dataB = data.getState();
                }
                // Registering again on every pass moves observation to the current flow, or drops
                // it when dataB is null, so later emissions reach onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, dataB);


                if (dataB != null) {
                    // read data.getState().getValue()
                    dataBValue = dataB.getValue();
                }


                if (dataBValue != null) {
                    // read data.getState().getValue().getComment()
                    dataBTitle = dataBValue.getComment();
                }
        }
        // The listener is attached only on full invalidation. After setData alone, 0x2 & 0x4 is 0
        // and the listener stays unchanged.
        if ((dirtyFlags & 0x4L) != 0) {

            com.norvavex.bronline.game.core.utils.ViewUtils.setClickListener(this.brTaxiCommentClose, (View.OnClickListener)mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or null state leaves dataBTitle null, so the text is cleared.
            this.brTaxiCommentComm.setText(dataBTitle);
        }
    }
    @Override
    public final void onSourceClicked(int callbackArg_0) {
        com.norvavex.bronline.game.gui.taxi.TaxiViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        dataJavaLangObjectNull = (data) != (null);
        // Clicks that arrive before any view model is set are ignored.
        if (dataJavaLangObjectNull) {



            data.setCommentVisible(false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns the flag rather than OR-ing it, so it replaces any bits that were
                // already pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.norvavex.bronline.game.gui.taxi.TaxiViewModel) variable);
        }
        else {
            // An unknown variable id leaves the binding untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

}
