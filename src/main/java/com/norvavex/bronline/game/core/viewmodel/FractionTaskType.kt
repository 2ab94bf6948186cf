/*
 * Tells Gson to deserialize into FractionQuestsObj for FractionTaskLoader.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.fractions.data.FractionQuestsObj
import com.google.gson.reflect.TypeToken

class FractionTaskType : TypeToken<FractionQuestsObj>()
