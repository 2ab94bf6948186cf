package rewards

/** The reward shop's filter categories; [nom] is the filter id the engine knows. */
enum class BpRewardsCategory(val nom: Int) {
    ALL(1), SKINS(2), VIP(3), ACCESSORISES(4), CARS(5), CURRENCIES(6), OTHER(7)
}
