/*
 * Captures FractionsShopList as the Gson target type for FractionMenuStoreLoader.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.fractions.data.FractionsShopList
import com.google.gson.reflect.TypeToken

class FractionMenuStoreType : TypeToken<FractionsShopList>()
