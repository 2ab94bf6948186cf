/*
 * Holds one immutable snapshot of a fuse-finding electrical minigame screen. Private logic inputs
 * (hint texts, the hint counter, ohm readings, screen arguments) sit beside public view flags for
 * the multimeter, four red-probe fuses, four gray fuses and their fill states. Derived properties
 * turn the hint counter and visibility flags into ready booleans and 4f/0f values, so the view
 * reads one value per element instead of testing countHint itself. Every field is a val, so an
 * updated state needs a new instance, for example through copy.
 */
package electric.findproblem

import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.gui.dialog.gameinstruction.GameInstructionItem
import com.norvavex.bronline.game.gui.electric.model.ElectricInstructionsAndHintsModel

/**
 * countHint defaults to 1, so as soon as isHintShow is set on a default state the first hint text
 * and hasHintOneFiveOrEight are already selected.
 */
data class FindProblemUiState (

    private val screenArgs: String = "",

    /** Logic data */
    private val instructionsAndHints: List<ElectricInstructionsAndHintsModel> = emptyList(),
    private val gameInstructionsItemList: List<GameInstructionItem> = emptyList(),

    val isInstructionsShow: Boolean = false,
    val isHintShow: Boolean = false,

    private val isHandShow: Boolean = false,
    private val countHint: Int = 1,
    private val textOhmOnTable: String = "",
    private val textOhmOnMultimeter: String = "",
    val probeBlackOnTarget: Boolean = false,
    val probeRedOnTarget: Boolean = false,

    /** View data */
    // multimeter and probe
    val isMultimeterVisible: Boolean = false,
    val isFuseRedOneWithProbeVisible: Boolean = true,
    val isFuseRedTwoWithProbeVisible: Boolean = true,
    val isFuseRedThreeWithProbeVisible: Boolean = true,
    val isFuseRedFourWithProbeVisible: Boolean = true,
    val isFuseGrayOneVisible: Boolean = true,
    val isFuseGrayTwoVisible: Boolean = true,
    val isFuseGrayThreeVisible: Boolean = true,
    val isFuseGrayFourVisible: Boolean = true,
    val isFuseFillOne: Boolean = false,
    val isFuseFillTwo: Boolean = false,
    val isFuseFillThree: Boolean = false,
    val isFuseFillFour: Boolean = false,

    private val isElementTwoOneHasListener: Boolean = true,
    private val isElementTwoTwoHasListener: Boolean = true,
    private val isElementTwoThreeHasListener: Boolean = true,
    private val isElementTwoFourHasListener: Boolean = true,

    // game
    val isFirstGame: Boolean = false,
    val isNextGame: Boolean =false,
    val isWin: Boolean = false,
    val isBlockingLoading: Boolean = false
): ComponentMarker {

    // Each of these four is true only while both the red probe variant and the gray variant of
    // that fuse are visible; both flags default to true, so all four start out true.
    val hasFuseFourRedAndGray: Boolean
        get() = isFuseRedFourWithProbeVisible && isFuseGrayFourVisible
    val hasFuseOneRedAndGray: Boolean
        get() = isFuseRedOneWithProbeVisible && isFuseGrayOneVisible
    val hasFuseThreeRedAndGray: Boolean
        get() = isFuseRedThreeWithProbeVisible && isFuseGrayThreeVisible
    val hasFuseTwoRedAndGray: Boolean
        get() = isFuseRedTwoWithProbeVisible && isFuseGrayTwoVisible

    // Every hint predicate below is false whenever isHintShow is false, whatever countHint holds;
    // step 5 satisfies both this one and hasHintFourOrFive.
    val hasHintOneFiveOrEight: Boolean
        get() = isHintShow && (countHint == 1 || countHint == 5 || countHint == 8)
    val hasHintSeven: Boolean
        get() = isHintShow && countHint == 7
    val hasHintSix: Boolean
        get() = isHintShow && countHint == 6
    val hasHintThree: Boolean
        get() = isHintShow && countHint == 3
    // Lists each step from 1 to 8 except 4, so a countHint of 0 or 9 gives false even with hints
    // shown.
    val hasAnyHintExceptFour: Boolean
        get() = isHintShow && (countHint == 1 || countHint == 2 || countHint == 3 || countHint == 5 || countHint == 6 || countHint == 7 || countHint == 8)
    // Unlike its neighbours this ignores isHintShow: it is true for any game that is not the
    // first, and in a first game only at step 7.
    val isNotFirstGameOrHintSeven: Boolean
        get() = !isFirstGame || countHint == 7
    val hasHintTwo: Boolean
        get() = isHintShow && countHint == 2
    val hasHintFourOrFive: Boolean
        get() = isHintShow && (countHint == 4 || countHint == 5)


    // Each value here is 4f when hints are shown and countHint matches, otherwise 0f; for example
    // countHint 5 gives 4f from getRewardForHintFourOrFive but 0f from getRewardForHintFour.
    val getRewardForHintEight: Float
        get() = if (isHintShow && countHint == 8) 4f else 0f
    val getRewardForHintFour: Float
        get() = if (isHintShow && countHint == 4) 4f else 0f
    val getRewardForHintFourOrFive: Float
        get() = if (isHintShow && (countHint == 4 || countHint == 5)) 4f else 0f
    val getRewardForHintOne: Float
        get() = if (isHintShow && countHint == 1) 4f else 0f
    val getRewardForHintSeven: Float
        get() = if (isHintShow && countHint == 7) 4f else 0f
    val getRewardForHintSix: Float
        get() = if (isHintShow && countHint == 6) 4f else 0f
    val getRewardForHintThreeOrSeven: Float
        get() = if (isHintShow && (countHint == 3 || countHint == 7)) 4f else 0f
    val getRewardForHintTwo: Float
        get() = if (isHintShow && countHint == 2) 4f else 0f


    val getCurrentHintText : String
        get() {
            // Step n reads index n-1 of textHintList, and only from the first instructions entry;
            // an empty list, a missing index or a step outside 1..8 yields an empty string.
            return when (countHint) {
                1 -> {
                    instructionsAndHints.firstOrNull()?.textHintList?.getOrNull(0)
                        ?: ""
                }
                2 -> {
                    instructionsAndHints.firstOrNull()?.textHintList?.getOrNull(1)
                        ?: ""
                }
                3 -> {
                    instructionsAndHints.firstOrNull()?.textHintList?.getOrNull(2)
                        ?: ""
                }
                4 -> {
                    instructionsAndHints.firstOrNull()?.textHintList?.getOrNull(3)
                        ?: ""
                }
                5 -> {
                    instructionsAndHints.firstOrNull()?.textHintList?.getOrNull(4)
                        ?: ""
                }
                6 -> {
                    instructionsAndHints.firstOrNull()?.textHintList?.getOrNull(5)
                        ?: ""
                }
                7 -> {
                    instructionsAndHints.firstOrNull()?.textHintList?.getOrNull(6)
                        ?: ""
                }
                8 -> {
                    instructionsAndHints.firstOrNull()?.textHintList?.getOrNull(7)
                        ?: ""
                }
                else -> ""
            }
        }

    fun getMultimeterText(): String {
        // Reports the stored multimeter reading only while both probes are on target; if either
        // probe is off, the fixed text 0.00 is shown instead.
        return if (probeBlackOnTarget && probeRedOnTarget) textOhmOnMultimeter
        else  "0.00"
    }


    // These accessors give read-only access to the private item list, the screen arguments and the
    // hint counter.
    val getGameInstructionsItemList : List<GameInstructionItem>
        get() =  gameInstructionsItemList

    val getScreenArgs : String
        get() =  screenArgs

    fun getCountHint() : Int  = countHint

}
