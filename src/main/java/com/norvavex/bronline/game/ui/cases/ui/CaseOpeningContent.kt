/*
 * Composes the cases screen inside a ConstraintLayoutScope from constructor values, and each
 * invoke() call rebuilds the arrangement from the current fields. All references are created
 * first. Then each block gets a size and a constraint lambda that names other references, and is
 * composed. Constraints may name blocks composed later, because the layout resolves them at
 * measure time. Constraint lambdas and click forwarders sit in remembered slots and are rebuilt
 * only when what they capture changes. isHintsOpened disables the interactive blocks, fills the
 * open buttons with fixed sample values and adds a background and the hints overlay.
 */
package com.norvavex.bronline.game.ui.cases.ui

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import bcbutton.BcAmountButton
import bonus.BonusReward
import com.norvavex.bronline.game.core.extension.ShowIf as ClickAnimateSection
import com.norvavex.bronline.game.ui.cases.uiblock.BonusBlock
import com.norvavex.bronline.game.ui.cases.uiblock.CaseRewardImage
import com.norvavex.bronline.game.ui.cases.uiblock.CasesBottomRewardBlock
import com.norvavex.bronline.game.ui.cases.uiblock.CasesBottomRewardItem
import com.norvavex.bronline.game.ui.cases.uiblock.CasesSelector
import com.norvavex.bronline.game.ui.cases.uiblock.drawRewardsBlock
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.other.GradientAngle
import com.norvavex.bronline.game.ui.widget.other.gradientOffsetFor
import model.CaseItem
import model.CaseReward
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringRes
import app.ui.buttons.ScaffoldBlock
import app.ui.theme.MontserratTextStyles

/**
 * Content of the cases screen's constraint layout: places every block of the screen and,
 * while hints are opened, the hint overlay.
 */
class CaseOpeningContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val bcAmount: AnnotatedString,
    private val onBcButtonClick: () -> Unit,
    private val marginForBlockBonusProgress: Float,
    private val bonuses: List<BonusReward>,
    private val progressBarStatesInFloat: List<Float>,
    private val openingsCount: Int,
    private val widthOfImage: Int,
    private val onBonusInfoClick: () -> Unit,
    private val onBonusClick: (Int, Int) -> Unit,
    private val selectedCase: CaseItem,
    private val caseDate: String?,
    private val isHintsOpened: Boolean,
    private val marginForBlockRewardList: Float,
    private val allRewardsBottom: List<CaseReward>,
    private val goToBottomItemPos: Int,
    private val heightOfImage: Int,
    private val onClickBottomItem: (Int) -> Unit,
    private val selectItem: (Int) -> Unit,
    private val marginForBtnClose: Float,
    private val onCloseClick: () -> Unit,
    private val marginForBlockOpenButtons: Float,
    private val rewardNameVisibility: Float,
    private val rewardName: String,
    private val rewardTitleColorRarity: Int,
    private val priceOneCase: String?,
    private val priceTenCases: String?,
    private val saleOneCase: Int?,
    private val saleTenCase: Int?,
    private val salePriceOneCase: String?,
    private val salePriceTenCases: String?,
    private val openOneWidth: Float,
    private val openTenWidth: Float,
    private val btnOneAlpha: Float,
    private val btnTenAlpha: Float,
    private val typeOpenOneCaseButton: Int,
    private val typeOpenTenCaseButton: Int,
    private val onOpenOneClick: (Int) -> Unit,
    private val onOpenTenClick: (Int) -> Unit,
    private val marginForBlockChooseCase: Float,
    private val casesList: List<CaseItem>,
    private val selectedCaseId: Int,
    private val goToCasePos: Int,
    private val onSelectCase: (Int) -> Unit,
    private val topMarginForBtnRewards: Float,
    private val endMarginForBtnRewards: Float,
    private val onBpRewardsClick: () -> Unit,
    private val legendaryCaseBitmap: Bitmap?,
    private val valueOfDustProgress: Int,
    private val maxDustProgress: Int,
    private val onInfoSprayClick: () -> Unit,
    private val rewardImageState: MutableState<Bitmap?>,
    private val rewardImageTypeState: MutableState<Int?>,
    private val parentWidthHolder: MutableIntState,
    private val closeBtnRes: Int,
    private val hintHorizontalBrush: Brush,
    private val hintSaleOneMargin: Float,
    private val hintVerticalBrush: Brush,
    private val hintSaleTenMargin: Float,
    private val hintVerticalBrushRevers: Brush,
    private val hintScaleMargin: Float,
    private val saleOneHintText: AnnotatedString,
    private val saleTenHintText: AnnotatedString,
    private val uniqueCaseHintText: AnnotatedString,
    private val scaleHintText: AnnotatedString
) {

    // UNCHECKED_CAST is suppressed because every remembered slot comes back as Any? and is cast to
    // the function type that constrainAs or a callback parameter expects. Each cast holds only
    // while every slot position keeps storing the same kind of object.
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // The composer is captured once, so every changed, rememberedValue and group call below
        // works on the composer of this pass.
        val composer = currentComposer
        // This sale value goes to both open buttons while hints are open, in place of saleOneCase
        // and saleTenCase.
        val hintSale: Int? = 10
        run {
            // The tracker state shared with the host layout is written at the start of every pass,
            // before any reference or constraint is set up.
            contentTracker.value = Unit
            // Resetting the scope makes createRefs hand out references from the start again on
            // each pass, so every block gets the same reference in every recomposition.
            scope.reset()
            // This group wraps everything remembered below and is closed after the with block. The
            // start and end calls must stay paired, or the composer's slot reads go out of step.
            composer.startReplaceGroup(190965431)
            with(scope) {
                // Eleven references are created for the visible blocks, and caseDateRef is created
                // even when no date is shown.
                val (closeButtonRef, bcButtonRef, sprayBlockRef, rewardsButtonRef, chooseCaseRef, rewardListRef,
                    bonusBlockRef, openButtonsRef, rewardImageRef, caseNameRef, caseDateRef) = createRefs()
                // The eight hint references are created on every pass, even with hints closed, so
                // the number of references taken from the scope does not depend on isHintsOpened.
                val (hintBackgroundRef, saleTenHintRef, saleOneHintLineRef, uniqueCaseHintRef, scaleHintRef,
                    scaleHintLineRef, saleTenHintLineRef, saleOneHintRef) = createRefs()

                // The bc amount button is 118 by 30 wdp.
                val bcButtonWidth = dimensionResource(DimenIds._118wdp)
                val bcButtonHeight = dimensionResource(DimenIds._30wdp)
                val bcButtonSize = Modifier.size(bcButtonWidth, bcButtonHeight)
                // Kotlin's infix or on Booleans evaluates both sides, so each changed call runs
                // and stores its argument on every pass. With || a skipped call would leave its
                // slot unread and shift every slot read after it.
                val bcConstraintsChanged = composer.changed(rewardsButtonRef) or composer.changed(openButtonsRef)
                // rememberedValue reads the next slot of the current group and returns
                // Composer.Empty on the first pass. The lambda object is therefore built either on
                // the first pass or when a captured ref changed, and is reused otherwise.
                var bcConstraints = composer.rememberedValue()
                if (bcConstraintsChanged || bcConstraints === Composer.Empty) {
                    bcConstraints = RewardsButtonConstraints(rewardsButtonRef, openButtonsRef)
                    composer.updateRememberedValue(bcConstraints)
                }
                // The bc button is placed from the rewards button and the open buttons, and both
                // of those are composed further down.
                val bcButtonModifier =
                    bcButtonSize.constrainAs(bcButtonRef, bcConstraints as ConstrainScope.() -> Unit)
                // Wrapping the click in a remembered object keeps the same instance between passes
                // unless onBcButtonClick itself changes, so BcAmountButton receives an equal
                // onClick each time.
                val bcClickChanged = composer.changed(onBcButtonClick)
                var bcButtonClickAction = composer.rememberedValue()
                if (bcClickChanged || bcButtonClickAction === Composer.Empty) {
                    bcButtonClickAction = BcButtonClickAction(onBcButtonClick)
                    composer.updateRememberedValue(bcButtonClickAction)
                }
                BcAmountButton(
                    bcButtonModifier,
                    bcAmount,
                    onClick = bcButtonClickAction as () -> Unit
                )

                val bonusBlockWidth = Modifier.width(dimensionResource(DimenIds._88wdp))
                // The bonus block's constraints capture the close button, rewards button and
                // reward list refs plus marginForBlockBonusProgress converted to dp. A change in
                // any of the four rebuilds them.
                val bonusConstraintsChanged = composer.changed(closeButtonRef) or
                    composer.changed(rewardsButtonRef) or
                    composer.changed(marginForBlockBonusProgress) or
                    composer.changed(rewardListRef)
                var bonusConstraints = composer.rememberedValue()
                if (bonusConstraintsChanged || bonusConstraints === Composer.Empty) {
                    bonusConstraints = RewardsBlockConstraints(
                        closeButtonRef,
                        rewardsButtonRef,
                        marginForBlockBonusProgress.dp,
                        rewardListRef
                    )
                    composer.updateRememberedValue(bonusConstraints)
                }
                // BonusBlock gets the progress list, openingsCount and image width as they are,
                // and its two click callbacks are passed straight through without remembered
                // wrappers.
                BonusBlock(
                    bonusBlockWidth.constrainAs(bonusBlockRef, bonusConstraints as ConstrainScope.() -> Unit),
                    bonuses,
                    progressBarStatesInFloat,
                    openingsCount,
                    widthOfImage,
                    onBonusInfoClick,
                    onBonusClick
                )

                // The reward image area is 270 wide and 257 high in wdp.
                val rewardImageSize = Modifier.width(dimensionResource(DimenIds._270wdp)).height(
                    dimensionResource(DimenIds._257wdp)
                )
                // The reward image's constraints capture nothing, so there is no changed check:
                // the object stored on the first pass is reused afterwards.
                var rewardImageConstraints = composer.rememberedValue()
                if (rewardImageConstraints === Composer.Empty) {
                    rewardImageConstraints = CenterChainConstraints
                    composer.updateRememberedValue(rewardImageConstraints)
                }
                // The two .value reads subscribe this composition to rewardImageState and
                // rewardImageTypeState, so a write to either state recomposes this content and
                // passes the new bitmap and type to the image.
                CaseRewardImage(
                    rewardImageSize.constrainAs(rewardImageRef, rewardImageConstraints as ConstrainScope.() -> Unit),
                    rewardImageState.value,
                    rewardImageTypeState.value
                )

                // Kotlin's uppercase() uses the invariant root locale, so the case name converts
                // the same way whatever the device language is.
                val caseNameUpper = selectedCase.name.uppercase()
                // The case name is anchored only to the spray block, so its constraints are
                // rebuilt only when sprayBlockRef changes.
                val caseNameConstraintsChanged = composer.changed(sprayBlockRef)
                var caseNameConstraints = composer.rememberedValue()
                if (caseNameConstraintsChanged || caseNameConstraints === Composer.Empty) {
                    caseNameConstraints = CaseNameConstraints(sprayBlockRef)
                    composer.updateRememberedValue(caseNameConstraints)
                }
                val caseNameModifier =
                    Modifier.constrainAs(caseNameRef, caseNameConstraints as ConstrainScope.() -> Unit)
                // The style builder receives the text-size dimension id itself rather than a
                // resolved size.
                val caseNameTextSize = DimenIds._25wsp
                // Shadow offset (2, 2)
                val shadowOffset = Offset(2.0f, 2.0f)
                val caseNameColor = colorResource(ColorRes.white)
                Text(
                    caseNameUpper,
                    caseNameModifier,
                    style = MontserratTextStyles.boldCustomSize(
                        caseNameTextSize,
                        caseNameColor,
                        TextAlign.Start,
                        shadowOffset,
                        2.0f
                    )
                )
                // With no date no date text is placed. The caseDateRef constraints then stay unset.
                if (caseDate != null) {
                    // The date also comes out in invariant upper case and is drawn in the 80
                    // percent white color at 10wsp.
                    val caseDateUpper = caseDate.uppercase()
                    // The date's constraints capture only caseNameRef and are rebuilt when that
                    // ref changes.
                    val caseDateConstraintsChanged = composer.changed(caseNameRef)
                    var caseDateConstraints = composer.rememberedValue()
                    if (caseDateConstraintsChanged || caseDateConstraints === Composer.Empty) {
                        caseDateConstraints = SprayProgressConstraints(caseNameRef)
                        composer.updateRememberedValue(caseDateConstraints)
                    }
                    Text(
                        caseDateUpper,
                        Modifier.constrainAs(caseDateRef, caseDateConstraints as ConstrainScope.() -> Unit),
                        style = MontserratTextStyles.mediumCustomStyle(
                            DimenIds._10wsp,
                            colorResource(ColorRes.white_80)
                        )
                    )
                }

                // BackgroundHintContent is given isHintsOpened as its flag. When it is composed,
                // children draw in composition order, so it lies above the bc button, bonus block,
                // image and case texts and below every block composed after it.
                ClickAnimateSection(
                    isHintsOpened
                ) { BackgroundHintContent(scope, hintBackgroundRef)() }

                // The reward list is a full-width strip 60wdp high.
                val rewardListSize = Modifier.height(dimensionResource(DimenIds._60wdp)).fillMaxWidth(1.0f)
                val rewardListConstraintsChanged = composer.changed(marginForBlockRewardList)
                var rewardListConstraints = composer.rememberedValue()
                if (rewardListConstraintsChanged || rewardListConstraints === Composer.Empty) {
                    // Only the top margin feeds these constraints, and the Float is passed as is,
                    // with no dp conversion.
                    rewardListConstraints = RewardListTopConstraints(marginForBlockRewardList)
                    composer.updateRememberedValue(rewardListConstraints)
                }
                val rewardListModifier =
                    rewardListSize.constrainAs(rewardListRef, rewardListConstraints as ConstrainScope.() -> Unit)
                // Reading intValue during composition means a later change of the parent width
                // recomposes this content and hands the list the new width.
                val parentWidth = parentWidthHolder.intValue
                // The reward list is disabled while hints are open, as are the case selector,
                // rewards button and spray info below.
                val isRewardListEnabled = !isHintsOpened
                // The setter is built only on the first pass and reused afterwards. It captures
                // both image states and becomes the list's (Bitmap, Int?) -> Unit callback.
                var rewardImageStateSetter = composer.rememberedValue()
                if (rewardImageStateSetter === Composer.Empty) {
                    rewardImageStateSetter = RewardImageStateSetter(rewardImageState, rewardImageTypeState)
                    composer.updateRememberedValue(rewardImageStateSetter)
                }
                drawRewardsBlock(
                    rewardListModifier,
                    parentWidth,
                    allRewardsBottom,
                    goToBottomItemPos,
                    widthOfImage,
                    heightOfImage,
                    isRewardListEnabled,
                    onClickBottomItem,
                    selectItem,
                    rewardImageStateSetter as (Bitmap, Int?) -> Unit
                )

                // The close button is 17 by 17 wdp and is placed from the rewards button with
                // marginForBtnClose in dp.
                val closeButtonSize = Modifier.size(
                    dimensionResource(DimenIds._17wdp),
                    dimensionResource(DimenIds._17wdp)
                )
                val closeConstraintsChanged = composer.changed(rewardsButtonRef) or composer.changed(marginForBtnClose)
                var btnCloseConstraints = composer.rememberedValue()
                if (closeConstraintsChanged || btnCloseConstraints === Composer.Empty) {
                    btnCloseConstraints = BtnCloseConstraints(rewardsButtonRef, marginForBtnClose.dp)
                    composer.updateRememberedValue(btnCloseConstraints)
                }
                val closeButtonModifier =
                    closeButtonSize.constrainAs(closeButtonRef, btnCloseConstraints as ConstrainScope.() -> Unit)
                val closeClickChanged = composer.changed(onCloseClick)
                var closeClickAction = composer.rememberedValue()
                if (closeClickChanged || closeClickAction === Composer.Empty) {
                    closeClickAction = CloseClickAction(onCloseClick)
                    composer.updateRememberedValue(closeClickAction)
                }
                // The close icon comes from closeBtnRes, and the remembered close action is
                // rebuilt only when onCloseClick changes.
                ClickAnimateBlock(
                    closeButtonModifier,
                    onClick = closeClickAction as () -> Unit
                ) { CloseButtonContent(closeBtnRes)() }

                // In hint mode the open buttons show a fixed sample: an empty reward name, a
                // yellow title, resource price texts and hintSale on both buttons. Both buttons
                // also get width 0.5f, full alpha, type 2, disabled state and no-op clicks.
                if (isHintsOpened) {
                    // Each branch runs in its own replace group, so when isHintsOpened flips, the
                    // slots of the previous branch are dropped instead of being read by the other
                    // branch.
                    composer.startReplaceGroup(196743117)
                    val openButtonsHeight = Modifier.height(dimensionResource(DimenIds._45wdp))
                    val openButtonsConstraintsChanged =
                        composer.changed(rewardListRef) or composer.changed(marginForBlockOpenButtons)
                    var blockRewardConstraints = composer.rememberedValue()
                    if (openButtonsConstraintsChanged || blockRewardConstraints === Composer.Empty) {
                        // Both branches anchor the open buttons to the reward list with
                        // marginForBlockOpenButtons, each through its own constraint lambda.
                        blockRewardConstraints = BlockRewardConstraints(rewardListRef, marginForBlockOpenButtons)
                        composer.updateRememberedValue(blockRewardConstraints)
                    }
                    val openButtonsModifier = openButtonsHeight.constrainAs(
                        openButtonsRef,
                        blockRewardConstraints as ConstrainScope.() -> Unit
                    )
                    // These are color resource ids, not resolved colors. Yellow takes the place
                    // that rewardTitleColorRarity fills outside hint mode.
                    val yellow = ColorRes.yellow
                    val grayBlue = ColorRes.gray_blue
                    val red = ColorRes.red
                    // The price and sale texts come from string resources here instead of the real
                    // price and sale strings.
                    val priceOneText = stringResource(StringRes.cases_info_price)
                    val priceTenText = stringResource(StringRes.cases_info_price_two)
                    val salePriceOneText = stringResource(StringRes.cases_info_price_sale)
                    val salePriceTenText = stringResource(StringRes.cases_info_price_sale_two)
                    val nameVisibility = rewardNameVisibility
                    // Both no-op callbacks capture nothing, so each is stored once and never
                    // rebuilt.
                    var openOneNoOp = composer.rememberedValue()
                    if (openOneNoOp === Composer.Empty) {
                        openOneNoOp = NoOpFloatCallback
                        composer.updateRememberedValue(openOneNoOp)
                    }
                    var openTenNoOp = composer.rememberedValue()
                    if (openTenNoOp === Composer.Empty) {
                        openTenNoOp = FloatNoOpLambda
                        composer.updateRememberedValue(openTenNoOp)
                    }
                    CasesBottomRewardBlock(
                        openButtonsModifier,
                        "",
                        yellow,
                        grayBlue,
                        red,
                        priceOneText,
                        priceTenText,
                        hintSale,
                        hintSale,
                        salePriceOneText,
                        salePriceTenText,
                        0.5f,
                        0.5f,
                        1.0f,
                        1.0f,
                        2,
                        2,
                        nameVisibility,
                        false,
                        openOneNoOp as (Int) -> Unit,
                        openTenNoOp as (Int) -> Unit
                    )
                    // Closing the branch group here means the selector's slots below are read in
                    // the outer group whichever branch ran.
                    composer.endReplaceGroup()
                } else {
                    // Outside hint mode the block gets the real reward name, rarity color, prices
                    // and sales, along with the given widths, alphas, button types and click
                    // callbacks.
                    composer.startReplaceGroup(198448613)
                    val openButtonsHeight = Modifier.height(dimensionResource(DimenIds._45wdp))
                    val openButtonsConstraintsChanged =
                        composer.changed(rewardListRef) or composer.changed(marginForBlockOpenButtons)
                    var blockRewardButtonsConstraints = composer.rememberedValue()
                    if (openButtonsConstraintsChanged || blockRewardButtonsConstraints === Composer.Empty) {
                        blockRewardButtonsConstraints =
                            BlockRewardButtonsConstraints(rewardListRef, marginForBlockOpenButtons.dp)
                        composer.updateRememberedValue(blockRewardButtonsConstraints)
                    }
                    val openButtonsModifier = openButtonsHeight.constrainAs(
                        openButtonsRef,
                        blockRewardButtonsConstraints as ConstrainScope.() -> Unit
                    )
                    val grayBlue = ColorRes.gray_blue
                    val red = ColorRes.red
                    // This branch runs only with isHintsOpened false, so the value is always true
                    // here.
                    val isOpenButtonsEnabled = !isHintsOpened
                    CasesBottomRewardBlock(
                        openButtonsModifier,
                        rewardName,
                        rewardTitleColorRarity,
                        grayBlue,
                        red,
                        priceOneCase,
                        priceTenCases,
                        saleOneCase,
                        saleTenCase,
                        salePriceOneCase,
                        salePriceTenCases,
                        openOneWidth,
                        openTenWidth,
                        btnOneAlpha,
                        btnTenAlpha,
                        typeOpenOneCaseButton,
                        typeOpenTenCaseButton,
                        rewardNameVisibility,
                        isOpenButtonsEnabled,
                        onOpenOneClick,
                        onOpenTenClick
                    )
                    composer.endReplaceGroup()
                }

                // The case selector is 66 by 212 wdp and is placed from the bonus block with
                // marginForBlockChooseCase in dp.
                val chooseCaseSize = Modifier.size(
                    dimensionResource(DimenIds._66wdp),
                    dimensionResource(DimenIds._212wdp)
                )
                val chooseCaseConstraintsChanged =
                    composer.changed(bonusBlockRef) or composer.changed(marginForBlockChooseCase)
                var chooseCaseConstraints = composer.rememberedValue()
                if (chooseCaseConstraintsChanged || chooseCaseConstraints === Composer.Empty) {
                    chooseCaseConstraints = BonusProgressConstraints(bonusBlockRef, marginForBlockChooseCase.dp)
                    composer.updateRememberedValue(chooseCaseConstraints)
                }
                val chooseModifier =
                    chooseCaseSize.constrainAs(chooseCaseRef, chooseCaseConstraints as ConstrainScope.() -> Unit)
                val isSelectorEnabled = !isHintsOpened
                val selectCaseChanged = composer.changed(onSelectCase)
                // The forwarder keeps one (Int) -> Unit instance between passes until onSelectCase
                // changes.
                var caseSelectForwarder = composer.rememberedValue()
                if (selectCaseChanged || caseSelectForwarder === Composer.Empty) {
                    caseSelectForwarder = CaseSelectForwarder(onSelectCase)
                    composer.updateRememberedValue(caseSelectForwarder)
                }
                CasesSelector(
                    chooseModifier,
                    casesList,
                    selectedCaseId,
                    goToCasePos,
                    isSelectorEnabled,
                    caseSelectForwarder as (Int) -> Unit
                )

                // Several blocks and the hints overlay are placed from this 27 by 27 wdp rewards
                // button, while its own constraints depend only on the two margins.
                val rewardsButtonSize = Modifier.size(
                    dimensionResource(DimenIds._27wdp),
                    dimensionResource(DimenIds._27wdp)
                )
                val rewardsConstraintsChanged =
                    composer.changed(topMarginForBtnRewards) or composer.changed(endMarginForBtnRewards)
                var btnRewardsConstraints = composer.rememberedValue()
                if (rewardsConstraintsChanged || btnRewardsConstraints === Composer.Empty) {
                    btnRewardsConstraints = BtnRewardsConstraints(topMarginForBtnRewards.dp, endMarginForBtnRewards.dp)
                    composer.updateRememberedValue(btnRewardsConstraints)
                }
                val rewardsModifier = rewardsButtonSize.constrainAs(
                    rewardsButtonRef,
                    btnRewardsConstraints as ConstrainScope.() -> Unit
                )
                // The boxed names are plain aliases of the resolved colors. The gradient runs from
                // gray-blue to blue-black between the start and end offsets that gradientOffsetFor
                // gives for CW90.
                val grayBlueColor = colorResource(ColorRes.gray_blue)
                val grayBlueBoxed = grayBlueColor
                val blueBlackColor = colorResource(ColorRes.blue_black)
                val blueBlackBoxed = blueBlackColor
                val gradientColors = listOf(grayBlueBoxed, blueBlackBoxed)
                val gradientAngle = GradientAngle.CW90
                val gradientStart = gradientOffsetFor(gradientAngle).start
                val gradientEnd = gradientOffsetFor(gradientAngle).end
                val gradient = Brush.linearGradient(gradientColors, gradientStart, gradientEnd)
                val shape = RoundedCornerShape(dimensionResource(DimenIds._3wdp))
                val isRewardsButtonEnabled = !isHintsOpened
                val borderWidth = dimensionResource(DimenIds._1wdp)
                val border = BorderStroke(borderWidth, Color.White)
                // The button draws the gradient with 3wdp rounded corners and a 1wdp white border,
                // and onBpRewardsClick is passed as its onFinishClick.
                ScaffoldBlock(
                    rewardsModifier,
                    background = gradient,
                    shape = shape,
                    border = border,
                    isEnabled = isRewardsButtonEnabled,
                    isEditMode = true,
                    onFinishClick = onBpRewardsClick,
                    content = CaseUiLambdas.caseHintLambda
                )

                // The spray block is 227 by 34 wdp and is placed from the rewards button alone.
                val sprayBlockSize = Modifier.size(
                    dimensionResource(DimenIds._227wdp),
                    dimensionResource(DimenIds._34wdp)
                )
                val sprayConstraintsChanged = composer.changed(rewardsButtonRef)
                var rewardsButtonConstraints2 = composer.rememberedValue()
                if (sprayConstraintsChanged || rewardsButtonConstraints2 === Composer.Empty) {
                    rewardsButtonConstraints2 = RewardsButtonConstraints2(rewardsButtonRef)
                    composer.updateRememberedValue(rewardsButtonConstraints2)
                }
                val sprayBlockModifier = sprayBlockSize.constrainAs(
                    sprayBlockRef,
                    rewardsButtonConstraints2 as ConstrainScope.() -> Unit
                )
                // Padding comes before width and height in the chain, so the bar measures 170 by
                // 16 wdp and has 24wdp of space after it, 194wdp wide in all.
                val sprayProgressModifier = Modifier.padding(end = dimensionResource(DimenIds._24wdp))
                    .width(dimensionResource(DimenIds._170wdp))
                    .height(dimensionResource(DimenIds._16wdp))
                val isSprayInfoEnabled = !isHintsOpened
                // The remembered spray info action is rebuilt only when onInfoSprayClick changes.
                val infoSprayClickChanged = composer.changed(onInfoSprayClick)
                var infoSprayClickAction = composer.rememberedValue()
                if (infoSprayClickChanged || infoSprayClickAction === Composer.Empty) {
                    infoSprayClickAction = InfoSprayClickAction(onInfoSprayClick)
                    composer.updateRememberedValue(infoSprayClickAction)
                }
                CasesBottomRewardItem(
                    sprayBlockModifier,
                    legendaryCaseBitmap,
                    sprayProgressModifier,
                    DimenIds._16wdp,
                    valueOfDustProgress,
                    margin = maxDustProgress,
                    enabled = isSprayInfoEnabled,
                    onClick = infoSprayClickAction as () -> Unit
                )

                // The hints overlay is composed last, so when it is shown it draws above every
                // other block. It receives the selector, open buttons, reward list, rewards button
                // and spray block refs, together with its own hint refs, brushes, margins in dp
                // and texts.
                ClickAnimateSection(
                    isHintsOpened
                ) {
                        CaseHintsContent(
                            scope,
                            uniqueCaseHintRef,
                            chooseCaseRef,
                            hintHorizontalBrush,
                            saleOneHintLineRef,
                            openButtonsRef,
                            hintSaleOneMargin.dp,
                            hintVerticalBrush,
                            saleOneHintRef,
                            rewardListRef,
                            saleTenHintRef,
                            hintSaleTenMargin.dp,
                            saleTenHintLineRef,
                            rewardsButtonRef,
                            hintVerticalBrushRevers,
                            scaleHintLineRef,
                            sprayBlockRef,
                            scaleHintRef,
                            hintScaleMargin.dp,
                            saleOneHintText,
                            saleTenHintText,
                            uniqueCaseHintText,
                            scaleHintText
                        )
                }
            }
            // This ends the group opened before the references were created, after every block and
            // both optional sections.
            composer.endReplaceGroup()
            // Whether helpers such as chains or barriers changed during this pass (then
            // onHelpersChanged) is checked by the ConstraintLayout that hosts this content: the
            // helpers' hash is internal to the library.
        }
    }
}
