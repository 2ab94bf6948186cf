/*
 * Binding for the social network link screen that maps eleven slots, the root plus ten id-listed
 * child views, into the base class fields and holds the root in mboundView0. Once invalidateAll
 * has run, the binding reports pending work until the first executeBindings clears the flags.
 */
package com.norvavex.bronline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import com.norvavex.bronline.game.common.BaseViewModel;
import com.norvavex.bronline.game.gui.socialnetworklink.viewmodel.SocialNetworkLinkViewModel;

/**
 * Binding with no bound expressions: setVariable only stores the view model, and executeBindings only clears
 * the dirty flags.
 */
public class SocialNetworkLinkBinding extends SocialNetworkLinkBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is found by id through this table, each into its own slot from 1 to 10;
     * slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.social_network_link_button_close, 1);
        sViewsWithIds.put(ViewIds.social_network_link_title, 2);
        sViewsWithIds.put(ViewIds.social_network_link_description, 3);
        sViewsWithIds.put(ViewIds.social_network_link_presents_title, 4);
        sViewsWithIds.put(ViewIds.social_network_link_vip_present_bg, 5);
        sViewsWithIds.put(ViewIds.social_network_link_add, 6);
        sViewsWithIds.put(ViewIds.social_network_link_money_present_bg, 7);
        sViewsWithIds.put(ViewIds.social_network_link_buttons, 8);
        sViewsWithIds.put(ViewIds.social_network_link_checkbox, 9);
        sViewsWithIds.put(ViewIds.social_network_link_checkbox_text, 10);
    }

    private long mDirtyFlags;
    /**
     * The root is the only view whose tag this class clears, and it is kept here rather than in
     * the base class.
     */
    private final ConstraintLayout mboundView0;

    public SocialNetworkLinkBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at index 0 and the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SocialNetworkLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (View)bindings[6]
                , (AppCompatButton) bindings[1]
                , (RecyclerView)bindings[8]
                , (AppCompatCheckBox) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (View)bindings[7]
                , (TextView) bindings[4]
                , (View)bindings[2]
                , (View)bindings[5]
        );
        // All bits are set, so the binding counts as pending until invalidateAll replaces the
        // value with 2.
        this.mDirtyFlags = -1;

        Object rootBinding = bindings[0];
        this.mboundView0 = (ConstraintLayout)rootBinding;
        this.mboundView0.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Apart from the initial -1, 2 is the only value other than 0 that this class stores.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; it ends the pending state that invalidateAll
            // began.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if(2 == variableId) {
            // A value that is not a SocialNetworkLinkViewModel throws ClassCastException here;
            // other variable ids return false.
            this.mVm = (SocialNetworkLinkViewModel)variable;
            return true;
        }

        return false;
    }
}
