package uistate

import com.norvavex.bronline.game.gui.donate.data.DonateItem

/**
 * What the shop's item panel (`DonateListener`'s dialog) shows: the item selected last and its
 * place in the catalogue.
 */
data class DonatePanelState(
    val item: DonateItem? = null,
    val position: Int? = null,
)
