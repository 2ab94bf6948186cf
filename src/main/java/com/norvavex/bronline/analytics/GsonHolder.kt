/*
 * Holds one shared Gson instance with default settings, exposed statically to Java.
 */
package com.norvavex.bronline.analytics

object GsonHolder {

    @JvmStatic
    val gson: com.google.gson.Gson = com.google.gson.GsonBuilder().create()
}
