package rarity

/** A reward's rarity, lowest first; PRIZE and SPRAYED are the cases screen's own marks. */
enum class CaseRarity {
    COMMON,
    UNCOMMON,
    RARE,
    EPIC,
    LEGENDARY,
    PRIZE,
    SPRAYED;

    companion object {
        /** The rarity the game's data gives as a number, counted from 0 (an absent one is 0); other numbers are COMMON. */
        fun fromRarity(value: Int): CaseRarity = entries.getOrElse(value) { COMMON }
    }
}
