package com.norvavex.bronline.launcher.network

/**
 * Settings of the local URL config file.
 */
object LocalUrlConfig {

    /** File name of the local URL config. */
    const val FILE_NAME = "url-config.local.json"

    private const val REGION_KEY = "region"
}
