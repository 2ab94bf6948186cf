/*
 * Binds one link-button item of the social-network link list. inflate inflates the item layout
 * against the list's parent. The constructor then looks up the aura, the two not-active
 * backgrounds, the border, the icon and the name views once. Callers can style the button through
 * these fields without searching the tree again.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norvavex.bronline.R;

/** View binding of layout/social_network_link_item.xml, one link button of the social-network link screen. */
public final class SocialNetworkLinkItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final View socialNetworkLinkButtonAura;
    public final View socialNetworkLinkButtonBgColorNotActive;
    public final View socialNetworkLinkButtonBgStyleNotActive;
    public final View socialNetworkLinkButtonBorder;
    public final View socialNetworkLinkButtonIcon;
    public final TextView socialNetworkLinkButtonName;

    /**
     * Ids are resolved against this item's root only, so several inflated items each keep their
     * own views even though they share the same ids.
     */
    private SocialNetworkLinkItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.socialNetworkLinkButtonAura = rootView.findViewById(R.id.social_network_link_button_aura);
        this.socialNetworkLinkButtonBgColorNotActive = rootView.findViewById(R.id.social_network_link_button_bg_color_not_active);
        this.socialNetworkLinkButtonBgStyleNotActive = rootView.findViewById(R.id.social_network_link_button_bg_style_not_active);
        this.socialNetworkLinkButtonBorder = rootView.findViewById(R.id.social_network_link_button_border);
        this.socialNetworkLinkButtonIcon = rootView.findViewById(R.id.social_network_link_button_icon);
        this.socialNetworkLinkButtonName = rootView.findViewById(R.id.social_network_link_button_name);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates an item for [parent]'s layout without attaching it (the list attaches it). */
    @NonNull
    public static SocialNetworkLinkItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Passing parent rather than null keeps the item's layout_width and layout_height from its
        // XML as real LayoutParams.
        return new SocialNetworkLinkItemBinding(inflater.inflate(R.layout.social_network_link_item, parent, false));
    }
}
