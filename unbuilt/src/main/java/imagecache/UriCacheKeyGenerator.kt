/*
 * Builds cache keys from Uris, adding night-mode bits only for Android resource Uris so light and
 * dark variants get separate entries.
 */
package imagecache

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import imaging.ImageContext

/**
 * Generator for cache keys based on Uri value.
 */
class UriCacheKeyGenerator : CacheKeyGenerator {
    override fun cacheKey(
        value: Any,
        imageContext: ImageContext,
    ): String {
        // A value that is not a Uri throws ClassCastException here.
        val uri = value as Uri

        if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val nightMode = imageContext.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return "$uri-$nightMode"
        }
        return uri.toString()
    }
}
