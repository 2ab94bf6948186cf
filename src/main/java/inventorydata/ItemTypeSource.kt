package inventorydata

/** An item's use kind, which `ItemEventFunction0` turns into the inventory's action code (0..5, 14). */
fun interface ItemTypeSource {
    fun getType(): Int
}
