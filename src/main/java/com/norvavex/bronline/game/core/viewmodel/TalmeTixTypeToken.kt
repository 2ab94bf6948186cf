package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.model.remote.response.talmetix.TalmeTixItems
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps TalmeTixItems as a runtime Type for Gson.
 */
internal class TalmeTixTypeToken : TypeToken<TalmeTixItems>()
