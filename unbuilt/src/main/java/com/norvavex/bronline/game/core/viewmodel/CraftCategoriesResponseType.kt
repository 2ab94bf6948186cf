package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.craft.model.response.CraftCategoriesResponse
import kj.a_2

/** Type token for deserializing [CraftCategoriesResponse]. */
class CraftCategoriesResponseType : a_2<CraftCategoriesResponse>()
