/*
 * Implements PreferencesRepository over the private SharedPreferences file "preferences". String,
 * float and int setting access goes through PreferencesReader with the same context. Booleans, the
 * sent purchase tokens and removal of the player level use the file directly. Writes go through
 * the edit extension, which applies asynchronously unless commit is requested.
 */
package app.preferences

import android.content.Context
import androidx.core.content.edit

class SharedPreferencesStore(private val context: Context) : PreferencesRepository {
    override fun getString(key: String?): String {
        return PreferencesReader.getString(context, key)
    }

    override fun getSetting(defValue: Int, key: String): Int {
        return PreferencesReader.getSetting(context, defValue, key)
    }

    override fun getBoolean(key: String?): Boolean {
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
            .getBoolean(key, false)
    }

    override fun putBoolean(key: String?, value: Boolean) {
        // With commit = false the write is applied: memory updates at once and disk later. This
        // matches the default of edit.
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit(commit = false) {
            putBoolean(key, value)
        }
    }

    override fun putFloat(key: String?, value: Float) {
        PreferencesReader.setFloat(context, key, value)
    }

    override fun putString(key: String?, value: String) {
        PreferencesReader.setString(context, key, value)
    }

    override fun saveSetting(value: Int, currentSettingKey: String) {
        PreferencesReader.setSetting(context, value, currentSettingKey)
    }

    override fun addSentPurchaseToken(purchaseTokenForAnalytics: String) {
        val sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // The set returned by getStringSet must not be modified, so it is copied first. Adding to
        // the original could leave the change unsaved.
        val purchaseTokens =
            sharedPreferences.getStringSet("sent_purchase_tokens", HashSet())?.let { HashSet(it) }

        purchaseTokens?.add(purchaseTokenForAnalytics)
        sharedPreferences.edit {
            putStringSet("sent_purchase_tokens", purchaseTokens)
        }
    }

    /**
     * An absent key returns the empty default, so an unknown token gives false.
     */
    override fun isPurchaseTokenSent(token: String?): Boolean {
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
            .getStringSet("sent_purchase_tokens", HashSet())?.contains(token) ?: false
    }

    /**
     * Clears only "player_level"; every other key in the file stays.
     */
    override fun remove() {
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit {
            remove("player_level")
        }
    }
}
