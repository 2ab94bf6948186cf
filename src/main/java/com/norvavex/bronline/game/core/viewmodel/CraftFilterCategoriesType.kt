/*
 * Supplies Gson the reflected target type CommonFilterCategoriesResponse for the craft filter
 * categories loader.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.craft.model.response.CommonFilterCategoriesResponse
import com.google.gson.reflect.TypeToken

class CraftFilterCategoriesType : TypeToken<CommonFilterCategoriesResponse>()
