/*
 * Holds a region's launcher settings as mutable strings: primary and backup CDN addresses and API
 * credentials, donation and payment verification endpoints, registration and character services,
 * server rules, social links, and policy pages. Each property is bound by Gson's @SerializedName
 * to a JSON key spelled the same, so renaming a Kotlin property leaves the JSON format unchanged.
 */
package com.norvavex.bronline.launcher.network

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor that Gson can use,
 * so a key missing from the JSON leaves its property as the empty string; the vars also let
 * callers overwrite fields after parsing.
 */
data class BaseRequestModel(

    @SerializedName(value = "region")
    var region: String = "",

    @SerializedName(value = "cdnUrl")
    var cdnUrl: String = "",

    @SerializedName(value = "cdnBackupUrl")
    var cdnBackupUrl: String = "",

    @SerializedName(value = "apiUsername")
    var apiUsername: String = "",

    @SerializedName(value = "apiBackupUsername")
    var apiBackupUsername: String = "",

    @SerializedName(value = "apiPassword")
    var apiPassword: String = "",

    @SerializedName(value = "apiBackupPassword")
    var apiBackupPassword: String = "",

    @SerializedName(value = "donateUrl")
    var donateUrl: String = "",

    @SerializedName(value = "donate2ApiUrl")
    var donate2ApiUrl: String = "",

    @SerializedName(value = "paymentMarketVerificationUrl")
    var paymentMarketVerificationUrl: String = "",

    @SerializedName(value = "paymentRustoreVerificationUrl")
    var paymentRustoreVerificationUrl: String = "",

    @SerializedName(value = "serverRules")
    var serverRules: String = "",

    @SerializedName(value = "registrationSite")
    var registrationSite: String = "",

    @SerializedName(value = "registrationService")
    var registrationService: String = "",

    @SerializedName(value = "characterService")
    var characterService: String = "",

    @SerializedName(value = "telegramUrl")
    var telegramUrl: String = "",

    @SerializedName(value = "telegramBotUrl")
    var telegramBotUrl: String = "",

    @SerializedName(value = "vkUrl")
    var vkUrl: String = "",

    @SerializedName(value = "discordUrl")
    var discordUrl: String = "",

    @SerializedName(value = "policyUrl")
    var policyUrl: String = "",

    @SerializedName(value = "offerUrl")
    var offerUrl: String = "",

    @SerializedName(value = "dataPolicyUrl")
    var dataPolicyUrl: String = "",

    @SerializedName(value = "cdnAudioUrl")
    var cdnAudioUrl: String = ""
)
