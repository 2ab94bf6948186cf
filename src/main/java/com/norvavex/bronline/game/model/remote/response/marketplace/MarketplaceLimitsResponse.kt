package com.norvavex.bronline.game.model.remote.response.marketplace

import model.MarketplaceLimits

/** Market VIP limits (market-vip-limits.json), read from the archive by JNIActivityViewModel: the limits of each VIP level. */
class MarketplaceLimitsResponse(val marketplaceLimitsList: List<MarketplaceLimits>? = null)
