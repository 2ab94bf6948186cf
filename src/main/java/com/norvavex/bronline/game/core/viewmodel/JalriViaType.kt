package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaResponse
import com.google.gson.reflect.TypeToken

/**
 * TypeToken subclass that gives Gson JalriViaResponse as its target type.
 */
class JalriViaType : TypeToken<JalriViaResponse>()
