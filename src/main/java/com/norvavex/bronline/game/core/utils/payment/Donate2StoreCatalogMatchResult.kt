/*
 * Holds the matched catalog packages and the package codes left out.
 */
package com.norvavex.bronline.game.core.utils.payment

internal data class Donate2StoreCatalogMatchResult(
    val packages: List<Donate2StoreCatalogPackage>,
    val excludedPackageCodes: List<String>,
)
