package com.norvavex.bronline.game.model.remote.response.marketplace

/** Market VIP limits (market-vip-limits.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class MarketplaceLimitsResponse
