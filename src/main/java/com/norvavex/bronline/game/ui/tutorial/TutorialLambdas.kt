/*
 * Holds reusable composable lambdas for the tutorial UI: a close icon, a fixed-size centred back
 * label, and an exam greeting rendered as styled text. Each lambda is built once into a private
 * val and exposed through a getter that returns that stored value, so every read yields the same
 * lambda object. TutorialAnimatedContent uses firstLambda as the content of its close button.
 */
package com.norvavex.bronline.game.ui.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.game.core.extension.toStyledText
import res.R
import app.ui.theme.MontserratTextStyles

object TutorialLambdas {

    /**
     * wrapContentSize lets the drawable measure at its own size and stay centred inside whatever
     * bounds the caller gives, such as the 15sdp close button.
     */
    private val firstLambdaContent: @Composable () -> Unit = {
        Image(
            modifier = Modifier
                .wrapContentSize(),
            painter = painterResource(id = R.drawable.ic_custom_tutorial_close_icon),
            contentDescription = "",
        )
    }

    /**
     * The box size is fixed at 110 by 33sdp and the label is centred in it, so the clickable area
     * does not change with the length of the translated string.
     */
    private val secondLambdaContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .size(
                    width = dimensionResource(id = R.dimen._110sdp),
                    height = dimensionResource(id = R.dimen._33sdp),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The light-grey semi-bold style keeps the label visually secondary to the tinted
            // tutorial cards.
            Text(
                text = stringResource(id = R.string.tutorial_back),
                style = MontserratTextStyles.semiBold7(Color.LightGray),
            )
        }
    }

    /**
     * The driving exam's greeting (`ActiveTaskGreetingLambda`'s text branch), its coloured words
     * taken from the text's font tags.
     */
    private val greetingLambdaContent: @Composable () -> Unit = {
        Text(
            text = "Приветствую. Не волнуйтесь, Вы уже прошли половину экзамена. Осталось самое интересное.\n <font color=#CCFFDD>Откройте Радиальное меню</font> и заведите двигатель.Приветствую. Не волнуйтесь, Вы уже прошли половину <font color=#FFBAFA>экзамена</font>. Осталось самое интересное.\nОткройте Радиальное меню и заведите двигатель.Приветствую.".toStyledText(),
            modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp),
            style = MontserratTextStyles.captionSemiBold7(R.dimen._7ssp),
        )
    }

    /**
     * Getter returning the stored close-icon lambda; TutorialAnimatedContent passes it as its
     * close button content.
     */
    val firstLambda: @Composable () -> Unit
        get() = firstLambdaContent

    /**
     * Getter returning the stored back-label lambda.
     */
    val secondLambda: @Composable () -> Unit
        get() = secondLambdaContent

    /**
     * Getter returning the stored greeting lambda, whose coloured spans come from toStyledText.
     */
    val greetingLambda: @Composable () -> Unit
        get() = greetingLambdaContent
}
