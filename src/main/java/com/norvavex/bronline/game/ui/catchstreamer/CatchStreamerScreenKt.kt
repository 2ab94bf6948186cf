/*
 * Routes between the catch-streamer screens and builds the registration dialog. The no-argument
 * entry point picks a screen from screenType. The registration overload validates the typed e-mail
 * or nickname and derives the button flags from balance and ticket price. It hides itself by
 * clearing visibleState once the view model reports a registration. RegistrationContent lays out
 * the styled text and inline ticket icon and forwards its callbacks into CatchStreamerContent.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.ShopTextBuilder
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerState
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerViewModel
import com.norvavex.bronline.game.ui.widget.block.TitledCloseBlock
import res.R

@Composable
internal fun CatchStreamerScreen() {
    val viewModel = viewModel<CatchStreamerViewModel>()
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // screenType 2 shows the ticket host and 1 routes to the overload taking the view model; any
    // other value renders nothing.
    when (state.screenType) {
        1 -> {
            CatchStreamerScreen(viewModel = viewModel)
        }
        2 -> {
            StreamerTicketHost(viewModel = viewModel)
        }
    }
}

@Composable
fun CatchStreamerScreen(
    modifier: Modifier,
    visibleState: MutableState<Boolean>,
    viewModel: CatchStreamerViewModel,
) {
    val localView: View = LocalView.current

    // Resolved here so the click lambdas below pass plain text to the view model.
    val email =
        stringResource(R.string.catch_streamer_enter_email_or_social)
    val content = stringResource(R.string.catch_streamer_if_not_money)

    val state by viewModel.state().collectAsStateWithLifecycle()
    val emailOrSocialState = rememberSaveable { mutableStateOf("") }
    val isEmailValid = rememberSaveable { mutableStateOf(false) }

    // Example: balance 500, ticketCount 2 and ticketPrice 200 cost 400, so buying is allowed.
    // showRetryButton asks whether one more ticket, 600 in total, is affordable; here it is false
    // and goes on as isLoading.
    val isButtonEnabled = state.balance >= state.ticketCount * state.ticketPrice
    // True for two or more tickets; passed on as isError.
    val isErrorVisible = state.ticketCount > 1
    val showRetryButton = state.balance >= (state.ticketCount + 1) * state.ticketPrice

    // Input with '@' is checked as an e-mail address, anything else as a social nickname
    if(emailOrSocialState.value.isNotEmpty()){
        // Empty input skips the check, so isEmailValid keeps its previous value.
        isEmailValid.value = if (!emailOrSocialState.value.contains('@')){
            // Nickname rule: 1 to 50 characters drawn from letters, digits and the listed
            // punctuation, so a space or any letter outside a–z fails.
            emailOrSocialState.value.matches(regex =Regex("[a-zA-Z0-9\\+\\!\\#\\.\\,\\_\\%\\-\\$\\€\\^\\+\\&\\*\\(\\)\\~\\?\\:\\;\\/\\']{1,50}+"))
        } else {
            emailOrSocialState.value.matches(regex =Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,64}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"))
                    && emailOrSocialState.value.replace("@", "").length <= 255
        }
    }
    // Checked on every recomposition: while isRegistered is true the dialog hides itself and asks
    // the view model, through launchInScope, to clear the flag.
    if(state.isRegistered){
        visibleState.value = false
        viewModel.launchInScope {
            viewModel.resetRegistration()
        }
    }

    // The callbacks are remapped here. Retry lowers and submit raises the ticket count, close
    // connects to the streamer with the content string, and dismiss passes the prompt text to
    // onItemClick.
    RegistrationContent(
        visibleState = visibleState,
        state = state,
        emailOrSocialState = emailOrSocialState,
        isEmailValid = isEmailValid,
        isButtonEnabled = isButtonEnabled,
        isError = isErrorVisible,
        isLoading = showRetryButton,
        onConfirmClick = EmailSubmitAction(viewModel, emailOrSocialState, state),
        onDismissClick = { viewModel.onItemClick(email) },
        onRetryClick = { viewModel.onMinusTicketClick() },
        onSubmitClick = { viewModel.onPlusTicketClick() },
        onCloseClick = { viewModel.onConnectToStreamer(content) },
    )
}

@Composable
fun RegistrationContent(
    visibleState: MutableState<Boolean>,
    state: CatchStreamerState,
    emailOrSocialState: MutableState<String>,
    isEmailValid: MutableState<Boolean>,
    isButtonEnabled: Boolean,
    isError: Boolean,
    isLoading: Boolean,
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
    onRetryClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    val text = buildAnnotatedString {
        append(stringResource(R.string.catch_streamer_take_part))
        append(" ")
        withStyle(style = SpanStyle(colorResource(R.color.red))) {
            append(stringResource(R.string.common_black_russia))
        }
        append(" ")
        append(stringResource(R.string.catch_streamer_russia_in_real_life))
        append(" ")
        withStyle(SpanStyle(colorResource(R.color.yellow))) {
            append(stringResource(R.string.catch_streamer_alishera_and_dani))
        }
        append(" ")
        append(stringResource(R.string.common_and))
        append(" ")
        withStyle(SpanStyle(colorResource(R.color.red))) {
            append(stringResource(R.string.catch_streamer_vip_platinum))
        }
        append(" ")
        append(stringResource(R.string.catch_streamer_on_thirty_days))
    }
    // Two-argument form taking count and unit price, unlike the single-argument call on the ticket
    // page.
    val resultText = ShopTextBuilder.buildTicketPriceText(state.ticketCount, state.ticketPrice)
    val inlineContent = mapOf(
        "catchStreamerTicketTag" to InlineTextContent(
            Placeholder(
                width = dimensionResource(R.dimen._18ssp).value.sp,
                height = dimensionResource(R.dimen._18ssp).value.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
            )
        ) {
            Image(
                painter = painterResource(R.drawable.ic_ticket),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )
        }
    )
    // Guards against a stale true left in isEmailValid after the field is cleared.
    val isEmailEntered = isEmailValid.value && emailOrSocialState.value.isNotEmpty()

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {

        TitledCloseBlock(
            title = stringResource(R.string.catch_streamer_registration_in_the_competition),
            onCloseClick = { visibleState.value = false },
        ) {
            // The button needs both a valid address and enough balance. The incoming onSubmitClick
            // is passed on as onCancelClick, and onCloseClick as onSubmitClick.
            CatchStreamerContent(
                titleText = text,
                emailOrSocialState = emailOrSocialState,
                isButtonEnabled = isEmailEntered && isButtonEnabled,
                onConfirmClick = onConfirmClick,
                onDismissClick = onDismissClick,
                isError = isError,
                onRetryClick = onRetryClick,
                resultText = resultText,
                inlineContent = inlineContent,
                isLoading = isLoading,
                onCancelClick = onSubmitClick,
                onSubmitClick = onCloseClick,
            )
        }
    }
}
