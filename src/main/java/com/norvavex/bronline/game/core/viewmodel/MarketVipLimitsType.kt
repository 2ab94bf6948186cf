/*
 * Gives Gson MarketplaceLimitsResponse as the target type for MarketVipLimitsLoader.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.model.remote.response.marketplace.MarketplaceLimitsResponse
import com.google.gson.reflect.TypeToken

class MarketVipLimitsType : TypeToken<MarketplaceLimitsResponse>()
