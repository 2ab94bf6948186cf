package model

import android.graphics.Bitmap
import bonus.BonusReward

/** One case of the cases screen, as CasesViewModel.buildCases makes it from cases.json and the engine's "cc". */
data class CaseItem(
    val id: Int = 0,
    val name: String = "",
    val image: Bitmap? = null,
    val background: Bitmap? = null,
    val valueOfCases: Int = 0,
    val isUsedSale: Boolean = false,
    /** 1 a discount, 2 an event date, 3 both, 0 neither. */
    val typeOfDiscount: Int = 0,
    val dateEvent: String? = null,
    /** The price of one and of ten. */
    val cost: List<Int> = emptyList(),
    val discount: List<Int> = emptyList(),
    val typeOfDiscountBc: Int = 0,
    val isLegendaryActive: Boolean = false,
    val reward: List<CaseReward> = emptyList(),
    val topReward: CaseReward = CaseReward(),
    val topRewardPosition: Int = 0,
    val bonusReward: List<BonusReward> = emptyList(),
    val level: Int = 0,
)
