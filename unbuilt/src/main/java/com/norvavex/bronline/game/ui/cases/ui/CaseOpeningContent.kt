package com.norvavex.bronline.game.ui.cases.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import bcbutton.BcAmountButton
import com.norvavex.bronline.game.core.extension.ClickAnimateSection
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
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringRes
import app.ui.buttons.ScaffoldBlock
import strings.StringResources
import app.ui.theme.MontserratTextStyles

/**
 * Content of the cases screen's constraint layout: places every block of the screen and,
 * while hints are opened, the hint overlay.
 */
class CaseOpeningContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val bcAmount: d3.b_2,
    private val onBcButtonClick: () -> Unit,
    private val marginForBlockBonusProgress: Float,
    private val bonuses: List<*>,
    private val progressBarStatesInFloat: List<Float?>,
    private val openingsCount: Int,
    private val widthOfImage: Int,
    private val onBonusInfoClick: () -> Unit,
    private val onBonusClick: (Float, Int?) -> Unit,
    private val selectedCase: CaseItem,
    private val caseDate: String?,
    private val isHintsOpened: Boolean,
    private val marginForBlockRewardList: Float,
    private val allRewardsBottom: List<*>,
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
    private val priceOneCase: String,
    private val priceTenCases: String,
    private val saleOneCase: Int?,
    private val saleTenCase: Int?,
    private val salePriceOneCase: String,
    private val salePriceTenCases: String,
    private val openOneWidth: Float,
    private val openTenWidth: Float,
    private val btnOneAlpha: Float,
    private val btnTenAlpha: Float,
    private val typeOpenOneCaseButton: Int,
    private val typeOpenTenCaseButton: Int,
    private val onOpenOneClick: (Int) -> Unit,
    private val onOpenTenClick: (Int) -> Unit,
    private val marginForBlockChooseCase: Float,
    private val casesList: List<*>,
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
    private val parentWidthHolder: g1.r1_2,
    private val closeBtnRes: Int,
    private val hintHorizontalBrush: z1.a0_2,
    private val hintSaleOneMargin: Float,
    private val hintVerticalBrush: z1.a0_2,
    private val hintSaleTenMargin: Float,
    private val hintVerticalBrushRevers: z1.a0_2,
    private val hintScaleMargin: Float,
    private val saleOneHintText: d3.b_2,
    private val saleTenHintText: d3.b_2,
    private val uniqueCaseHintText: d3.b_2,
    private val scaleHintText: d3.b_2
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val hintSale: Int? = 10
        // Low bits of changed equal to 2 mean no argument changed since the last pass. With the
        // composer skipping, the whole group is reused and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Writing the tracker on every recomposition tells the layout that its content was
            // rebuilt, so measurement runs again with the new constraints.
            contentTracker.value = Unit
            // Read before reset so it can be compared with the value after this pass.
            val helpersHashCode = scope.helpersHashCode
            // Reset clears the refs and helpers of the last pass. Without it createRefs would keep
            // adding references, and the helper hash would never match again.
            scope.reset()
            // Must stay balanced with the endReplaceGroup after the with block, or the slot table
            // is corrupted.
            composer.startReplaceGroup(190965431)
            with(scope) {
                // Split into two createRefs calls because a destructuring declaration takes at
                // most 16 components, and the screen needs 19 refs. Order inside each list only
                // fixes which ref gets which name.
                val (closeButtonRef, bcButtonRef, sprayBlockRef, rewardsButtonRef, chooseCaseRef, rewardListRef,
                    bonusBlockRef, openButtonsRef, rewardImageRef, caseNameRef, caseDateRef) = createRefs()
                val (hintBackgroundRef, saleTenHintRef, saleOneHintLineRef, uniqueCaseHintRef, scaleHintRef,
                    scaleHintLineRef, saleTenHintLineRef, saleOneHintRef) = createRefs()

                val bcButtonWidth = p3.q_2.c(composer, DimenIds._118wdp)
                val bcButtonHeight = p3.q_2.c(composer, DimenIds._30wdp)
                val bcButtonSize = g_2.p(Modifier, bcButtonWidth, bcButtonHeight)
                // Uses `or`, not `||`, so that every changed call runs on every pass. Each call
                // takes a slot, and short-circuiting would shift the slots of all later remembers.
                val bcConstraintsChanged = composer.changed(rewardsButtonRef) or composer.changed(openButtonsRef)
                var bcConstraints = composer.rememberedValue()
                // Composer.Empty marks a slot that has never been written, so the lambda is built
                // on first composition and again whenever a keyed ref changes.
                if (bcConstraintsChanged || bcConstraints === Composer.Empty) {
                    bcConstraints = RewardsButtonConstraints(rewardsButtonRef, openButtonsRef)
                    composer.updateRememberedValue(bcConstraints)
                }
                val bcButtonModifier =
                    bcButtonSize.constrainAs(bcButtonRef, bcConstraints as ConstrainScope.() -> Unit)
                val bcClickChanged = composer.changed(onBcButtonClick)
                var bcButtonClickAction = composer.rememberedValue()
                if (bcClickChanged || bcButtonClickAction === Composer.Empty) {
                    bcButtonClickAction = BcButtonClickAction(onBcButtonClick)
                    composer.updateRememberedValue(bcButtonClickAction)
                }
                BcAmountButton(
                    bcButtonModifier,
                    bcAmount,
                    false,
                    null,
                    0L,
                    null,
                    bcButtonClickAction as () -> Unit,
                    composer,
                    0,
                    60
                )

                val bonusBlockWidth = g_2.r(Modifier, p3.q_2.c(composer, DimenIds._88wdp))
                val bonusConstraintsChanged = composer.changed(closeButtonRef) or
                    composer.changed(rewardsButtonRef) or
                    composer.changed(marginForBlockBonusProgress) or
                    composer.changed(rewardListRef)
                var bonusConstraints = composer.rememberedValue()
                if (bonusConstraintsChanged || bonusConstraints === Composer.Empty) {
                    bonusConstraints = RewardsBlockConstraints(
                        closeButtonRef,
                        rewardsButtonRef,
                        marginForBlockBonusProgress,
                        rewardListRef
                    )
                    composer.updateRememberedValue(bonusConstraints)
                }
                BonusBlock(
                    bonusBlockWidth.constrainAs(bonusBlockRef, bonusConstraints as ConstrainScope.() -> Unit),
                    bonuses,
                    progressBarStatesInFloat,
                    openingsCount,
                    widthOfImage,
                    onBonusInfoClick,
                    onBonusClick,
                    composer,
                    0
                )

                val rewardImageSize = g_2.i(
                    g_2.r(Modifier, p3.q_2.c(composer, DimenIds._270wdp)),
                    p3.q_2.c(composer, DimenIds._257wdp)
                )
                // Remembered with no keys because the constraints depend on no ref or margin. The
                // same instance is reused for the life of this slot.
                var rewardImageConstraints = composer.rememberedValue()
                if (rewardImageConstraints === Composer.Empty) {
                    rewardImageConstraints = CenterChainConstraints.INSTANCE
                    composer.updateRememberedValue(rewardImageConstraints)
                }
                CaseRewardImage(
                    rewardImageSize.constrainAs(rewardImageRef, rewardImageConstraints as ConstrainScope.() -> Unit),
                    rewardImageState.value,
                    rewardImageTypeState.value,
                    composer,
                    0
                )

                // Kotlin's uppercase() is locale-invariant, so case names do not change with the
                // device language.
                val caseNameUpper = selectedCase.caseName.uppercase()
                val caseNameConstraintsChanged = composer.changed(sprayBlockRef)
                var caseNameConstraints = composer.rememberedValue()
                if (caseNameConstraintsChanged || caseNameConstraints === Composer.Empty) {
                    caseNameConstraints = CaseNameConstraints(sprayBlockRef)
                    composer.updateRememberedValue(caseNameConstraints)
                }
                val caseNameModifier =
                    Modifier.constrainAs(caseNameRef, caseNameConstraints as ConstrainScope.() -> Unit)
                val caseNameTextSize = DimenIds._25wsp
                // Shadow offset (2, 2) packed into a Long: x in the high bits, y in the low bits
                val shadowOffset =
                    (2.0f.toRawBits().toLong() shl 32) or (2.0f.toRawBits().toLong() and 0xffffffffL)
                val caseNameColor = y2.a_2.a(composer, ColorRes.white)
                d1.o1_2.b(
                    caseNameUpper,
                    caseNameModifier,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    MontserratTextStyles.styleWithShadow(
                        caseNameTextSize,
                        caseNameColor,
                        0,
                        shadowOffset,
                        2.0f,
                        composer,
                        224256,
                        4
                    ),
                    composer,
                    0,
                    0,
                    65532
                )
                // With no date, only the empty group is opened and no date text is placed. The
                // caseDateRef constraints then stay unset.
                if (caseDate != null) {
                    // The two branches use different group keys, so the remembered constraints of
                    // the date branch are dropped when the date disappears rather than being read
                    // by the other branch.
                    composer.startReplaceGroup(193651239)
                    val caseDateUpper = caseDate.uppercase()
                    val caseDateConstraintsChanged = composer.changed(caseNameRef)
                    var caseDateConstraints = composer.rememberedValue()
                    if (caseDateConstraintsChanged || caseDateConstraints === Composer.Empty) {
                        caseDateConstraints = SprayProgressConstraints(caseNameRef)
                        composer.updateRememberedValue(caseDateConstraints)
                    }
                    d1.o1_2.b(
                        caseDateUpper,
                        Modifier.constrainAs(caseDateRef, caseDateConstraints as ConstrainScope.() -> Unit),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        MontserratTextStyles.style(
                            DimenIds._10wsp,
                            y2.a_2.a(composer, ColorRes.white_80),
                            0,
                            0L,
                            0L,
                            composer,
                            1575936,
                            52
                        ),
                        composer,
                        0,
                        0,
                        65532
                    )
                } else {
                    composer.startReplaceGroup(182505344)
                }
                // Closes whichever branch group was opened above.
                composer.endReplaceGroup()

                // Background of the hint overlay. It is shown only while hints are opened and is
                // placed before the other blocks, so those blocks are drawn above it.
                ClickAnimateSection(
                    isHintsOpened,
                    o1.e_2.b(-1102273782, BackgroundHintContent(scope, hintBackgroundRef), composer),
                    composer,
                    48
                )

                val rewardListSize = g_2.g(g_2.i(Modifier, p3.q_2.c(composer, DimenIds._60wdp)), 1.0f)
                val rewardListConstraintsChanged = composer.changed(marginForBlockRewardList)
                var rewardListConstraints = composer.rememberedValue()
                if (rewardListConstraintsChanged || rewardListConstraints === Composer.Empty) {
                    rewardListConstraints = RewardListTopConstraints(marginForBlockRewardList)
                    composer.updateRememberedValue(rewardListConstraints)
                }
                val rewardListModifier =
                    rewardListSize.constrainAs(rewardListRef, rewardListConstraints as ConstrainScope.() -> Unit)
                val parentWidth = parentWidthHolder.n()
                // The reward list, selector, rewards button and spray info are all disabled while
                // hints are opened, so the overlay has no live control beneath it.
                val isRewardListEnabled = !isHintsOpened
                // Remembered with no keys. The setter keeps writing the two state objects given on
                // first composition, even if later passes hand in different ones.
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
                    rewardImageStateSetter as (Bitmap?, Int?) -> Unit,
                    composer,
                    805306368
                )

                val closeButtonSize = g_2.p(
                    Modifier,
                    p3.q_2.c(composer, DimenIds._17wdp),
                    p3.q_2.c(composer, DimenIds._17wdp)
                )
                val closeConstraintsChanged = composer.changed(rewardsButtonRef) or composer.changed(marginForBtnClose)
                var btnCloseConstraints = composer.rememberedValue()
                if (closeConstraintsChanged || btnCloseConstraints === Composer.Empty) {
                    btnCloseConstraints = BtnCloseConstraints(rewardsButtonRef, marginForBtnClose)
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
                ClickAnimateBlock(
                    closeButtonModifier,
                    null,
                    false,
                    null,
                    false,
                    false,
                    false,
                    false,
                    null,
                    0,
                    0L,
                    null,
                    closeClickAction as () -> Unit,
                    o1.e_2.b(-341222541, CloseButtonContent(closeBtnRes), composer),
                    composer,
                    0,
                    3072,
                    4094
                )

                // Hint mode shows the open-buttons block with fixed content in place of live data.
                // The name is empty, the resource price strings are used, hintSale is passed as
                // both sale values, both widths are 0.5, both alphas are 1.0, both types are 2,
                // and the block is disabled.
                if (isHintsOpened) {
                    // A separate group key per branch keeps each branch's remembered constraints
                    // and no-op lambdas apart. Switching hint mode therefore rebuilds them and
                    // does not reuse the other branch's slots.
                    composer.startReplaceGroup(196743117)
                    val openButtonsHeight = g_2.i(Modifier, p3.q_2.c(composer, DimenIds._45wdp))
                    val openButtonsConstraintsChanged =
                        composer.changed(rewardListRef) or composer.changed(marginForBlockOpenButtons)
                    var blockRewardConstraints = composer.rememberedValue()
                    if (openButtonsConstraintsChanged || blockRewardConstraints === Composer.Empty) {
                        blockRewardConstraints = BlockRewardConstraints(rewardListRef, marginForBlockOpenButtons)
                        composer.updateRememberedValue(blockRewardConstraints)
                    }
                    val openButtonsModifier = openButtonsHeight.constrainAs(
                        openButtonsRef,
                        blockRewardConstraints as ConstrainScope.() -> Unit
                    )
                    // Yellow is passed where the live branch gives the rarity color of the reward
                    // title.
                    val yellow = ColorRes.yellow
                    val grayBlue = ColorRes.gray_blue
                    val red = ColorRes.red
                    val priceOneText = StringResources.getString(composer, StringRes.cases_info_price)
                    val priceTenText = StringResources.getString(composer, StringRes.cases_info_price_two)
                    val salePriceOneText = StringResources.getString(composer, StringRes.cases_info_price_sale)
                    val salePriceTenText = StringResources.getString(composer, StringRes.cases_info_price_sale_two)
                    val nameVisibility = rewardNameVisibility
                    // Clicks in hint mode go to lambdas that do nothing. They are remembered once,
                    // so the block sees the same instances on every pass.
                    var openOneNoOp = composer.rememberedValue()
                    if (openOneNoOp === Composer.Empty) {
                        openOneNoOp = NoOpFloatCallback.INSTANCE
                        composer.updateRememberedValue(openOneNoOp)
                    }
                    var openTenNoOp = composer.rememberedValue()
                    if (openTenNoOp === Composer.Empty) {
                        openTenNoOp = FloatNoOpLambda.INSTANCE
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
                        openTenNoOp as (Int) -> Unit,
                        composer,
                        113246256,
                        907767216,
                        6
                    )
                    composer.endReplaceGroup()
                } else {
                    // Live branch. The constraints class differs from the hint branch even though
                    // the same ref and margin key both of them.
                    composer.startReplaceGroup(198448613)
                    val openButtonsHeight = g_2.i(Modifier, p3.q_2.c(composer, DimenIds._45wdp))
                    val openButtonsConstraintsChanged =
                        composer.changed(rewardListRef) or composer.changed(marginForBlockOpenButtons)
                    var blockRewardButtonsConstraints = composer.rememberedValue()
                    if (openButtonsConstraintsChanged || blockRewardButtonsConstraints === Composer.Empty) {
                        blockRewardButtonsConstraints =
                            BlockRewardButtonsConstraints(rewardListRef, marginForBlockOpenButtons)
                        composer.updateRememberedValue(blockRewardButtonsConstraints)
                    }
                    val openButtonsModifier = openButtonsHeight.constrainAs(
                        openButtonsRef,
                        blockRewardButtonsConstraints as ConstrainScope.() -> Unit
                    )
                    val grayBlue = ColorRes.gray_blue
                    val red = ColorRes.red
                    val isOpenButtonsEnabled = !isHintsOpened
                    // Live open buttons. Their enabled flag is the negation of isHintsOpened, so
                    // in this branch they always accept clicks.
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
                        onOpenTenClick,
                        composer,
                        0,
                        0,
                        0
                    )
                    composer.endReplaceGroup()
                }

                val chooseCaseSize = g_2.p(
                    Modifier,
                    p3.q_2.c(composer, DimenIds._66wdp),
                    p3.q_2.c(composer, DimenIds._212wdp)
                )
                val chooseCaseConstraintsChanged =
                    composer.changed(bonusBlockRef) or composer.changed(marginForBlockChooseCase)
                var chooseCaseConstraints = composer.rememberedValue()
                if (chooseCaseConstraintsChanged || chooseCaseConstraints === Composer.Empty) {
                    chooseCaseConstraints = ChooseCaseConstraints(bonusBlockRef, marginForBlockChooseCase)
                    composer.updateRememberedValue(chooseCaseConstraints)
                }
                val chooseModifier =
                    chooseCaseSize.constrainAs(chooseCaseRef, chooseCaseConstraints as ConstrainScope.() -> Unit)
                val isSelectorEnabled = !isHintsOpened
                // The forwarder is rebuilt only when onSelectCase changes identity, so the
                // selector does not see a new lambda on every pass.
                val selectCaseChanged = composer.changed(onSelectCase)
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
                    caseSelectForwarder as (Int) -> Unit,
                    composer,
                    0
                )

                val rewardsButtonSize = g_2.p(
                    Modifier,
                    p3.q_2.c(composer, DimenIds._27wdp),
                    p3.q_2.c(composer, DimenIds._27wdp)
                )
                // The rewards button is constrained by its margins only, with no ref. Several
                // other blocks (bc button, bonus block, close button, spray block) hang from
                // rewardsButtonRef.
                val rewardsConstraintsChanged =
                    composer.changed(topMarginForBtnRewards) or composer.changed(endMarginForBtnRewards)
                var btnRewardsConstraints = composer.rememberedValue()
                if (rewardsConstraintsChanged || btnRewardsConstraints === Composer.Empty) {
                    btnRewardsConstraints = BtnRewardsConstraints(topMarginForBtnRewards, endMarginForBtnRewards)
                    composer.updateRememberedValue(btnRewardsConstraints)
                }
                val rewardsModifier = rewardsButtonSize.constrainAs(
                    rewardsButtonRef,
                    btnRewardsConstraints as ConstrainScope.() -> Unit
                )
                val grayBlueColor = y2.a_2.a(composer, ColorRes.gray_blue)
                val grayBlueBoxed = z1.f0_2(grayBlueColor)
                val blueBlackColor = y2.a_2.a(composer, ColorRes.blue_black)
                val blueBlackBoxed = z1.f0_2(blueBlackColor)
                // Two-stop gradient from gray-blue to blue-black. Its start and end points come
                // from the CW90 angle, so it runs at a fixed 90° regardless of button size.
                val gradientColors = br.m_2.l(grayBlueBoxed, blueBlackBoxed)
                val gradientAngle = GradientAngle.CW90
                val gradientStart = gradientOffsetFor(gradientAngle).start
                val gradientEnd = gradientOffsetFor(gradientAngle).end
                val gradient = z1.r0_2(gradientColors, null, gradientStart, gradientEnd)
                val shape = o0.f_2.a(p3.q_2.c(composer, DimenIds._3wdp))
                val isRewardsButtonEnabled = !isHintsOpened
                val borderWidth = p3.q_2.c(composer, DimenIds._1wdp)
                val border = a0.f0_2.a(z1.f0_2.e, borderWidth)
                ScaffoldBlock(
                    rewardsModifier,
                    null,
                    0L,
                    0L,
                    0.0f,
                    gradient,
                    shape,
                    border,
                    null,
                    false,
                    isRewardsButtonEnabled,
                    null,
                    true,
                    false,
                    0,
                    onBpRewardsClick,
                    CaseUiLambdas.caseHintLambda,
                    composer,
                    0,
                    805306752,
                    256798
                )

                val sprayBlockSize = g_2.p(
                    Modifier,
                    p3.q_2.c(composer, DimenIds._227wdp),
                    p3.q_2.c(composer, DimenIds._34wdp)
                )
                // The spray block depends only on rewardsButtonRef. The case name hangs from the
                // spray block and the case date hangs from the case name, so moving the rewards
                // button shifts that whole column.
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
                val sprayProgressModifier = g_2.i(
                    g_2.r(
                        f_2.g(Modifier, 0.0f, 0.0f, p3.q_2.c(composer, DimenIds._24wdp), 0.0f, 11),
                        p3.q_2.c(composer, DimenIds._170wdp)
                    ),
                    p3.q_2.c(composer, DimenIds._16wdp)
                )
                val isSprayInfoEnabled = !isHintsOpened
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
                    0,
                    maxDustProgress,
                    false,
                    isSprayInfoEnabled,
                    infoSprayClickAction as () -> Unit,
                    composer,
                    0,
                    160
                )

                // The hint overlay is placed last so it is drawn above every block. It receives
                // the refs of the blocks its lines and texts point at, so those refs must already
                // be constrained in this pass.
                ClickAnimateSection(
                    isHintsOpened,
                    o1.e_2.b(
                        1777161523,
                        CaseHintsContent(
                            scope,
                            uniqueCaseHintRef,
                            chooseCaseRef,
                            hintHorizontalBrush,
                            saleOneHintLineRef,
                            openButtonsRef,
                            hintSaleOneMargin,
                            hintVerticalBrush,
                            saleOneHintRef,
                            rewardListRef,
                            saleTenHintRef,
                            hintSaleTenMargin,
                            saleTenHintLineRef,
                            rewardsButtonRef,
                            hintVerticalBrushRevers,
                            scaleHintLineRef,
                            sprayBlockRef,
                            scaleHintRef,
                            hintScaleMargin,
                            saleOneHintText,
                            saleTenHintText,
                            uniqueCaseHintText,
                            scaleHintText
                        ),
                        composer
                    ),
                    composer,
                    48
                )
            }
            composer.endReplaceGroup()
            // Helpers such as chains or barriers created during this pass changed the hash.
            // onHelpersChanged is recorded as a side effect, so it runs only after the composition
            // is applied, and only when the helper set really differs from the last pass.
            if (scope.helpersHashCode != helpersHashCode) {
                composer.recordSideEffect(onHelpersChanged)
            }
        }
    }
}
