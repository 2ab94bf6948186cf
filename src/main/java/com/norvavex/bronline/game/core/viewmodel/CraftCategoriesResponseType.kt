package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.craft.model.response.CraftCategoriesResponse
import com.google.gson.reflect.TypeToken
/** Type token for deserializing [CraftCategoriesResponse]. */
class CraftCategoriesResponseType : TypeToken<CraftCategoriesResponse>()
