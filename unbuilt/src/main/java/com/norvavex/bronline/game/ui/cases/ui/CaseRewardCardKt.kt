/*
 * Composes one case-reward card and its reveal state, working directly on an explicit composer
 * with `changed` and `defaults` bit masks. It first packs per-parameter bits into dirty and
 * dirtyCallbacks, then decides whether to run the body. When a callback's defaults bit is set, it
 * uses a stored default object in place of that callback. The body builds holders for offsets,
 * scales, alphas and animation targets, two colour-stop sets and a RewardAnimationEffect. Most of
 * those holders are also passed to CaseRewardCardContent, so the effect and the content work on
 * the same objects. Finally a CaseRewardCardRestart carrying the resolved values is attached to
 * the object from X(), when there is one.
 */
package com.norvavex.bronline.game.ui.cases.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.norvavex.bronline.game.core.JNIServiceFactory
import com.norvavex.bronline.game.core.extension.ModifierExtensions
import com.norvavex.bronline.game.gui.inventory.InventoryCallback
import model.CaseReward
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import res.RawRes
import app.res.StringRes

/**
 * Starting first value of angleTarget, paired with DEFAULT_DELAY_300.
 */
private const val ANGLE = -30f
private const val CONTAINER_OFFSET = -1000f
private const val CROSS_SCALE_MIN = 0.2f
/**
 * Second value of every target pair except titleAlphaTarget and bearScaleTarget, which use
 * DEFAULT_DELAY_500.
 */
private const val DEFAULT_DELAY_300 = 300
private const val DEFAULT_DELAY_500 = 500
/**
 * First value of imageRewardMaxScaleTarget; IMAGE_REWARD_SIZE_MIN below starts
 * imageRewardScaleTarget.
 */
private const val IMAGE_REWARD_SIZE_MAX = 1.2f
private const val IMAGE_REWARD_SIZE_MIN = 0.8f
private const val SCALE_BEAR = 1.6f
private const val START_TRANSPARENT_GRADIENT = 0.85f // Gradient offset where transparency begins
private const val TITLE_OFFSET = -300f

/**
 * The suppression covers the casts of stored objects to function types and g1 types. A cast to a
 * function type still throws ClassCastException when the object is not a function of that arity.
 */
