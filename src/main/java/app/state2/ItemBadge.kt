/*
 * Item badges, each with a fixed integer value; NOTHING is 0.
 */
package app.state2

enum class ItemBadge(val value: Int) {
    NOTHING(0),
    HOT(1),
    THE_BEST(2)
}
