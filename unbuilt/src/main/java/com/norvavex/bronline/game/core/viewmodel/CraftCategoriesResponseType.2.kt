/*
 * Provides the CraftCategoriesResponse Gson type that CraftItemCategoriesLoader passes to
 * getListFromArchive.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.craft.model.response.CraftCategoriesResponse
import com.google.gson.reflect.TypeToken

class CraftCategoriesResponseType : TypeToken<CraftCategoriesResponse>()
