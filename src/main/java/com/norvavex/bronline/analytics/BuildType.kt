/*
 * Build variant that TokenStore.tokenFor uses to choose between its two tokens.
 */
package com.norvavex.bronline.analytics

enum class BuildType {
    DEBUG, RELEASE;

    companion object
}
