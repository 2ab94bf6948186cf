/*
 * Trade states with integer codes; the declaration order differs from code order, so ordinal is
 * not value.
 */
package app.state2

enum class TradeState(val value: Int) {
    SOLD(2),
    PURCHASED(1),
    NOTHING(0)
}
