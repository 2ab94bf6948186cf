/*
 * Describes one flat JSON object of game settings and account data that Gson reads and writes.
 * Each property is bound to its JSON key by @SerializedName, so the Kotlin name can differ from
 * the key: blockAudioThread, for example, is stored under "enableAudioThread". Every property is
 * nullable and defaults to null, so a key missing from the JSON leaves that property null instead
 * of failing, and callers must handle null for each value. Graphics, controls, audio, interface,
 * winter and account values all sit in this one object.
 */
package com.norvavex.bronline.game.core.constants

import com.google.gson.annotations.SerializedName
data class NativeSettingsKeys(
    @SerializedName("res")val resolution: Int? = null,
    @SerializedName("effect") val effectQuality: Int? = null,
    @SerializedName("water")val waterQuality: Int? = null,
    @SerializedName("shad")val shadowQuality: Int? = null,
    @SerializedName("refl")val reflectionOnCar: Int? = null,
    @SerializedName("dd")val drawDistance: Int? = null,
    @SerializedName("vegetation")val vegetation: Int? = null,
    @SerializedName("ssaa")val ssaa: Int? = null,
    @SerializedName("fps")val fps: Int? = null,
    // ключ содержит пробел в конце
    @SerializedName("hardwareMaxFps ")val hardwareMaxFps: Int? = null,
    @SerializedName("carcontrols")val carControls: Int? = null,
    @SerializedName("joysens")val joySens: Float? = null,
    @SerializedName("camSensX")val camSensX: Float? = null,
    @SerializedName("camSensY")val camSensY: Float? = null,
    @SerializedName("aimCamSensX")val aimCamSensX: Float? = null,
    @SerializedName("aimCamSensY")val aimCamSensY: Float? = null,
    @SerializedName("lookbehind")val lookBehind: Int? = null,
    @SerializedName("effvolume")val effVolume: Int? = null,
    @SerializedName("radioVolume")val radioVolume: Int? = null,
    @SerializedName("speakervol")val speakerVol: Int? = null,
    @SerializedName("mutemicro")val muteMicro: Int? = null,
    @SerializedName("showspeakers")val showSpeakers: Int? = null,
    @SerializedName("showvoicechat")val showVoiceChat: Int? = null,
    @SerializedName("notOffMicro")val notOffMicro: Int? = null,
    @SerializedName("censoredRadio")val censoredRadio: Int? = null,
    @SerializedName("enableAudioThread")val blockAudioThread: Int? = null,
    @SerializedName("hudStyle")val hudStyle: Int? = null,
    // версия хада
    @SerializedName("hudVersion") val hudVersion: Int? = null,
    // версия чата
    @SerializedName("chatVersion") val chatVersion: Int? = null,
    // версия клаиватуры
    @SerializedName("keyboardVersion") val keyboardVersion: Int? = null,
    @SerializedName("uiLanguage") val uiLanguage: String? = null,
    @SerializedName("region")val region: String? = null,
    @SerializedName("isWinterEnabled")val isWinterEnabled: Int? = null,
    @SerializedName("snowIntensity")val snowIntensity: Int? = null,
    @SerializedName("winterSlip")val winterSlip: Int? = null,

    // данные аккаунта
    @SerializedName("playerName") val playerName: String? = null,
    @SerializedName("playerCharacterId") val playerCharacter: Int? = null,
    @SerializedName("playerServerId") val lastServer: Int? = null,
    @SerializedName("playerLevel") val playerLevel: Int? = null,
    @SerializedName("authAccessToken") val authAccessToken: String? = null,
    @SerializedName("authRefreshToken") val authRefreshToken: String? = null,
    @SerializedName("authFlowType") val authFlowType: Int? = null,
    @SerializedName("isPolicyAccepted") val isPolicyAccepted: Int? = null,
    @SerializedName("abInstallationId") val abInstallationId: String? = null,
)
