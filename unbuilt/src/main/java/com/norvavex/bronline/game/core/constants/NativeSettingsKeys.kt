package com.norvavex.bronline.game.core.constants

import ej.b_2

/**
 * Every property is nullable and defaults to null, so an instance can hold any subset of settings,
 * and an absent value stays null instead of taking a game default. Flags such as isWinterEnabled
 * or muteMicro are kept as Int, not Boolean, and the sensitivities as Float. As a data class,
 * equality and copy cover every property, account fields included, so a changed token alone makes
 * two instances unequal.
 */
data class NativeSettingsKeys(
    @b_2("res")val resolution: Int? = null,
    @b_2("effect") val effectQuality: Int? = null,
    @b_2("water")val waterQuality: Int? = null,
    @b_2("shad")val shadowQuality: Int? = null,
    @b_2("refl")val reflectionOnCar: Int? = null,
    @b_2("dd")val drawDistance: Int? = null,
    @b_2("vegetation")val vegetation: Int? = null,
    @b_2("ssaa")val ssaa: Int? = null,
    @b_2("fps")val fps: Int? = null,
    // ключ содержит пробел в конце
    @b_2("hardwareMaxFps ")val hardwareMaxFps: Int? = null,
    @b_2("carcontrols")val carControls: Int? = null,
    @b_2("joysens")val joySens: Float? = null,
    @b_2("camSensX")val camSensX: Float? = null,
    @b_2("camSensY")val camSensY: Float? = null,
    @b_2("aimCamSensX")val aimCamSensX: Float? = null,
    @b_2("aimCamSensY")val aimCamSensY: Float? = null,
    @b_2("lookbehind")val lookBehind: Int? = null,
    @b_2("effvolume")val effVolume: Int? = null,
    @b_2("radioVolume")val radioVolume: Int? = null,
    @b_2("speakervol")val speakerVol: Int? = null,
    @b_2("mutemicro")val muteMicro: Int? = null,
    @b_2("showspeakers")val showSpeakers: Int? = null,
    @b_2("showvoicechat")val showVoiceChat: Int? = null,
    @b_2("notOffMicro")val notOffMicro: Int? = null,
    @b_2("censoredRadio")val censoredRadio: Int? = null,
    @b_2("enableAudioThread")val blockAudioThread: Int? = null,
    @b_2("hudStyle")val hudStyle: Int? = null,
    // версия хада
    @b_2("hudVersion") val hudVersion: Int? = null,
    // версия чата
    @b_2("chatVersion") val chatVersion: Int? = null,
    // версия клаиватуры
    @b_2("keyboardVersion") val keyboardVersion: Int? = null,
    @b_2("uiLanguage") val uiLanguage: String? = null,
    @b_2("region")val region: String? = null,
    @b_2("isWinterEnabled")val isWinterEnabled: Int? = null,
    @b_2("snowIntensity")val snowIntensity: Int? = null,
    @b_2("winterSlip")val winterSlip: Int? = null,

    // данные аккаунта
    @b_2("playerName") val playerName: String? = null,
    @b_2("playerCharacterId") val playerCharacter: Int? = null,
    @b_2("playerServerId") val lastServer: Int? = null,
    @b_2("playerLevel") val playerLevel: Int? = null,
    @b_2("authAccessToken") val authAccessToken: String? = null,
    @b_2("authRefreshToken") val authRefreshToken: String? = null,
    @b_2("authFlowType") val authFlowType: Int? = null,
    @b_2("isPolicyAccepted") val isPolicyAccepted: Int? = null,
    @b_2("abInstallationId") val abInstallationId: String? = null,
)
