/*
 * Records whether each of three app stores is available on the device.
 */
package app.store.availability

import org.json.JSONObject

data class DeviceStores(
    val googlePlay: StoreAvailability,
    val ruStore: StoreAvailability,
    val appGallery: StoreAvailability
) {
    /**
     * Produces an object like {"google_play":"available","ru_store":"unknown",...} from each
     * field's value.
     */
    fun toJson(): String {
        return JSONObject(
            mapOf(
                "google_play" to googlePlay.value,
                "ru_store" to ruStore.value,
                "app_gallery" to appGallery.value
            )
        ).toString()
    }
}
