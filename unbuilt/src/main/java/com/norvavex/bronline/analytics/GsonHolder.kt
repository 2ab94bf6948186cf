package com.norvavex.bronline.analytics

object GsonHolder {

    /**
     * Created once, on first access to the object, and shared by all callers.
     */
    @JvmStatic
    val gson: dj.j = dj.k_2().a()
}
