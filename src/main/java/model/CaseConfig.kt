package model

/**
 * The prices of the open-one and open-ten buttons, in the order CasesViewModel.buildCaseUiModel
 * gives them: the prices as text and as numbers, the discounts, the discounted prices as text and
 * as numbers, the buttons' fill and their price states (0 no sale, 1 sale used, 2 discount shown).
 */
data class CaseConfig(
    val showWhenLowValueBc: String = "",
    val showWhenMediumValueBc: String = "",
    val costOfOne: Int = 0,
    val costOfTen: Int = 0,
    val showWhenConditions: Int? = null,
    val showWhenConditionsMax: Int? = null,
    val showWhenAltButtonConditions: String? = null,
    val showWhenAltButtonPartPrice: String? = null,
    val showWhenMegaBc: Int? = null,
    val showWhenExpensiveValueBc: Int? = null,
    val playOpeningCaseOf1BcPartPrice: Float = 1f,
    val playOpeningCaseOf100BcPartPrice: Float = 1f,
    val priceState: Int = 0,
    val openingState: Int = 0,
)
