package com.norvavex.bronline.game.model.remote.response.talmetix

/**
 * Black-pass items (black-pass.json), read from the archive by JNIActivityViewModel (Gson, field
 * names): the rewards of the pass's levels on the standard and the premium track, read by
 * `DonateItemsCollectorJob` for `TalmeTixLoader` and `TalmeTixRewardsLoader`.
 */
class TalmeTixItems(
    val standardLevel: List<LevelsInfo>? = null,
    val premiumLevel: List<LevelsInfo>? = null,
)