@Suppress("UNCHECKED_CAST")
fun CaseRewardCard(
    bitmap: Bitmap?,
    reward: CaseReward,
    cardWidth: Int,
    cardHeight: Int,
    gradient: Boolean,
    cardText: String?,
    isSelected: Boolean,
    position: Int,
    posCase: Int,
    imageRewardContent: Bitmap?,
    onCardClicked: (() -> Unit)?,
    onShowRewardDialog: (() -> Unit)?,
    onDraggableCardDragChanged: (() -> Unit)?,
    onOffsetChange: (() -> Unit)?,
    composer: g1.m_2,
    changed: Int,
    defaults: Int
) {
    // r is called once with a fixed integer. Every later call in this function goes to the object
    // it returns, not to the composer argument.
    val restartComposer = composer.r(-1237682293)
    // Bit flags telling which parameters changed since the last composition
    val dirty = changed or
        (if (restartComposer.m(bitmap)) 4 else 2) or
        (if (restartComposer.m(reward)) 32 else 16) or
        (if (restartComposer.j(cardWidth)) 256 else 128) or
        (if (restartComposer.j(cardHeight)) 2048 else 1024) or
        (if (restartComposer.d(gradient)) 16384 else 8192) or
        // The cardText slot always gets 0x10000 here, with no test on cardText. No term sets bits
        // 19 to 21, so any bit there comes only from `changed`.
        0x10000 or
        (if (restartComposer.j(position)) 8388608 else 4194304) or
        (if (restartComposer.j(posCase)) 67108864 else 33554432) or
        (if (restartComposer.m(imageRewardContent)) 536870912 else 268435456)

    // Bit 0x400 of defaults selects the stored default for onCardClicked. In that case the slot
    // gets 6, both of its bits, and m is not called for this parameter; otherwise the slot is 4 or
    // 2 depending on m.
    val onCardClickedDefault = defaults and 0x400
    var dirtyCallbacks = if (onCardClickedDefault != 0) {
        6
    } else if (restartComposer.m(onCardClicked)) {
        4
    } else {
        2
    }
    // The next three callbacks use the same scheme with defaults bits 0x800, 0x1000 and 0x2000,
    // each slot shifted by three bits. For example, a defaulted onShowRewardDialog ORs 0x30, which
    // is 32 plus 16.
    val onShowRewardDialogDefault = defaults and 0x800
    dirtyCallbacks = if (onShowRewardDialogDefault != 0) {
        dirtyCallbacks or 0x30
    } else {
        dirtyCallbacks or (if (restartComposer.m(onShowRewardDialog)) 32 else 16)
    }
    val onDragChangedDefault = defaults and 0x1000
    dirtyCallbacks = if (onDragChangedDefault != 0) {
        dirtyCallbacks or 0x180
    } else {
        dirtyCallbacks or (if (restartComposer.m(onDraggableCardDragChanged)) 256 else 128)
    }
    val onOffsetChangeDefault = defaults and 0x2000
    dirtyCallbacks = if (onOffsetChangeDefault != 0) {
        dirtyCallbacks or 0xc00
    } else {
        dirtyCallbacks or (if (restartComposer.m(onOffsetChange)) 2048 else 1024)
    }

    val text: String?
    val cardClickedAction: (() -> Unit)?
    val showRewardDialogAction: (() -> Unit)?
    val dragChangedAction: (() -> Unit)?
    val offsetChangeAction: (() -> Unit)?
    if (restartComposer.D(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyCallbacks and 0x493) != 1170)) {
        restartComposer.w0()
        val empty = g1.m_2.a_2.a
        val dirtyAfterDefaults: Int
        // When bit 0 of changed is set and d0() returns false, the arguments are used as given;
        // every other case goes through the default resolution in the else branch.
        if ((changed and 1) != 0 && !restartComposer.d0()) {
            restartComposer.w()
            // Bits 16 to 18, the cardText slot, are cleared in both branches, so the 0x10000 set
            // earlier never reaches dirtyAfterDefaults.
            dirtyAfterDefaults = dirty and 0x70000.inv()
            text = cardText
            cardClickedAction = onCardClicked
            showRewardDialogAction = onShowRewardDialog
            dragChangedAction = onDraggableCardDragChanged
            offsetChangeAction = onOffsetChange
        } else {
            // This path does not read cardText; it takes reward.title and falls back to an empty
            // string when the title is null.
            text = reward.title ?: ""
            dirtyAfterDefaults = 0x70000.inv() and dirty
            if (onCardClickedDefault != 0) {
                // Each default follows one pattern. The object from h() is reused unless it is the
                // very object `empty`; only then is a new default built, passed to F and used. The
                // test is identity (===), not equality.
                var defaultAction = restartComposer.h()
                if (defaultAction === empty) {
                    defaultAction = InventoryCallback(1)
                    restartComposer.F(defaultAction)
                }
                cardClickedAction = defaultAction as () -> Unit
            } else {
                cardClickedAction = onCardClicked
            }
            if (onShowRewardDialogDefault != 0) {
                var defaultAction = restartComposer.h()
                if (defaultAction === empty) {
                    defaultAction = DefaultValueAction(0)
                    restartComposer.F(defaultAction)
                }
                showRewardDialogAction = defaultAction as () -> Unit
            } else {
                showRewardDialogAction = onShowRewardDialog
            }
            if (onDragChangedDefault != 0) {
                var defaultAction = restartComposer.h()
                if (defaultAction === empty) {
                    defaultAction = NoOpAction(0)
                    restartComposer.F(defaultAction)
                }
                dragChangedAction = defaultAction as () -> Unit
            } else {
                dragChangedAction = onDraggableCardDragChanged
            }
            if (onOffsetChangeDefault != 0) {
                var defaultAction = restartComposer.h()
                if (defaultAction === empty) {
                    defaultAction = JNIServiceFactory(1)
                    restartComposer.F(defaultAction)
                }
                offsetChangeAction = defaultAction as () -> Unit
            } else {
                offsetChangeAction = onOffsetChange
            }
        }
        restartComposer.W()

        // compositionResult comes from the anim_gradient_circle raw resource. It is passed to the
        // effect and is also one of the keys checked before the effect is rebuilt.
        val compositionResult = xa.d0_2.c(xa.s_2.e_2(RawRes.anim_gradient_circle), null, restartComposer, 62)

        // The holder starts with null, and the same object becomes rewardAnimationState, which
        // goes to both the effect and the content.
        var remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = an.g_2.i(null)
            restartComposer.F(remembered)
        }
        val rewardAnimationState = remembered as g1.t1_2

        val casesYouReceive = StringRes.cases_you_receive
        val commonTake = StringRes.common_take
        val commonSpray = StringRes.common_spray
        val icDust = DrawableRes.ic_dust
        val grayBlue = ColorRes.gray_blue
        val white15 = ColorRes.white_15
        val imageRes = reward.imageRes
        val frameRes = reward.frameRes
        val titleColorRes = reward.titleColorRes
        val colorRes = reward.colorRes
        val glowRes = reward.glowRes
        val typeRes = reward.typeRes
        val animationSpec = reward.getAnimationSpec(gradient)
        val glowColor = reward.getGlowColor(gradient)
        val rewardImageSize = p3.q_2.c(restartComposer, DimenIds._70wdp)
        // oneWdpPx is the _1wdp dimension converted by dpToPx, and it feeds only the two offset
        // calculations below.
        val oneWdpPx = ModifierExtensions.dpToPx(p3.q_2.c(restartComposer, DimenIds._1wdp), restartComposer)
        // screenWidthDp / 2 is integer division, so a 411 dp screen gives 205 before the _70wdp
        // and _100wdp dimensions are subtracted.
        val rewardStartOffset = (restartComposer.g(LocalConfiguration) as Configuration).screenWidthDp / 2 -
            rewardImageSize - p3.q_2.c(restartComposer, DimenIds._100wdp)

        remembered = restartComposer.h()
        if (remembered === empty) {
            // ContainerOffsetCalculation and TitleOffsetCalculation are built only when h() yields
            // `empty`, so a later change of oneWdpPx does not rebuild them.
            remembered = an.g_2.h(ContainerOffsetCalculation(oneWdpPx))
            restartComposer.F(remembered)
        }
        val containerOffset = remembered as g1.f4_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = an.g_2.h(TitleOffsetCalculation(oneWdpPx))
            restartComposer.F(remembered)
        }
        val titleOffset = remembered as g1.f4_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            // The lambda captures rewardStartOffset from the run that first built it. Later
            // screen-width changes do not reach rewardStartOffsetState, nor rewardOffsetX, which
            // copies its value once below.
            remembered = an.g_2.h { rewardStartOffset }
            restartComposer.F(remembered)
        }
        val rewardStartOffsetState = remembered as g1.f4_2

        // Card size is recalculated when reward, cardWidth, cardHeight or isSelected changes.
        val rewardChanged = restartComposer.L(reward) or
            restartComposer.j(cardWidth) or
            restartComposer.d(isSelected) or
            restartComposer.j(cardHeight)
        remembered = restartComposer.h()
        if (rewardChanged || remembered === empty) {
            // Only CaseRewardCardContent receives cardSize; the effect does not.
            remembered = an.g_2.h(CardSizeCalculation(cardWidth, isSelected, reward, cardHeight))
            restartComposer.F(remembered)
        }
        val cardSize = remembered as g1.f4_2

        // The holders from here through backgroundAlpha start at 0, at 1 or at a copied offset.
        // Each one is the same object passed to both RewardAnimationEffect and
        // CaseRewardCardContent.
        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = y.e_2.a(0.0f)
            restartComposer.F(remembered)
        }
        val gradientAlpha = remembered as y.c_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = y.e_2.a(0.0f)
            restartComposer.F(remembered)
        }
        val gradientRotation = remembered as y.c_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            // The start value is read once through a cast to Number, so a non-Number value here
            // would throw ClassCastException. titleOffsetY and containerOffsetY below are read the
            // same way.
            remembered = y.e_2.a((rewardStartOffsetState.value as Number).toFloat())
            restartComposer.F(remembered)
        }
        val rewardOffsetX = remembered as y.c_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = y.e_2.a(1.0f)
            restartComposer.F(remembered)
        }
        val rewardScale = remembered as y.c_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = y.e_2.a((titleOffset.value as Number).toFloat())
            restartComposer.F(remembered)
        }
        val titleOffsetY = remembered as y.c_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = y.e_2.a((containerOffset.value as Number).toFloat())
            restartComposer.F(remembered)
        }
        val containerOffsetY = remembered as y.c_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = y.e_2.a(0.0f)
            restartComposer.F(remembered)
        }
        val crossScale = remembered as y.c_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = y.e_2.a(0.0f)
            restartComposer.F(remembered)
        }
        val buttonsAlpha = remembered as y.c_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = y.e_2.a(0.0f)
            restartComposer.F(remembered)
        }
        val backgroundAlpha = remembered as y.c_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            // isAnimationFinished starts false and is shared by the effect and the content.
            remembered = an.g_2.i(false)
            restartComposer.F(remembered)
        }
        val isAnimationFinished = remembered as g1.t1_2

        val context = restartComposer.g(LocalContext) as Context

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = an.g_2.i(null)
            restartComposer.F(remembered)
        }
        val bitmapState = remembered as g1.t1_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            // Each target holds a Pair of a Float value and an Int delay built from the constants,
            // for example 0.8f to 300 here. Only RewardAnimationEffect receives these targets; the
            // content does not.
            remembered = an.g_2.i(IMAGE_REWARD_SIZE_MIN to DEFAULT_DELAY_300)
            restartComposer.F(remembered)
        }
        val imageRewardScaleTarget = remembered as g1.t1_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = an.g_2.i(1.0f to DEFAULT_DELAY_300)
            restartComposer.F(remembered)
        }
        val imageRewardAlphaTarget = remembered as g1.t1_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = an.g_2.i(ANGLE to DEFAULT_DELAY_300)
            restartComposer.F(remembered)
        }
        val angleTarget = remembered as g1.t1_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = an.g_2.i(0.0f to DEFAULT_DELAY_300)
            restartComposer.F(remembered)
        }
        val rotationTarget = remembered as g1.t1_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = an.g_2.i(0.0f to DEFAULT_DELAY_500)
            restartComposer.F(remembered)
        }
        val titleAlphaTarget = remembered as g1.t1_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = an.g_2.i(IMAGE_REWARD_SIZE_MAX to DEFAULT_DELAY_300)
            restartComposer.F(remembered)
        }
        val imageRewardMaxScaleTarget = remembered as g1.t1_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = an.g_2.i(0.0f to DEFAULT_DELAY_300)
            restartComposer.F(remembered)
        }
        val crossScaleTarget = remembered as g1.t1_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = an.g_2.i(1.0f to DEFAULT_DELAY_500)
            restartComposer.F(remembered)
        }
        val bearScaleTarget = remembered as g1.t1_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = an.g_2.i(1.0f to DEFAULT_DELAY_300)
            restartComposer.F(remembered)
        }
        val containerAlphaTarget = remembered as g1.t1_2

        remembered = restartComposer.h()
        if (remembered === empty) {
            remembered = an.g_2.i(0.0f to DEFAULT_DELAY_300)
            restartComposer.F(remembered)
        }
        val buttonsAlphaTarget = remembered as g1.t1_2

        val colorStart = y2.a_2.a(restartComposer, ColorRes.red)
        val colorEnd = y2.a_2.a(restartComposer, ColorRes.transparent)
        // The stops run from red at offset 0 to transparent at START_TRANSPARENT_GRADIENT, which
        // is 0.85.
        val gradientStops = arrayOf(0.0f to z1.f0_2(colorStart), START_TRANSPARENT_GRADIENT to z1.f0_2(colorEnd))
        val redGradientBrush = z1.a0_2.a_2.b(gradientStops)
        val startColor = y2.a_2.a(restartComposer, ColorRes.transparent)
        val endColor = y2.a_2.a(restartComposer, colorRes)
        // Unlike the red stops, this list gives no offsets; it goes from transparent to the colour
        // of the reward's colorRes.
        val rewardGradientBrush = z1.a0_2.a_2.a(listOf(z1.f0_2(startColor), z1.f0_2(endColor)))

        // Any true key forces a new RewardAnimationEffect. Here `or` again calls every check on
        // every run.
        val effectKeysChanged = restartComposer.m(reward) or
            restartComposer.m(context) or
            ((dirtyAfterDefaults and 0xe000000) == 67108864) or
            restartComposer.L(compositionResult) or
            restartComposer.k(glowColor) or
            restartComposer.m(backgroundAlpha) or
            restartComposer.m(gradientAlpha) or
            ((dirtyAfterDefaults and 0xe000) == 16384) or
            restartComposer.m(gradientRotation) or
            restartComposer.m(rewardScale) or
            restartComposer.m(rewardOffsetX) or
            restartComposer.m(buttonsAlpha) or
            restartComposer.m(containerOffsetY) or
            restartComposer.m(titleOffsetY) or
            restartComposer.m(crossScale)
        var effect = restartComposer.h()
        // Otherwise the object built on an earlier run is reused as is, with the arguments it was
        // built with.
        if (effectKeysChanged || effect === empty) {
            effect = RewardAnimationEffect(
                reward, context, posCase, bitmapState, compositionResult, glowColor, gradientAlpha, gradient,
                gradientRotation, rewardOffsetX, buttonsAlpha, containerOffsetY, titleOffsetY, crossScale,
                isAnimationFinished, rewardAnimationState, backgroundAlpha, imageRewardMaxScaleTarget,
                imageRewardScaleTarget, imageRewardAlphaTarget, angleTarget, rotationTarget, crossScaleTarget,
                rewardScale, titleAlphaTarget, bearScaleTarget, buttonsAlphaTarget, containerAlphaTarget, null
            )
            restartComposer.F(effect)
        }
        g1.v0_2.d(restartComposer, reward, effect as (Any?, Any?) -> Any?)

        // The content receives the resolved callbacks rather than the raw parameters, so a
        // defaulted callback reaches it as the stored default.
        val content = o1.e_2.b(
            205072038,
            CaseRewardCardContent(
                backgroundAlpha, glowRes, rewardAnimationState, rewardScale, animationSpec, casesYouReceive,
                containerOffsetY, redGradientBrush, isSelected, crossScale, bitmap, cardWidth, cardHeight,
                buttonsAlpha, offsetChangeAction, cardSize, rewardImageSize, isAnimationFinished, dragChangedAction,
                titleOffsetY, colorRes, frameRes, imageRes, typeRes, imageRewardContent, reward, rewardGradientBrush,
                rewardOffsetX, gradientRotation, gradientAlpha, bitmapState, white15, titleColorRes, text, position,
                grayBlue, commonTake, cardClickedAction, commonSpray, showRewardDialogAction, icDust
            ),
            restartComposer
        )
        d1.k1_2.a(Modifier, null, 0L, 0L, 0.0f, null, content, restartComposer, 12582918, 126)
    } else {
        // The body is skipped here, and the parameters are copied unchanged so the restart object
        // below receives them as given.
        restartComposer.w()
        text = cardText
        cardClickedAction = onCardClicked
        showRewardDialogAction = onShowRewardDialog
        dragChangedAction = onDraggableCardDragChanged
        offsetChangeAction = onOffsetChange
    }

    // X() may return null; only when it does not is a CaseRewardCardRestart stored in its d field.
    val scope = restartComposer.X()
    if (scope != null) {
        // Where cardText stands in the parameter order, it receives text, which in the default
        // path is reward.title or an empty string. It also gets the original changed and defaults.
        scope.d = CaseRewardCardRestart(
            bitmap, reward, cardWidth, cardHeight, gradient, text, isSelected, position, posCase,
            imageRewardContent, cardClickedAction, showRewardDialogAction, dragChangedAction, offsetChangeAction,
            changed, defaults
        )
    }
}
