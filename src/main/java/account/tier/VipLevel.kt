/*
 * Pairs VIP levels with codes 0–3 and names, and looks a level up by its code.
 */
package account.tier

enum class VipLevel(val type: Int = 0, val vipName: String = "NONE") {
    NONE(0, "NONE"),
    SILVER(1, "Silver"),
    GOLD(2, "Gold"),
    PLATINUM(3, "Platinum");

    companion object {
        /**
         * Unmatched codes, such as 7, yield NONE.
         */
        fun fromType(type: Int): VipLevel =
            entries.find { it.type == type } ?: NONE
    }
}
