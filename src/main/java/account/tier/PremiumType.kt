/*
 * Pairs each premium tier with an integer code and name; codes don't follow declaration order.
 */
package account.tier

enum class PremiumType(
    val type: Int = -1,
    val premiumName: String = "NONE",
) {
    NONE(-1, "NONE"),
    STANDARD(0, "STANDARD"),
    PREMIUM(2, "PREMIUM"),
    PREMIUM_DELUXE(1, "PREMIUM DELUXE");

    companion object
}
