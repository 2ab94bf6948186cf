/*
 * Renders a premium offer card: a colored, bitmap-backed itemCard holding a centered column with a
 * price or status text, an optional gap and an optional button. The text and the button's
 * visibility both come from small helper objects built from premiumState and isLocked. The gap
 * follows isPremiumVisible on its own. Only the button reacts to taps, and it forwards them to
 * onClick.
 */
package com.norvavex.bronline.game.ui.talmetix.uiblock

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import button.MetallicButtonButHigh
import com.norvavex.bronline.game.core.extension.visibleComposable
import com.norvavex.bronline.game.ui.widget.block.item.itemCard
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringRes
import theme.TextStyles
import account.tier.PremiumType

private const val SHADOW_BLUR_FOR_TEXT = 8.1f

@Composable
fun TalmeTixBackground(
    color: Long,
    bitmap: Bitmap,
    premiumState: PremiumType,
    isLocked: Boolean,
    isPremiumVisible: Boolean,
    onClick: () -> Unit = {}
) {
    // Keyed on premiumState and isLocked, so the helper is rebuilt only when one of them changes.
    // The derivedStateOf block reads no Compose state, so these keys are what trigger a new value.
    val premiumText by remember(premiumState, isLocked) {
        derivedStateOf { TalmeTixPriceSupplier(premiumState, isLocked).invoke() }
    }
    val isPremiumButtonVisible by remember(premiumState, isLocked) {
        // The helper's result is cast, so a non-Boolean value would throw ClassCastException here.
        derivedStateOf { TalmeTixPremiumCheck(premiumState, isLocked).invoke() as Boolean }
    }
    itemCard(
        color = Color(color),
        bitmap = bitmap,
        content = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = premiumText.toString(),
                style = TextStyles.customTextStyle(
                    customFontSize = DimenIds._16wdp,
                    customTextAlign = TextAlign.Center,
                    customShadowBlurText = SHADOW_BLUR_FOR_TEXT,
                ),
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = DimenIds._5wdp))
            )

            // The spacer's visibility is independent of the button's, so the gap can appear with
            // no button under it, or the button can sit right under the text.
            visibleComposable(isPremiumVisible) {
                Spacer(modifier = Modifier.height(dimensionResource(id = DimenIds._5wdp)))
            }

            visibleComposable(isPremiumButtonVisible) {
                // The label depends on the tier: STANDARD shows the localized get string, PREMIUM
                // shows the PREMIUM_DELUXE name, and any other tier gets an empty label.
                MetallicButtonButHigh(
                    modifier = Modifier
                        .width(dimensionResource(id = DimenIds._97wdp))
                        .height(dimensionResource(id = DimenIds._20wdp)),
                    text = when(premiumState) {
                        PremiumType.STANDARD -> stringResource(id = StringRes.common_get)
                        PremiumType.PREMIUM -> PremiumType.PREMIUM_DELUXE.premiumName
                        else -> ""
                    },
                    textSize = DimenIds._9wsp,
                    bgColor = ColorRes.dark_medium_green,
                    onClick = onClick
                )
            }
        }
    })
}
