/*
 * Gives Gson the CommonFilterCategoriesResponse type for market filter categories, matching
 * CraftFilterCategoriesType.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.craft.model.response.CommonFilterCategoriesResponse
import com.google.gson.reflect.TypeToken

class MarketFilterCategoriesType : TypeToken<CommonFilterCategoriesResponse>()
