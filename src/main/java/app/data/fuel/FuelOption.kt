/*
 * Holds one fuel option: its type, its price and a selection flag that can be changed in place.
 */
package app.data.fuel

data class FuelOption(
    val type: String,
    val price: Int,
    var selected: Boolean,
) {
    override fun toString(): String {
        return "TypeAndPriceOfFuel(type=$type, price=$price, selected=$selected)"
    }
}
