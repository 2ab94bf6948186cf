/*
 * Gives Gson the runtime Type of SmiList through a TypeToken subclass.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.smieditor.data.SmiList
import com.google.gson.reflect.TypeToken

internal class SmiListTypeToken : TypeToken<SmiList>()
