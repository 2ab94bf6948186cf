package donation

import com.norvavex.bronline.game.gui.donate.data.DonateItem

/**
 * A donate item with its place in the catalogue, as a click on it reports it
 * (`DonateItemClickListener` to `DonateListener.onItemClick`).
 */
data class DonateItemInfo(
    val item: DonateItem,
    val position: Int,
)
