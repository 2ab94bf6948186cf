/*
 * Holds the immutable screen state for a puzzle in which three entered values must match pairwise
 * sums: first plus second gives sumOne, first plus third gives sumTwo, and second plus third gives
 * sumThree. Functions and computed properties derive hint visibility, hint text and starting score
 * from countHint, isHintShow and which text slots are filled, so a new copy of the state is enough
 * to update the screen.
 */
package electric.findproblem

import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.gui.dialog.gameinstruction.GameInstructionItem
import com.norvavex.bronline.game.gui.electric.model.ElectricInstructionsAndHintsModel

// A text slot holding -10 has no value entered yet.
data class SumContactsUiState(
    val instructionsAndHints: List<ElectricInstructionsAndHintsModel> = emptyList(),
    val gameInstructionsItemList: List<GameInstructionItem> = emptyList(),
    val isInstructionsShow: Boolean = false,
    val isHintShow: Boolean = false,
    val isHandShow: Boolean = false,
    val countHint: Int = 1,
    val sumOne: Int = 0,
    val sumTwo: Int = 0,
    val sumThree: Int = 0,
    val bulbTextOne: Int = 0,
    val bulbTextTwo: Int = 0,
    val bulbTextThree: Int = 0,
    val textOne: Int = -10,
    val textTwo: Int = -10,
    val textThree: Int = -10,
    val countError: Int = 0,
    val isBulbOneOnTarget: Boolean = false,
    val isBulbTwoOnTarget: Boolean = false,
    val isBulbThreeOnTarget: Boolean = false,
    val isFirstGame: Boolean = false,
    val isWin: Boolean? = null,
    val isBlockingLoading: Boolean = false
) : ComponentMarker {
    fun isOneHintWithText(): Boolean {
        // True on hint 1 once any slot is filled; for example, textOne = 3 with the others at -10
        // gives true.
        return countHint == 1 && (textOne != -10 || textTwo != -10 || textThree != -10)
    }

    fun isThirdHintShown(): Boolean {
        return isHintShow && countHint == 3
    }

    fun hasTwoTextsFilled(): Boolean {
        // Needs hint 2 and at least two of the three slots filled, in any pair.
        return countHint == 2 && ((textOne != -10 && textTwo != -10) || (textTwo != -10 && textThree != -10) || (textOne != -10 && textThree != -10))
    }

    /**
     * Pairs the first and third slots, so textOne = 2, textThree = 5 and sumTwo = 7 gives true.
     */
    fun isSumTwoMatched(): Boolean = textOne + textThree == sumTwo

    fun isSumOneMatched(): Boolean = textOne + textTwo == sumOne

    fun isSumThreeMatched(): Boolean = textTwo + textThree == sumThree

    val startingScore: Int
        get() = if (isFirstGame) 20 else 5

    val hintAlphaFromOne: Float
        get() = if (isHintShow && countHint in listOf(1, 2, 3)) 4f else 0f

    val hintAlphaAtTwo: Float
        get() = if (isHintShow && countHint == 2) 4f else 0f

    val hintAlphaFromTwo: Float
        get() = if (isHintShow && countHint in listOf(2, 3)) 4f else 0f

    val hintText: String
        get() {
            return when (countHint) {
                // Hint n reads index n - 1 from the first model's list, falling back to an empty
                // string when the model or that entry is absent.
                1 ->  instructionsAndHints.firstOrNull()?.textHintList?.getOrNull(0) ?: ""
                2 -> instructionsAndHints.firstOrNull()?.textHintList?.getOrNull(1) ?: ""
                3 -> instructionsAndHints.firstOrNull()?.textHintList?.getOrNull(2) ?: ""
                else -> ""
            }
        }

    val isFirstHintOnlyVisible: Boolean
        get() = isHintShow && countHint == 1 && !isOneHintWithText()

    val isThirdHintVisible: Boolean
        get() = isHintShow && countHint == 3

    val isHintOneOrThree: Boolean
        get() = isHintShow && countHint in listOf(1, 3)

    val isNotFirstGameOrThirdHint: Boolean
        get() = !isFirstGame || countHint == 3
}
