package com.norvavex.bronline.launcher

import com.norvavex.bronline.launcher.standin.LauncherServerStandIn

/**
 * Base URLs and links of the launcher. The defaults stand until url-config.json ("region" entry)
 * overwrites them. The setting -Dbronline.server=<url> (or "standin" for the stand-in server in
 * stubs/) points every base URL at that server.
 */
object LauncherConfig2 {

    private val server: String? = System.getProperty("bronline.server")?.let {
        if (it == "standin") LauncherServerStandIn.url() else it
    }

    private var baseUrl = server?.plus("api/") ?: "https://api.example/"

    /** Base URL of the backup API, which serves app_info.json when the main one fails. */
    var backupBaseUrl = server?.plus("api-backup/") ?: "https://api-backup.example/"

    var region = "CIS"
    var cdnUrl = server?.plus("cdn/") ?: "https://cdn.example/"
    var cdnBackupUrl = server?.plus("cdn-backup/") ?: "https://cdn-backup.example/"
    var donateUrl = ""
    var donate2ApiUrl = server?.plus("donate2/") ?: ""
    var apiUsername = "main"
    var apiPassword = "PASSWORD_PLACEHOLDER"
    var apiBackupUsername = "main"
    var apiBackupPassword = "PASSWORD_PLACEHOLDER"
    var telegramUrl = ""
    var telegramBotUrl = ""
    var vkUrl = ""
    var discordUrl = ""
    var policyUrl = ""
    var offerUrl = ""
    var dataPolicyUrl = ""
    var paymentMarketVerificationUrl = server?.plus("payments/") ?: "https://payments.example/"

    @JvmStatic
    fun getBaseUrl(): String = baseUrl

    /** Takes the host a redirect led to as the new API base URL. */
    @JvmStatic
    fun updateBaseUrl(url: String) {
        baseUrl = url
    }
}
