/*
 * Gives Gson the FractionsDocumentsObjList type to parse into for FractionMenuDocumentsLoader.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.fractions.data.FractionsDocumentsObjList
import com.google.gson.reflect.TypeToken

class FractionMenuDocumentsType : TypeToken<FractionsDocumentsObjList>()
