package com.norvavex.bronline.game.model.remote.response.donate2

import ej.b_2

/**
 * The list defaults to empty but is nullable, so callers must handle both.
 */
data class Donate2PackagesResponse(
    @field:b_2("packages") val packages: List<Donate2PackageDto>? = emptyList()
)
