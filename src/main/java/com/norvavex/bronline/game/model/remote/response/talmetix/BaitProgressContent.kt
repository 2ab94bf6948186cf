/*
 * Chooses a picture for a LevelsInfo award and separately asks a GameRender to draw that award.
 * loadAwardBitmap tries the award's renderId first, using hasRenderId. Next it tries fixed typeId
 * and awardId tables of bundled drawables, then the first matching image URL from the
 * rewardsAwards list. Any null result falls back to one logo drawable. renderAward does not use
 * loadAwardBitmap: it turns the award's fields into RequestRender arguments and hands the caller's
 * callback over wrapped in BitmapRenderCallback.
 */
@file:JvmName("BaitProgressContent")

package com.norvavex.bronline.game.model.remote.response.talmetix

import android.app.Application
import android.graphics.Bitmap
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import app.res.Drawables

/**
 * The when arms are tested top to bottom and the first match wins. Example: an award with an empty
 * renderId, typeId 6 and awardId 3 gets packet_gangster, while typeId 6 with awardId 20 reaches
 * else -> null. The trailing ?: covers the whole when, so that null, or any other null arm, ends
 * in img_logo_br_big.
 */
suspend fun loadAwardBitmap(
    award: LevelsInfo,
    context: Application,
    rewardsAwards: List<BpRewardsAwardsDto>
) = when {
    // renderId outranks every typeId arm, so even a typeId 6 or 5 award with a renderId is loaded
    // through loadBitmap.
    award.hasRenderId() -> BitmapLoader.loadBitmap(context, award.renderId, 0f, 0f)
    award.typeId == 6 -> when (award.awardId) {
        0 -> BitmapLoader.getBitmapFromResource(Drawables.packet_selchanin, context)
        1 -> BitmapLoader.getBitmapFromResource(Drawables.packet_bandit, context)
        2 -> BitmapLoader.getBitmapFromResource(Drawables.packet_yung, context)
        3 -> BitmapLoader.getBitmapFromResource(Drawables.packet_gangster, context)
        4 -> BitmapLoader.getBitmapFromResource(Drawables.hw_fred, context)
        5 -> BitmapLoader.getBitmapFromResource(Drawables.hw_daffna, context)
        6 -> BitmapLoader.getBitmapFromResource(Drawables.packet_ghost_racer, context)
        7 -> BitmapLoader.getBitmapFromResource(Drawables.packet_deputat, context)
        8 -> BitmapLoader.getBitmapFromResource(Drawables.hw_witch, context)
        9 -> BitmapLoader.getBitmapFromResource(Drawables.hw_smile, context)
        10 -> BitmapLoader.getBitmapFromResource(Drawables.hw_kruger, context)
        11 -> BitmapLoader.getBitmapFromResource(Drawables.hw_scream, context)
        12 -> BitmapLoader.getBitmapFromResource(Drawables.packet_mafiozi, context)
        13 -> BitmapLoader.getBitmapFromResource(Drawables.packet_mazhor, context)
        14 -> BitmapLoader.getBitmapFromResource(Drawables.hw_kostyan, context)
        else -> null
    }
    award.typeId == 20 -> BitmapLoader.getBitmapFromResource(Drawables.discount_accs, context)
    award.typeId == 4 -> when (award.awardId) {
        1 -> BitmapLoader.getBitmapFromResource(Drawables.img_case_daily, context)
        2 -> BitmapLoader.getBitmapFromResource(Drawables.img_case_bomj, context)
        3 -> BitmapLoader.getBitmapFromResource(Drawables.img_case_standart, context)
        4 -> BitmapLoader.getBitmapFromResource(Drawables.img_case_auto, context)
        5 -> BitmapLoader.getBitmapFromResource(Drawables.img_case_special, context)
        else -> null
    }
    // The rewardsAwards entry is matched on id equal to the typeId. If there is no entry or
    // imageList is empty, orEmpty turns the value into an empty string, and loadBitmap is still
    // called with it.
    award.typeId == 21 -> rewardsAwards.find { it.id == 21 }?.imageList
        ?.firstOrNull()
        .orEmpty()
        .let { BitmapLoader.loadBitmap(context, it, 0f, 0f) }
    award.typeId == 5 -> when (award.awardId) {
        670 -> BitmapLoader.getBitmapFromResource(Drawables.img_acura_nsk_2023, context)
        671 -> BitmapLoader.getBitmapFromResource(Drawables.img_lotus_emira, context)
        672 -> BitmapLoader.getBitmapFromResource(Drawables.img_mazda_mx_5_miata, context)
        673 -> BitmapLoader.getBitmapFromResource(Drawables.img_toyota_ae86, context)
        674 -> BitmapLoader.getBitmapFromResource(Drawables.img_skyline_r32, context)
        2402 -> BitmapLoader.getBitmapFromResource(Drawables.img_car_award_id_2402, context)
        2403 -> BitmapLoader.getBitmapFromResource(Drawables.img_car_award_id_2403, context)
        2404 -> BitmapLoader.getBitmapFromResource(Drawables.img_car_award_id_2404, context)
        2405 -> BitmapLoader.getBitmapFromResource(Drawables.img_car_award_id_2405, context)
        2406 -> BitmapLoader.getBitmapFromResource(Drawables.img_car_award_id_2406, context)
        2407 -> BitmapLoader.getBitmapFromResource(Drawables.img_car_award_id_2407, context)
        else -> {
            // The drawable is looked up by name at runtime; awardId 900 asks for "ic_awardid_900".
            // Android's getIdentifier returns 0 when no resource has that name.
            val resId = context.resources.getIdentifier(
                "ic_awardid_${award.awardId}",
                "drawable",
                context.packageName
            )
            BitmapLoader.getBitmapFromResource(resId, context)
        }
    }
    // The award id selects which of the type's images is shown
    award.typeId == 9 -> when (award.awardId) {
        // The index read is awardId minus one, so awardId 2 reads the second image. A shorter list
        // gives getOrNull null, which becomes an empty string.
        1 -> rewardsAwards.find { it.id == 9 }?.imageList
            ?.getOrNull(0)
            .orEmpty()
            .let { BitmapLoader.loadBitmap(context, it, 0f, 0f) }
        2 -> rewardsAwards.find { it.id == 9 }?.imageList
            ?.getOrNull(1)
            .orEmpty()
            .let { BitmapLoader.loadBitmap(context, it, 0f, 0f) }
        3 -> rewardsAwards.find { it.id == 9 }?.imageList
            ?.getOrNull(2)
            .orEmpty()
            .let { BitmapLoader.loadBitmap(context, it, 0f, 0f) }
        else -> null
    }
    // Types 10, 1, 2, 3 and 8 use the same first-image lookup as the final else, which handles
    // every other typeId.
    award.typeId == 10 -> rewardsAwards.find { it.id == 10 }?.imageList
        ?.firstOrNull()
        .orEmpty()
        .let { BitmapLoader.loadBitmap(context, it, 0f, 0f) }
    award.typeId == 1 -> rewardsAwards.find { it.id == 1 }?.imageList
        ?.firstOrNull()
        .orEmpty()
        .let { BitmapLoader.loadBitmap(context, it, 0f, 0f) }
    award.typeId == 2 -> rewardsAwards.find { it.id == 2 }?.imageList
        ?.firstOrNull()
        .orEmpty()
        .let { BitmapLoader.loadBitmap(context, it, 0f, 0f) }
    award.typeId == 3 -> rewardsAwards.find { it.id == 3 }?.imageList
        ?.firstOrNull()
        .orEmpty()
        .let { BitmapLoader.loadBitmap(context, it, 0f, 0f) }
    award.typeId == 8 -> rewardsAwards.find { it.id == 8 }?.imageList
        ?.firstOrNull()
        .orEmpty()
        .let { BitmapLoader.loadBitmap(context, it, 0f, 0f) }
    else -> rewardsAwards.find { it.id == award.typeId }?.imageList
        ?.firstOrNull()
        .orEmpty()
        .let { BitmapLoader.loadBitmap(context, it, 0f, 0f) }
} ?: BitmapLoader.getBitmapFromResource(Drawables.img_logo_br_big, context)

