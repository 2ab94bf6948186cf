package com.norvavex.bronline.game.model.remote.response.cases

/** Cases (cases.json), read from the archive by JNIActivityViewModel: the cases, their settings and the event banners. */
data class CasesResponse(
    val cases: List<Case> = emptyList(),
    val casesSettings: Settings = Settings(),
    val banners: List<Banner> = emptyList(),
) {
    /** One case: its prices and discounts (one, ten), the event dates (unix seconds), its awards and bonus rewards. */
    data class Case(
        val id: Int = 0,
        val name: String = "",
        val image: String = "",
        val bgImage: String = "",
        val dates: List<Long> = emptyList(),
        val price: List<Int> = emptyList(),
        val discount: List<Int> = emptyList(),
        val discountType: Int = 0,
        val sale: Int = 0,
        val awards: List<CasesAwardDto> = emptyList(),
        val bonus: List<Bonus> = emptyList(),
    )

    /** A bonus reward, given after [numberOpen] openings. */
    data class Bonus(
        val id: Int = 0,
        val type: Int = 0,
        val name: String? = null,
        val numberOpen: Int = 0,
        val rarity: Int = 0,
        val count: Int = 0,
        val internalId: Int = 0,
        val renderId: String? = null,
    )

    data class Settings(
        val maxSprayedCount: Int = 0,
        val legendaryCaseId: Int = 0,
        val dailyCaseId: Int = 0,
    )

    data class Banner(
        val bannerId: Int = 0,
        val caseRewardsPreviewId: Int = 0,
        val rightImage: String = "",
        val backGroundImage: String = "",
        val backGroundTitle: String = "",
        val backGroundDescription: String = "",
    )
}
