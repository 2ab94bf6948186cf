// Stand-in for the Helpshift support-chat SDK (a service, not rebuilt here; its SDK is not served
// from Maven Central). It takes the calls HelpshiftManager and HelpshiftInitializer make, keeps the
// installed account, the logged-in user and the language, and records each support screen asked
// for in `shown` (and prints it) instead of opening Helpshift's own activity.
package com.helpshift

import android.app.Activity
import android.app.Application

object Helpshift {
    /** A support screen asked for: "conversation", "faqs", "faqSection" or "singleFaq". */
    data class Shown(val screen: String, val id: String?, val config: Map<String, Any?>)

    @JvmStatic
    val shown: MutableList<Shown> = mutableListOf()

    @JvmStatic
    var user: Map<String, String>? = null
        private set

    @JvmStatic
    var language: String? = null
        private set

    private var installed = false

    @JvmStatic
    fun install(application: Application, platformId: String, domain: String, config: Map<String, Any?>) {
        require(platformId.isNotBlank() && domain.isNotBlank()) { "Helpshift needs a platform id and a domain" }
        installed = true
    }

    /** Takes the user (userId and/or userEmail, userName); false when not installed or no id is given. */
    @JvmStatic
    fun login(userData: Map<String, String>): Boolean {
        if (!installed || (userData["userId"].isNullOrEmpty() && userData["userEmail"].isNullOrEmpty())) return false
        user = userData.filterValues { it.isNotEmpty() }
        return true
    }

    @JvmStatic
    fun setLanguage(language: String) {
        if (installed) this.language = language
    }

    @JvmStatic
    fun showConversation(activity: Activity, config: Map<String, Any?>) = show("conversation", null, config)

    @JvmStatic
    fun showFAQs(activity: Activity, config: Map<String, Any?>) = show("faqs", null, config)

    @JvmStatic
    fun showFAQSection(activity: Activity, sectionId: String, config: Map<String, Any?>) = show("faqSection", sectionId, config)

    @JvmStatic
    fun showSingleFAQ(activity: Activity, faqId: String, config: Map<String, Any?>) = show("singleFaq", faqId, config)

    private fun show(screen: String, id: String?, config: Map<String, Any?>) {
        if (!installed) return
        shown.add(Shown(screen, id, config))
        println("helpshift <- $screen ${id ?: ""} ${config.mapValues { (it.value as? Array<*>)?.toList() ?: it.value }}")
    }
}
