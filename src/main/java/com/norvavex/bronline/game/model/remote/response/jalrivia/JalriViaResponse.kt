/*
 * Models event.json as data classes whose property names are its keys; every property has a
 * default, and the nullable ones keep an absent value apart from zero or false.
 */
package com.norvavex.bronline.game.model.remote.response.jalrivia

/** Event info (event.json), read from the archive by JNIActivityViewModel (Gson, field names). */
data class JalriViaResponse(
    val settings: List<JalriViaSettings> = emptyList(),
    val properties: JalriViaProperties = JalriViaProperties(),
    val levels: List<JalriViaEventLevel> = emptyList(),
    val limitUpgrades: List<JalriViaLimitUpgrades> = emptyList(),
    val miniGames: List<JalriViaMiniGames> = emptyList(),
    val tasks: List<JalriViaEventTask> = emptyList(),
    val ratingRewards: List<JalriViaRatingReward> = emptyList(),
)

/** A tab's settings: its icon and the pictures of its stages, from the grade each starts at. */
data class JalriViaSettings(
    val id: Int = 0,
    val name: String = "",
    val icImage: String = "",
    val objectGrades: List<Int> = emptyList(),
    val objectImages: List<String> = emptyList(),
)

/**
 * Picture names for the event's screens, empty by default.
 */
data class JalriViaProperties(
    val bgImage: String = "",
    val offerImage: String = "",
    val bpOfferImage: String = "",
    val lastChanceImage: String = "",
    val icImage: String = "",
)

data class JalriViaEventLevel(val id: Int = 0, val cost: Int = 0)

/**
 * An upgrade step of the event's limits; any of its values may be null, that is, unset.
 */
data class JalriViaLimitUpgrades(
    val id: Int = 0,
    val limitEventRes: Int? = null,
    val multEventRes: Float? = null,
    val costSoft: Int? = null,
    val eventResGift: Int? = null,
)

/**
 * playable is null when not given, which differs from false.
 */
data class JalriViaMiniGames(
    val id: Int = 0,
    val playable: Boolean? = null,
    val name: String = "",
    val imageName: String = "",
)

/**
 * A task with its kind, button kind, texts, target count and award; notActive is null when not
 * given.
 */
data class JalriViaEventTask(
    val id: Int = 0,
    val typeId: Int = 0,
    val typeBtn: Int = 0,
    val description: String = "",
    val requirementDescription: String = "",
    val count: Int = 0,
    val award: Int = 0,
    val notActive: Int? = null,
)

/**
 * A rating reward with its picture name and rarity code.
 */
data class JalriViaRatingReward(
    val id: Int = 0,
    val name: String = "",
    val imageName: String = "",
    val rarity: Int = 0,
)
