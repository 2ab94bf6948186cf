package app.state2

import res.R

/**
 * A marketplace card's rarity or kind, with the code the engine sends for it ("r", "rt").
 */
enum class CardType(val code: Int, val titleRes: Int) {
    COMMON(0, R.string.marketplace_rarity_common),
    UNCOMMON(1, R.string.marketplace_rarity_uncommon),
    RARE(2, R.string.marketplace_rarity_rare),
    EPIC(3, R.string.marketplace_rarity_epic),
    SPECIAL(4, R.string.marketplace_rarity_special)
}
