/*
 * Renders an AnnotatedTextModel's styled string as one Material 3 Text in the medium Montserrat
 * style at the _9wsp size, and can be used wherever a composable lambda is expected.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.runtime.Composable
import model.AnnotatedTextModel
import app.res.DimenIds
import androidx.compose.material3.Text as TextComposable
import app.ui.theme.MontserratTextStyles

internal class BpRewardsAnnotatedText(
    private val annotatedText: AnnotatedTextModel
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        TextComposable(
            text = annotatedText.annotatedString,
            style = MontserratTextStyles.mediumCustomStyle(DimenIds._9wsp)
        )
    }
}
