/*
 * Subclass that hands Gson the runtime Type of TuneListObj.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.tuning.data.TuneListObj
import com.google.gson.reflect.TypeToken

internal class TuneListTypeToken : TypeToken<TuneListObj>()
