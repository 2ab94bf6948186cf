/*
 * Enumerates two attribution SDKs, Yandex AppMetrica and Adjust, as constants.
 */
package com.norvavex.bronline.analytics

enum class AttributionSdk {
    YANDEX_APP_METRICA,
    ADJUST;
}
