/*
 * Subclassing TypeToken keeps List<SmiEditorBodyObj> as a runtime Type for Gson.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.smieditor.data.SmiEditorBodyObj
import com.google.gson.reflect.TypeToken

internal class SmiEditorBodyTypeToken : TypeToken<List<SmiEditorBodyObj>>()
