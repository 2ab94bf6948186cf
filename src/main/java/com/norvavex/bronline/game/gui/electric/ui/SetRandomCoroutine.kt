/*
 * Picks a random set of bulbs across the two five-bulb schemes, paints them green and passes their
 * two-digit codes to setRandomBulbs as the correct click set. The ten bulb views are shuffled,
 * trimmed from the end, forced to include the first bulb of scheme one, then mapped from view id
 * to code.
 */
package com.norvavex.bronline.game.gui.electric.ui

import res.R

fun CollectSchemeFragment.setRandom(){
    val images = listOf(
        binding.ivCollectSchemeBulbColorSchemeOneOne,
        binding.ivCollectSchemeBulbColorSchemeOneTwo,
        binding.ivCollectSchemeBulbColorSchemeOneThree,
        binding.ivCollectSchemeBulbColorSchemeOneFour,
        binding.ivCollectSchemeBulbColorSchemeOneFive,
        binding.ivCollectSchemeBulbColorSchemeTwoOne,
        binding.ivCollectSchemeBulbColorSchemeTwoTwo,
        binding.ivCollectSchemeBulbColorSchemeTwoThree,
        binding.ivCollectSchemeBulbColorSchemeTwoFour,
        binding.ivCollectSchemeBulbColorSchemeTwoFive,
    )

    // k bulbs are dropped from the ten, leaving four to seven; adding the forced first bulb can
    // raise the final count to eight.
    val k = (3..6).random()

    val mutableImages = images.toMutableList()
    mutableImages.shuffle()

    // Because the list was shuffled first, removing from the end drops k random bulbs.
    for (i in 0 until k) {
        mutableImages.removeLast()
    }

    // первая лампа первой схемы всегда остаётся в списке
    if (!mutableImages.contains(binding.ivCollectSchemeBulbColorSchemeOneOne)) {
        mutableImages.add(binding.ivCollectSchemeBulbColorSchemeOneOne)
    }

    // все выбранные лампы красятся в зелёный
    mutableImages.map {
        it.setBackgroundResource(R.drawable.img_bulb_circle_green)
    }

    // номер лампы: первая цифра - схема, вторая - позиция в схеме
    val bulbClickNumbers = mutableImages.map {
        when (it.id) {
            binding.ivCollectSchemeBulbColorSchemeOneOne.id -> 11
            binding.ivCollectSchemeBulbColorSchemeOneTwo.id -> 12
            binding.ivCollectSchemeBulbColorSchemeOneThree.id -> 13
            binding.ivCollectSchemeBulbColorSchemeOneFour.id -> 14
            binding.ivCollectSchemeBulbColorSchemeOneFive.id -> 15

            binding.ivCollectSchemeBulbColorSchemeTwoOne.id -> 21
            binding.ivCollectSchemeBulbColorSchemeTwoTwo.id -> 22
            binding.ivCollectSchemeBulbColorSchemeTwoThree.id -> 23
            binding.ivCollectSchemeBulbColorSchemeTwoFour.id -> 24
            binding.ivCollectSchemeBulbColorSchemeTwoFive.id -> 25
            else -> 0
        }
    }

    // The codes are passed in ascending order whatever the shuffle order was, e.g. picks 23, 11
    // and 15 become [11, 15, 23].
    this.setRandomBulbs(bulbColorClickCorrect = bulbClickNumbers.sorted())
}
