/*
 * Forwards a row click to the adapter's onButtonClickListener, with the button's id and the
 * clicked view, when the button's status allows it.
 */
package com.norvavex.bronline.game.gui.socialnetworklink.adapters

import android.view.View
import model.ButtonItem

class ButtonClickListener(
    private val buttonItem: ButtonItem,
    private val adapter: SocialNetworkLinkAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only active buttons (status 1) react to clicks
        when (buttonItem.status) {
            1 -> adapter.onButtonClickListener(buttonItem.id, view!!)
        }
    }

}
