/*
 * Supplies Gson the MarketDeliveryFiltersResponse type that MarketDeliveryFilterLoader needs for
 * parsing.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.craft.model.response.MarketDeliveryFiltersResponse
import com.google.gson.reflect.TypeToken

class MarketDeliveryFilterType : TypeToken<MarketDeliveryFiltersResponse>()
