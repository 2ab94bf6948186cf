package shop

import com.norvavex.bronline.game.gui.familysystem.data.FamilySystemShopObj

/** Told of the shop item the player asked to buy (the family shop's click listener carries it). */
fun interface ShopCallback {
    fun onItemClick(item: FamilySystemShopObj)
}
