/*
 * Stores the ttclid value as a string preference under the key "ttclid" and reads it back.
 */
package com.norvavex.bronline.analytics

import app.preferences.PreferencesRepository

class TtclidStorageProvider(private val preferencesRepository: PreferencesRepository) {
    companion object {
        const val KEY = "ttclid"
    }

    fun getTtclid(): String? {
        val value = preferencesRepository.getString(KEY)
        // An empty stored string is returned as null.
        return value.ifEmpty { null }
    }

    fun setTtclid(value: String) {
        preferencesRepository.putString(KEY, value)
    }
}
