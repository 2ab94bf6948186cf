package app.preferences

/**
 * The app's preferences store; [SharedPreferencesStore] keeps it in the "preferences" file.
 */
interface PreferencesRepository {
    fun getString(key: String?): String
    fun getSetting(defValue: Int, key: String): Int
    fun getBoolean(key: String?): Boolean
    fun putBoolean(key: String?, value: Boolean)
    fun putFloat(key: String?, value: Float)
    fun putString(key: String?, value: String)
    fun saveSetting(value: Int, currentSettingKey: String)
    fun addSentPurchaseToken(purchaseTokenForAnalytics: String)
    fun isPurchaseTokenSent(token: String?): Boolean
    fun remove()

    /** The electric repair dialog kept under "electric_dialog" (key inferred: no file of the tree stores it), or null. */
    fun getElectricDialog(): com.norvavex.bronline.game.gui.electric.model.ElectricDialogState? =
        getString("electric_dialog").takeIf { it.isNotEmpty() }?.let { com.norvavex.bronline.game.gui.electric.model.ElectricDialogState(it) }
}
