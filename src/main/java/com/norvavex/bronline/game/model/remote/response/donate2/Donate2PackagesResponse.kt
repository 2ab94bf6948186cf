/*
 * Wraps the package list; an explicit JSON null leaves packages null, not empty.
 */
package com.norvavex.bronline.game.model.remote.response.donate2

import com.google.gson.annotations.SerializedName
data class Donate2PackagesResponse(
    @field:SerializedName("packages") val packages: List<Donate2PackageDto>? = emptyList()
)
