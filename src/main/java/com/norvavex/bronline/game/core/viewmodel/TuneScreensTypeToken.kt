/*
 * Subclassing keeps List<TuneGuiScreenObj> with its element type as a runtime Type for Gson.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.tuning.data.TuneGuiScreenObj
import com.google.gson.reflect.TypeToken

internal class TuneScreensTypeToken : TypeToken<List<TuneGuiScreenObj>>()
