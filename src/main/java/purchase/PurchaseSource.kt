package purchase

/** Where a real-money purchase was started from (the season pass passes COMMON). */
enum class PurchaseSource {
    COMMON,
}