/**
 * When render is null nothing happens and renderCallback is never called. For each argument,
 * typeId 11 with awardId 134 is checked first, then timeSkin 1, then typeId 5. Example: typeId 5,
 * awardId 671, timeSkin 0 sends 0, 5, 671, 0, 0, the rotations, 0.9f. Any other plain award sends
 * 0, typeId, count, 3, 3, the rotations, 0.9f.
 */
fun renderAward(award: LevelsInfo, renderCallback: (Bitmap) -> Unit, render: GameRender?) {
    render?.RequestRender(
        when {
            award.typeId == 11 && award.awardId == 134 -> 2
            award.timeSkin == 1 -> 2
            else -> 0
        },
        award.typeId,
        when {
            award.typeId == 11 && award.awardId == 134 -> award.count
            award.timeSkin == 1 -> award.count
            // Only typeId 5 passes awardId instead of count, and only when neither earlier case
            // matched.
            award.typeId == 5 -> award.awardId
            else -> award.count
        },
        when {
            award.typeId == 11 && award.awardId == 134 -> 1
            award.timeSkin == 1 -> 1
            award.typeId == 5 -> 0
            else -> 3
        },
        when {
            award.typeId == 11 && award.awardId == 134 -> 1
            award.timeSkin == 1 -> 1
            award.typeId == 5 -> 0
            else -> 3
        },
        award.rotX ?: 20f,
        award.rotY ?: 180f,
        award.rotZ ?: 45f,
        when {
            // The scale is 1f for the two special cases and 0.9f otherwise, since the typeId 5 arm
            // and else give the same value.
            award.typeId == 11 && award.awardId == 134 -> 1f
            award.timeSkin == 1 -> 1f
            award.typeId == 5 -> 0.9f
            else -> 0.9f
        },
        BitmapRenderCallback(renderCallback)
    )
}

/**
 * An empty renderId counts as having none, which sends the award on to the typeId arms.
 */
fun LevelsInfo.hasRenderId() = renderId.isNotEmpty()
