/*
 * Click listener shared by two screens: kind chooses the action, and target holds the object that
 * action works on.
 */
package com.norvavex.bronline.game.gui.familysystem;

import android.view.View;

import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.socialnetworklink.SocialNetworkLinkFragment;
import com.norvavex.bronline.game.gui.socialnetworklink.viewmodel.CloseInterfaceLambda;
import com.norvavex.bronline.game.gui.socialnetworklink.viewmodel.SocialNetworkLinkViewModel;

public final class FamilyDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FamilyDetailClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 expects a FamilyDetailScreen target and calls onDetailClick on it; any other
        // value treats the target as a SocialNetworkLinkFragment, so a kind that does not match
        // the target fails with ClassCastException.
        switch (this.kind) {
            case 0:
                FamilyDetailScreen.onDetailClick((FamilyDetailScreen) this.target);
                break;
            default:
                SocialNetworkLinkFragment screen = (SocialNetworkLinkFragment) this.target;
                int i = SocialNetworkLinkFragment.$stable;
                SocialNetworkLinkViewModel viewModel = screen.getViewModel();
                // getClass acts as a null check, so a null view model throws here before the close
                // lambda is launched.
                viewModel.getClass();
                CoroutineExtensions.launchInScope(viewModel, new CloseInterfaceLambda(viewModel));
                break;
        }
    }
}
