/*
 * Base of the data binding for the social-network link screen: it holds ten views as final fields
 * and a view-model slot for a subclass to fill. The constructor passes the binding component, the
 * root and the local field count up to ViewDataBinding and then stores each view. Whoever
 * constructs it must therefore look up the views first and pass them in the parameter order shown.
 */
package com.norvavex.bronline.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvavex.bronline.game.gui.socialnetworklink.viewmodel.SocialNetworkLinkViewModel;

/**
 * Data binding of layout/social_network_link.xml (written by hand: this build makes no binding
 * classes): the views and the view model ({@code vm}) that {@link SocialNetworkLinkBinding} binds.
 */
public abstract class SocialNetworkLinkBindingBase extends ViewDataBinding {
    public final View socialNetworkLinkAdd;
    public final AppCompatButton socialNetworkLinkButtonClose;
    public final RecyclerView socialNetworkLinkButtons;
    public final AppCompatCheckBox socialNetworkLinkCheckbox;
    public final TextView socialNetworkLinkCheckboxText;
    public final TextView socialNetworkLinkDescription;
    public final View socialNetworkLinkMoneyPresentBg;
    public final TextView socialNetworkLinkPresentsTitle;
    public final View socialNetworkLinkTitle;
    public final View socialNetworkLinkVipPresentBg;

    /**
     * Defaults to null; being protected, only subclasses and this package can set it, and nothing
     * here does.
     */
    protected SocialNetworkLinkViewModel mVm;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields to track. Several
     * parameters share the type View, so swapping two of them, such as socialNetworkLinkTitle and
     * socialNetworkLinkVipPresentBg, still compiles but binds the wrong views.
     */
    protected SocialNetworkLinkBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View socialNetworkLinkAdd, AppCompatButton socialNetworkLinkButtonClose,
            RecyclerView socialNetworkLinkButtons, AppCompatCheckBox socialNetworkLinkCheckbox,
            TextView socialNetworkLinkCheckboxText, TextView socialNetworkLinkDescription,
            View socialNetworkLinkMoneyPresentBg, TextView socialNetworkLinkPresentsTitle, View socialNetworkLinkTitle,
            View socialNetworkLinkVipPresentBg) {
        // The super call must come first; it registers the root and the binding component before
        // any field below is set.
        super(bindingComponent, root, localFieldCount);
        this.socialNetworkLinkAdd = socialNetworkLinkAdd;
        this.socialNetworkLinkButtonClose = socialNetworkLinkButtonClose;
        this.socialNetworkLinkButtons = socialNetworkLinkButtons;
        this.socialNetworkLinkCheckbox = socialNetworkLinkCheckbox;
        this.socialNetworkLinkCheckboxText = socialNetworkLinkCheckboxText;
        this.socialNetworkLinkDescription = socialNetworkLinkDescription;
        this.socialNetworkLinkMoneyPresentBg = socialNetworkLinkMoneyPresentBg;
        this.socialNetworkLinkPresentsTitle = socialNetworkLinkPresentsTitle;
        this.socialNetworkLinkTitle = socialNetworkLinkTitle;
        this.socialNetworkLinkVipPresentBg = socialNetworkLinkVipPresentBg;
    }
}
