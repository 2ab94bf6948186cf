/*
 * Builds the content of a case card as two stacked sections. The header row holds the uppercased
 * case name on a brush-filled strip and a reward item. Below it, the inner cases row is drawn over
 * a scaled case background. Under that sit the open button and, optionally, the bonus progress
 * block. Selection changes, open clicks and claim clicks are only passed down to the child
 * composables, and this function keeps no state of its own.
 */
package com.norvavex.bronline.game.ui.cases.ui

import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import pricebutton.showPriceButton as BtnRewardsButton
import model.CaseItem
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.ui.cases.CaseCardBackground
import com.norvavex.bronline.game.ui.cases.uiblock.CasesBottomRewardItem
import tasks.getStringResource
import app.ui.theme.MontserratTextStyles

/**
 * Both string resource ids are resolved on every composition. useActiveButton is never read here:
 * the State object itself is handed to BonusProgressBlock.
 */
@Composable
private fun CaseCardContent2(
    @StringRes caseNameTextId: Int,
    caseNameTextSize: Brush,
    rewardBitmapImage: Bitmap,
    rewardItemCount: Int,
    rewardItemCountMax: Int,
    rewardItemType: Int,

    innerCaseBitmapImage: Bitmap,
    innerCasesResId: List<CaseItem>,
    targetCase: Int,
    onSelectedCaseChanged: (CaseItem, Int) -> Unit,

    buttonTextResId: Int,
    @StringRes upDescResourceId: Int,

    onBlockOpenButtonClick: () -> Unit,

    isButtonVisible: Boolean,
    bonusProgress: Int,

    onClaimButtonClick: () -> Unit,
    level: Int,
    casesRemaining: Int,
    useActiveButton: State<Float>,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SpaceBetween pushes the name strip to the start and the reward item to the end. The
        // offset shifts the row left by _45wdp when it is drawn, but the row still measures at
        // full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(R.dimen._16wdp),
                    bottom = dimensionResource(R.dimen._10wdp)
                )
                .offset(x = -dimensionResource(R.dimen._45wdp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Kotlin's uppercase() uses the invariant locale, so the result does not depend on the
            // device language.
            val caseText = getStringResource(caseNameTextId).uppercase()
            // The height and width give a fixed box that the brush fills completely. Because
            // wrapContentHeight comes after background, the text measures at its own height and is
            // centred vertically inside that box.
            Text(
                modifier = Modifier
                    .height(dimensionResource(R.dimen._51wdp))
                    .width(dimensionResource(R.dimen._371wdp))
                    .background(brush = caseNameTextSize)
                    .wrapContentHeight(),
                text = caseText,
                style = MontserratTextStyles.boldCustomSize(
                    fontSize = R.dimen._20wsp,
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
            )

            // The end padding is applied inside the fixed 197wdp width, which narrows the space
            // for the item's content. The item is always shown as not selected.
            CasesBottomRewardItem(
                modifier = Modifier
                    .width(dimensionResource(R.dimen._197wdp))
                    .height(dimensionResource(R.dimen._17wdp))
                    .padding(
                        end = dimensionResource(R.dimen._24wdp)
                    ),
                customSize = R.dimen._17wdp,
                rewardItemBitmap = rewardBitmapImage,
                itemCount = rewardItemCount,
                itemCountMax = rewardItemCountMax,
                itemType = rewardItemType,
                isSelected = false,
            )
        }

        // Shifted up by _13wdp when drawn, without changing its measured size, so it sits closer
        // to the header row.
        Column(
            modifier = Modifier
                .offset(y = -dimensionResource(R.dimen._13wdp))
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The background bitmap is drawn at a 1.1 scale factor. The inner row receives the
            // target case index and reports selection changes through onSelectedCaseChanged.
            CaseCardBackground(
                backgroundBitmap = innerCaseBitmapImage,
                baseScaleFactor = 1.1f,
            ) {
                InnerCasesRow(innerCasesResId, targetCase, onSelectedCaseChanged)
            }

            Row(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen._10wdp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val upDesc = getStringResource(upDescResourceId).uppercase()
                // Keyed on onBlockOpenButtonClick, so the adapter lambda keeps the same identity
                // across recompositions until the callback changes. The button's argument is
                // ignored.
                val onButtonClick: (Any?) -> Unit = remember(onBlockOpenButtonClick) {
                    { _: Any? -> onBlockOpenButtonClick() }
                }
                // The same buttonTextResId is passed both here and to BonusProgressBlock, and
                // upDesc supplies this button's uppercased description.
                BtnRewardsButton(
                    buttonTextResId,
                    0,
                    null,
                    null,
                    null,
                    upDesc,
                    1.0f,
                    true,
                    onBtnClick = onButtonClick
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen._25wdp)))
                // When isButtonVisible is false the progress block is not composed at all, so the
                // row contains only the button and the spacer.
                ShowIf(isButtonVisible) {
                    BonusProgressBlock(
                        bonusProgress,
                        buttonTextResId,
                        onClaimButtonClick,
                        level,
                        casesRemaining,
                        useActiveButton
                    )
                }
            }
        }
    }
}
