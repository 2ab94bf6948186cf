/*
 * Subclassing TypeToken captures FamilySystemList's full generic type for Gson to deserialize
 * into.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.familysystem.data.FamilySystemList
import com.google.gson.reflect.TypeToken

internal class FamilySystemTypeToken : TypeToken<FamilySystemList>()
