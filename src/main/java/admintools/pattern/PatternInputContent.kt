/*
 * Lays out a centered panel where a template is typed into up to three text fields and then either
 * submitted or passed to a second action. Each field's onValueChange is a filter object from this
 * package that rewrites the MutableState it was given, and the decorations read that same state to
 * show placeholders. The first two fields share the held character set but use separate length
 * limits, left and secondaryMaxLength; the third, numeric field exists only when hint is non-null.
 * The submit banner becomes clickable only once every shown field holds text, and its click goes
 * to TemplateSubmitAction together with all three states and onSubmit.
 */
package admintools.pattern

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import app.ui.buttons.showBanner as BannerBlock
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.gui.admintools.model.ATTemplateModel

@Composable
fun PatternInputContent(
    modifier: Modifier,
    shape: RoundedCornerShape,
    title: String,
    textState: MutableState<String>,
    held: CharArray,
    left: Int,
    secondaryTextState: MutableState<String>,
    secondaryMaxLength: Int,
    weight: Dp,
    hint: String?,
    precision: IntRange?,
    tertiaryTextState: MutableState<String>,
    actionText: String,
    onSubmit: (ATTemplateModel) -> Unit,
    supportingNote: String,
    onAction: () -> Unit
) {
    // The outer box fills the available space only to center the panel; the caller's modifier is
    // applied to the inner column instead.
    Box(modifier = Modifier
        .fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = modifier
                .width(dimensionResource(DimenIds._263sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Clipping and the border both use the caller's shape, so the translucent black
            // background and the gray outline follow the same corners.
            Box(modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(colorResource(ColorRes.total_black_70))
                .border(BorderStroke(dimensionResource(DimenIds._05sdp), colorResource(ColorRes.gray)), shape)) {
                // A large logo at 10% opacity sits behind the column as a faint watermark, with no
                // content description, so it is treated as decorative.
                Image(
                    painter = painterResource(DrawableRes.ic_br_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(DimenIds._105sdp))
                        .align(Alignment.Center),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillHeight,
                    alpha = 0.1f
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = title,
                        modifier = Modifier
                            .padding(top = dimensionResource(DimenIds._9sdp))
                            .align(Alignment.CenterHorizontally),
                        style = MontserratTextStyles.textStyle(DimenIds._15wsp)
                    )
                    // Title field: what is stored is decided by AllowedCharFilter with the held
                    // characters and left as its maximum length, not by the keyboard type.
                    BasicTextField(
                        value = textState.value,
                        onValueChange = remember(textState, held, left) {
                            // The filter is remembered against its state, character set and limit,
                            // so the same callback object is reused across recompositions and
                            // rebuilt only when one of those changes.
                            AllowedCharFilter(left, held, textState)
                        },
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(DimenIds._6sdp),
                                top = dimensionResource(DimenIds._9sdp),
                                end = dimensionResource(DimenIds._6sdp),
                                bottom = dimensionResource(DimenIds._9sdp)
                            )
                            .size(dimensionResource(DimenIds._223sdp), dimensionResource(DimenIds._19sdp)),
                        textStyle = MontserratTextStyles.textStyle(DimenIds._13wsp),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                        cursorBrush = SolidColor(Color.White),
                        decorationBox = { innerTextField -> TitlePlaceholder(textState, innerTextField) }
                    )
                    // Body field: same held set but its own limit; its bottom padding is the
                    // weight value, which sets the gap below it whether or not the numeric field
                    // follows.
                    BasicTextField(
                        value = secondaryTextState.value,
                        onValueChange = remember(secondaryTextState, held, secondaryMaxLength) {
                            // CharLimitFilter applies the same cut-then-cap rule as the title
                            // filter, with secondaryMaxLength as the cap.
                            CharLimitFilter(secondaryMaxLength, held, secondaryTextState)
                        },
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(DimenIds._6sdp),
                                end = dimensionResource(DimenIds._6sdp),
                                bottom = weight
                            )
                            .size(dimensionResource(DimenIds._223sdp), dimensionResource(DimenIds._19sdp)),
                        textStyle = MontserratTextStyles.textStyle(DimenIds._13wsp),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                        cursorBrush = SolidColor(Color.White),
                        decorationBox = { innerTextField -> BodyPlaceholder(secondaryTextState, innerTextField) }
                    )

                    // Both the numeric field and its place in the submit check depend on hint, so
                    // a null hint removes the field and drops tertiaryTextState from validation.
                    if (hint != null) {
                        BasicTextField(
                            value = tertiaryTextState.value,
                            onValueChange = remember(precision, tertiaryTextState) {
                                // With a null precision the formatter never updates
                                // tertiaryTextState, so typing into this field changes nothing.
                                DigitsOnlyFormatter(precision, tertiaryTextState)
                            },
                            modifier = Modifier
                                .padding(
                                    start = dimensionResource(DimenIds._6sdp),
                                    end = dimensionResource(DimenIds._6sdp),
                                    bottom = dimensionResource(DimenIds._32sdp)
                                )
                                .size(dimensionResource(DimenIds._223sdp), dimensionResource(DimenIds._19sdp)),
                            textStyle = MontserratTextStyles.textStyle(DimenIds._13wsp),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            cursorBrush = SolidColor(Color.White),
                            decorationBox = { innerTextField -> SearchFieldDecorator(tertiaryTextState, hint)(innerTextField) }
                        )
                    }
                }
            }

            // The negative y offset pulls the button row up so it overlaps the lower edge of the
            // bordered box.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = dimensionResource(DimenIds._minus17sdp)),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Clickable only while title and body are non-empty and, when the numeric field is
                // shown, it is too; the remembered TemplateSubmitAction is rebuilt if any of its
                // inputs, including onSubmit, changes.
                BannerBlock(modifier = Modifier.size(dimensionResource(DimenIds._108sdp), dimensionResource(DimenIds._34sdp)), text = actionText, style = MontserratTextStyles.buttonTextStyle(DimenIds._15wsp), isClickable = textState.value.isNotEmpty() && secondaryTextState.value.isNotEmpty() && (if (hint != null) tertiaryTextState.value.isNotEmpty() else true), onFinishClick = remember(hint, tertiaryTextState, textState, secondaryTextState, onSubmit) {
                    TemplateSubmitAction(
                        hint,
                        onSubmit,
                        tertiaryTextState,
                        textState,
                        secondaryTextState
                    )
                })
                // The second banner only forwards to onAction; keying the remember on onAction
                // makes the wrapper pick up a new callback when the caller passes one.
                BannerBlock(modifier = Modifier.size(dimensionResource(DimenIds._108sdp), dimensionResource(DimenIds._34sdp)), text = supportingNote, style = MontserratTextStyles.buttonTextStyle(DimenIds._15wsp), gradientColor = colorResource(ColorRes.light_gray_blue), onFinishClick = remember(onAction) { { onAction() } })
            }
        }
    }

}
