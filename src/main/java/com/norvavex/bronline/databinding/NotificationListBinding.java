/*
 * Binds a notification list layout to a NotificationViewModel through the data-binding framework.
 * The public constructor maps the inflated view tree into an array, with the root ConstraintLayout
 * at index 0 and the id-registered RecyclerView at index 1, and hands the RecyclerView to the base
 * class. mDirtyFlags, guarded by synchronizing on this, tracks pending work. invalidateAll marks
 * it dirty and requests a rebind, executeBindings clears it without touching any view, and
 * setVariable only stores the view model.
 */
package com.norvavex.bronline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import com.norvavex.bronline.launcher.viewmodel.NotificationViewModel;

public class NotificationListBinding extends BaseBindingImpl {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The value 1 is the slot where mapBindings stores the view with this id, read back as
        // bindings[1] in the private constructor.
        sparseIntArray.put(ViewIds.notification_list, 1);
    }

    public NotificationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 2 sizes the bindings array: the root at slot 0 plus the one id-mapped view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // Any nonzero value makes hasPendingBindings() report pending changes until executeBindings()
            // clears the flags to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    // Variable id 2 is the view model bound to this layout.
    @Override
    public final boolean setVariable(int variableId, @Nullable Object viewModel) {
        if (2 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for any non-null object that is not a
        // NotificationViewModel.
        this.mVm = (NotificationViewModel) viewModel;
        return true;
    }

    private NotificationListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        // The -1 only lasts until invalidateAll() below sets the flags to 2.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
