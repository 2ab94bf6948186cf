/*
 * Holds one optional token per BuildType. tokenFor returns the debug or release token, and either
 * one may be null.
 */
package com.norvavex.bronline.analytics

data class TokenStore(
    private val debug: String?,
    private val release: String?
) {
    fun tokenFor(type: BuildType) = when (type) {
        BuildType.DEBUG -> debug
        BuildType.RELEASE -> release
    }

    companion object
}
