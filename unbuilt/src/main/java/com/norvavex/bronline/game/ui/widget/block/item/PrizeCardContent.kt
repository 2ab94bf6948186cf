/*
 * Draws one prize card from a PrizeUiModel and the styling values passed to the constructor.
 * Children are the Lottie layer, the framed card with its CardContent, and a title strip.
 * Depending on the model's flags, a check mark, a level row, a bottom text row and the lock and
 * VIP badge are added. Each child is tied to a reference taken from the shared scope and to a
 * placement lambda from one of the *Constraints classes. Those lambdas, and the frame drawer, are
 * rebuilt only when one of their inputs is reported changed.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import app.callbacks.j1_2
import android.graphics.Bitmap
import co.h1_2
import com.norvavex.bronline.game.core.extension.LottieAnim
import com.norvavex.bronline.game.ui.widget.utils.VipIconLoader
import d1.o1_2
import d3.q1_2
import g0.i1_2
import g0.n1_2
import g1.t1_2
import java.util.Locale
import prize.PrizeState
import prize.PrizeUiModel
import app.res.Colors
import app.res.Dimens
import app.res.Drawables
import app.res.Strings
import vip.VipType

/**
 * Acts as a function of (g1.m_2, Int) returning dl.g0_2, so it can be handed to code that runs it
 * as card content. It keeps no state of its own between calls. contentTracker is written and
 * onHelpersChanged may be passed on, both from invoke.
 */
class PrizeCardContent(
    private val contentTracker: t1_2<dl.g0_2>,
    private val scope: u3.j,
    private val onHelpersChanged: sl.a_2<dl.g0_2>,
    private val isNeedShowingLottieAnim: Boolean,
    private val paddingPrizeCard: Float,
    private val widthInnerItem: Float,
    private val prizeItem: PrizeUiModel,
    private val bgFrameVipPlatinumBitmap: z1.o0_2,
    private val framePaddingDp: Float,
    private val bgBrush: z1.a0_2,
    private val bgShape: o0.e_2,
    private val borderStroke: a0.e0_2,
    private val colorForCheckImage: Long,
    private val heightTopText: Float,
    private val titleTextStyle: q1_2,
    private val paddingForLvl: Float,
    private val heightBottomText: Float,
    private val colorOfBgBottomText: Long,
    private val icVipPlatinumBadgePainter: e2.c_2?,
    private val paddingForLock: Float,
    private val bgRewardFrameVipPlatinumBitmap: Bitmap?,
    private val prizeImageDelegate: t1_2<Bitmap?>,
    private val textStyleLittle: q1_2,
    private val rewardBottomText: String,
    private val bottomTextStyle: q1_2
) : sl.p_2<g1.m_2, Int, dl.g0_2> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: g1.m_2, updateChangedFlags: Int): dl.g0_2 {
        // nothing changed and the composer allows skipping
        if ((updateChangedFlags and 3) == 2 && composer.u()) {
            composer.w()
        } else {
            // Every run that is not skipped stores dl.g0_2 into contentTracker, even when nothing
            // else changes.
            contentTracker.value = dl.g0_2
            // scope.b is read before scope.h() and before any child is added, so the check at the
            // end can see whether building the children changed it.
            val constraintSet1 = scope.b
            scope.h()
            val constraintSet2 = scope
            composer.M(-1043846829)
            // the reference holder creates its references on this same scope
            constraintSet2.g()
            val refsOwner = constraintSet2
            // Eight references are taken in a fixed sequence. lottieRef goes to the Lottie
            // content, and the rest are handed to the placement lambdas below. Keep this sequence
            // when adding or removing refs.
            val lottieRef = refsOwner.f()
            val topTextRef = refsOwner.f()
            val cardRef = refsOwner.f()
            val checkRef = refsOwner.f()
            val bottomTextRef = refsOwner.f()
            val lockRef = refsOwner.f()
            val lvlRef = refsOwner.f()
            val badgeRef = refsOwner.f()
            // The Lottie content gets both lottieRef and cardRef, so it can be placed relative to
            // the card.
            LottieAnim(
                isNeedShowingLottieAnim,
                o1.e_2.b(450095280, LottieContent(constraintSet2, lottieRef, cardRef), composer),
                composer,
                48
            )
            // Infix `or` on Boolean does not short-circuit. All three checks are passed to the
            // composer on every run, even when the first one already returns true.
            val cardConstraintsChanged =
                composer.L(topTextRef) or composer.i(paddingPrizeCard) or composer.i(widthInnerItem)
            var cardConstraints = composer.h()
            val empty = g1.m_2.a_2.a
            // A new CardConstraints is built on the first run, when the slot holds the empty
            // marker, or when topTextRef or either float input changed. Otherwise the stored
            // instance is reused.
            if (cardConstraintsChanged || cardConstraints === empty) {
                cardConstraints = CardConstraints(topTextRef, paddingPrizeCard, widthInnerItem)
                composer.F(cardConstraints)
            }
            val modifier = androidx.compose.ui.d_2.a_2
            val cardModifier = u3.j.e(modifier, cardRef, cardConstraints as sl.l_2<Any?, dl.g0_2>)
            val prizeItemChanged = composer.m(prizeItem)
            // The frame drawer depends on three values: the prize model, the platinum frame bitmap
            // and framePaddingDp. A change to any one of them replaces it.
            val frameDrawerChanged =
                composer.m(bgFrameVipPlatinumBitmap) or prizeItemChanged or composer.i(framePaddingDp)
            var frameDrawer = composer.h()
            if (frameDrawerChanged || frameDrawer === empty) {
                frameDrawer = CardFrameDrawer(prizeItem, bgFrameVipPlatinumBitmap, framePaddingDp)
                composer.F(frameDrawer)
            }
            // The frame is drawn through the draw modifier on the card modifier, and bgBrush
            // clipped to bgShape is applied on top of that chain.
            val cardBackgroundModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.ui.draw.a_2.a(cardModifier, frameDrawer as sl.l_2<Any?, dl.g0_2>),
                bgBrush,
                bgShape,
                4
            )

            // card colors: unspecified (16L) entries fall back to the cached defaults of the color scheme
            val containerColor = z1.f0_2.j_2
            // contentColor is derived from containerColor through the color scheme.
            // disabledContentColor is contentColor at 0.38 alpha.
            val contentColor = d1.i_2.b(containerColor, composer)
            val disabledContainerColor = z1.f0_2.k
            val disabledContentColor = z1.f0_2.c(contentColor, 0.38f)
            val colorScheme = composer.g(d1.i_2.a_5) as d1.h_2
            // The default card colors are computed only while colorScheme.K is null. They are then
            // stored back into K, so later runs and other cards reuse them.
            var defaultCardColors = colorScheme.K
            if (defaultCardColors == null) {
                val containerElevation = f1.f_2.a
                val surfaceRole = f1.c_2.SurfaceContainerHighest
                val defaultContainer = d1.i_2.d(colorScheme, surfaceRole)
                val defaultContent = d1.i_2.a(colorScheme, d1.i_2.d(colorScheme, surfaceRole))
                // The disabled default container combines a color at f1.f_2.d alpha with the
                // surface-container-highest color.
                val defaultDisabledContainer = h1_2.f(
                    z1.f0_2.c(d1.i_2.d(colorScheme, f1.f_2.b), f1.f_2.d),
                    d1.i_2.d(colorScheme, surfaceRole)
                )
                val defaultDisabledContent =
                    z1.f0_2.c(d1.i_2.a(colorScheme, d1.i_2.d(colorScheme, surfaceRole)), 0.38f)
                defaultCardColors =
                    d1.a_2(defaultContainer, defaultContent, defaultDisabledContainer, defaultDisabledContent)
                colorScheme.K = defaultCardColors
            }
            // Example: if containerColor equals 16L, slot a of defaultCardColors is used; a
            // specified value passes through unchanged.
            val cardColors = d1.a_2(
                if (containerColor != 16L) containerColor else defaultCardColors.a,
                if (contentColor != 16L) contentColor else defaultCardColors.b,
                if (disabledContainerColor != 16L) disabledContainerColor else defaultCardColors.c,
                if (disabledContentColor != 16L) disabledContentColor else defaultCardColors.d
            )
            // The card is drawn with the frame/background modifier, bgShape, the resolved colors,
            // borderStroke and CardContent. CardContent receives the model, the reward frame
            // bitmap and the image holder.
            d1.f_2.a(
                cardBackgroundModifier,
                bgShape,
                cardColors,
                null,
                borderStroke,
                o1.e_2.b(
                    -1276676022,
                    CardContent(prizeItem, bgRewardFrameVipPlatinumBitmap, prizeImageDelegate),
                    composer
                ),
                composer,
                196608
            )

            // The check appears only for completed prizes whose check is not hidden. Its placement
            // uses the title, the card and the bottom text refs.
            if (prizeItem.isCompleted && !prizeItem.isCheckHidden) {
                composer.M(-1039989314)
                val checkConstraintsChanged =
                    composer.L(topTextRef) or composer.L(cardRef) or composer.L(bottomTextRef)
                var checkConstraints = composer.h()
                if (checkConstraintsChanged || checkConstraints === empty) {
                    checkConstraints = CheckImageConstraints(topTextRef, cardRef, bottomTextRef)
                    composer.F(checkConstraints)
                }
                // The check modifier passes 0.6f to g_2.e after attaching checkRef.
                // colorForCheckImage is the tint.
                ClaimCheckBox(
                    androidx.compose.foundation.layout.g_2.e(
                        u3.j.e(modifier, checkRef, checkConstraints as sl.l_2<Any?, dl.g0_2>),
                        0.6f
                    ),
                    colorForCheckImage,
                    composer,
                    0
                )
            } else {
                // Every composer.M in this method is matched by a later composer.E on each branch,
                // including the empty branches. New branches must keep that pairing.
                composer.M(-1052672406)
            }
            composer.E()

            // TopTextConstraints takes no inputs, so it is stored once when the slot is empty and
            // never replaced.
            var topTextConstraints = composer.h()
            if (topTextConstraints === empty) {
                topTextConstraints = TopTextConstraints
                composer.F(topTextConstraints)
            }
            val topTextBackground = androidx.compose.foundation.a_2.c(
                u3.j.e(modifier, topTextRef, topTextConstraints as sl.l_2<Any?, dl.g0_2>),
                y2.a_2.a(composer, Colors.total_black),
                o0.f_2.a(p3.q_2.c(composer, Dimens._2wdp))
            )
            // The title strip has 2wdp padding from f_2.e and height heightTopText, applied over
            // the black rounded background.
            val topTextModifier = androidx.compose.foundation.layout.g_2.t(
                androidx.compose.foundation.layout.g_2.i(
                    androidx.compose.foundation.layout.f_2.e(
                        p3.q_2.c(composer, Dimens._2wdp),
                        0.0f,
                        2,
                        topTextBackground
                    ),
                    heightTopText
                )
            )
            // Locale.ROOT makes the uppercase conversion independent of the device locale. For
            // example, a Turkish locale would otherwise turn "i" into a dotted capital.
            val locale = Locale.ROOT
            val title = prizeItem.title.uppercase(locale)
            // The title is limited to 2 by the tenth argument.
            o1_2.b(
                title, topTextModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                titleTextStyle, composer, 0, 3120, 55292
            )

            val isLevelRequired = prizeItem.isLevelRequired
            val centerVertically = s1.c_2.a_2.k
            // The level row is shown only while a level is required and the prize is not yet
            // completed. A completed prize never shows it, even if isLevelRequired is true.
            if (isLevelRequired && !prizeItem.isCompleted) {
                composer.M(-1038389466)
                val lvlConstraintsChanged =
                    composer.L(topTextRef) or composer.L(cardRef) or composer.i(paddingForLvl)
                var lvlConstraints = composer.h()
                if (lvlConstraintsChanged || lvlConstraints === empty) {
                    lvlConstraints = LevelConstraints(topTextRef, cardRef, paddingForLvl)
                    composer.F(lvlConstraints)
                }
                val lvlModifier = u3.j.e(modifier, lvlRef, lvlConstraints as sl.l_2<Any?, dl.g0_2>)
                val rowMeasurePolicy = i1_2.a(g0.d_2.a, centerVertically, composer, 48)
                val compositeKeyHash = composer.x().hashCode()
                val localMap = composer.B()
                val materializedModifier = androidx.compose.ui.c_2.c(lvlModifier, composer)
                val nodeFactory = s2.g_2.a_2.b_4
                // When composer.v() returns null, g1.g_2.c() is called and a NullPointerException
                // ends the run before the row is emitted.
                if (composer.v() == null) {
                    g1.g_2.c()
                    throw NullPointerException()
                }
                // layout node of the level row
                composer.t()
                // composer.o() decides the path: when true, a node is made from nodeFactory;
                // otherwise composer.C() is called.
                if (composer.o()) {
                    composer.n(nodeFactory)
                } else {
                    composer.C()
                }
                fp.b_2.f(composer, rowMeasurePolicy, s2.g_2.a_2.f)
                fp.b_2.f(composer, localMap, s2.g_2.a_2.e_4)
                val setCompositeKeyHash = s2.g_2.a_2.g
                // The key hash is written when composer.o() is true or the value from composer.h()
                // differs from compositeKeyHash.
                if (composer.o() || composer.h() != compositeKeyHash) {
                    n1_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                fp.b_2.f(composer, materializedModifier, s2.g_2.a_2.d_4)
                // The level string resource is filled with prizeItem.level and then uppercased
                // with the same root locale as the title.
                val levelText = cp.c_2.d(Strings.common_level_dot_with_value, arrayOf(prizeItem.level), composer)
                    .uppercase(locale)
                o1_2.b(
                    levelText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    textStyleLittle, composer, 0, 0, 65534
                )
                // A red cross icon of 6wdp follows the level text in the row, centred vertically
                // by the row policy.
                val crossModifier = androidx.compose.foundation.layout.g_2.o(modifier, p3.q_2.c(composer, Dimens._6wdp))
                d1.z_2.a(
                    VipIconLoader.loadPainter(composer, Drawables.ic_cross),
                    null,
                    crossModifier,
                    y2.a_2.a(composer, Colors.red),
                    composer,
                    48,
                    0
                )
                // composer.K() is paired with composer.t() from the start of the row, and
                // composer.E() closes the group opened at the branch start.
                composer.K()
                composer.E()
            } else {
                composer.M(-1052672406)
                composer.E()
            }

            // The bottom row appears when hasBottomText is true or the state is one of the two
            // available states. For example, hasBottomText false with NORM_AVAILABLE still shows
            // it, while hasBottomText false with any other state hides it.
            if (!prizeItem.hasBottomText && prizeItem.state != PrizeState.NORM_AVAILABLE &&
                prizeItem.state != PrizeState.EPIC_AVAILABLE_NORW_LEVEL
            ) {
                composer.M(-1052672406)
                composer.E()
            } else {
                composer.M(-1037078817)
                // Placement depends only on cardRef and heightBottomText, so a text or style
                // change does not rebuild the lambda.
                val bottomTextConstraintsChanged = composer.L(cardRef) or composer.i(heightBottomText)
                var bottomTextConstraints = composer.h()
                if (bottomTextConstraintsChanged || bottomTextConstraints === empty) {
                    bottomTextConstraints = BottomTextConstraints(cardRef, heightBottomText)
                    composer.F(bottomTextConstraints)
                }
                val bottomTextBackground = androidx.compose.foundation.a_2.c(
                    u3.j.e(modifier, bottomTextRef, bottomTextConstraints as sl.l_2<Any?, dl.g0_2>),
                    colorOfBgBottomText,
                    o0.f_2.a(p3.q_2.c(composer, Dimens._2wdp))
                )
                // This row uses g0.d_2.e as its arrangement, unlike the level row's g0.d_2.a. Both
                // are centred vertically.
                val rowMeasurePolicy = i1_2.a(g0.d_2.e, centerVertically, composer, 54)
                val compositeKeyHash = composer.x().hashCode()
                val localMap = composer.B()
                val materializedModifier = androidx.compose.ui.c_2.c(bottomTextBackground, composer)
                val nodeFactory = s2.g_2.a_2.b_4
                if (composer.v() == null) {
                    g1.g_2.c()
                    throw NullPointerException()
                }
                // layout node of the bottom text row
                composer.t()
                if (composer.o()) {
                    composer.n(nodeFactory)
                } else {
                    composer.C()
                }
                fp.b_2.f(composer, rowMeasurePolicy, s2.g_2.a_2.f)
                fp.b_2.f(composer, localMap, s2.g_2.a_2.e_4)
                val setCompositeKeyHash = s2.g_2.a_2.g
                if (composer.o() || composer.h() != compositeKeyHash) {
                    n1_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                fp.b_2.f(composer, materializedModifier, s2.g_2.a_2.d_4)
                // Time-limited prizes get a white-tinted timer icon before the text. The value
                // 0.6f is passed to g_2.c.
                if (prizeItem.isTimeLimited) {
                    composer.M(-1415066850)
                    val timerModifier = androidx.compose.foundation.layout.g_2.c(modifier, 0.6f)
                    d1.z_2.a(
                        VipIconLoader.loadPainter(composer, Drawables.ic_timer_red),
                        null,
                        timerModifier,
                        y2.a_2.a(composer, Colors.white),
                        composer,
                        432,
                        0
                    )
                } else {
                    composer.M(-1431527757)
                }
                composer.E()
                // rewardBottomText is always shown in this row, with or without the timer icon.
                o1_2.b(
                    rewardBottomText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    bottomTextStyle, composer, 0, 0, 65534
                )
                composer.K()
                composer.E()
            }

            // Locked prizes always get the lock icon. A VIP badge is added only when vipType is
            // not NONE and a badge painter was supplied.
            if (prizeItem.isLocked) {
                composer.M(-1035515921)
                if (prizeItem.vipType != VipType.NONE) {
                    composer.M(-1695970451)
                    if (icVipPlatinumBadgePainter == null) {
                        composer.M(-1035426177)
                        composer.E()
                    } else {
                        composer.M(-1035426176)
                        val badgeSizeModifier =
                            androidx.compose.foundation.layout.g_2.o(modifier, p3.q_2.c(composer, Dimens._28wdp))
                        // BadgeConstraints has no inputs and is stored once, like the title
                        // constraints. The badge is 28wdp.
                        var badgeConstraints = composer.h()
                        if (badgeConstraints === empty) {
                            badgeConstraints = BadgeConstraints
                            composer.F(badgeConstraints)
                        }
                        val badgeModifier =
                            u3.j.e(badgeSizeModifier, badgeRef, badgeConstraints as sl.l_2<Any?, dl.g0_2>)
                        j1_2.a(icVipPlatinumBadgePainter, badgeModifier, null, null, 0.0f, null, composer, 48, 120)
                        composer.E()
                    }
                } else {
                    composer.M(-1052672406)
                }
                composer.E()
                val lockSizeModifier =
                    androidx.compose.foundation.layout.g_2.o(modifier, p3.q_2.c(composer, Dimens._13wdp))
                // The lock placement also checks prizeItem, so its lambda is rebuilt whenever the
                // model changes, not only when a ref or paddingForLock changes.
                val lockConstraintsChanged = composer.m(prizeItem) or composer.L(bottomTextRef) or
                    composer.i(paddingForLock) or composer.L(cardRef)
                var lockConstraints = composer.h()
                if (lockConstraintsChanged || lockConstraints === empty) {
                    lockConstraints = LockConstraints(prizeItem, bottomTextRef, paddingForLock, cardRef)
                    composer.F(lockConstraints)
                }
                val lockModifier = u3.j.e(lockSizeModifier, lockRef, lockConstraints as sl.l_2<Any?, dl.g0_2>)
                // The lock icon is 13wdp and tinted white.
                d1.z_2.a(
                    VipIconLoader.loadPainter(composer, Drawables.ic_lock_close_fill),
                    null,
                    lockModifier,
                    y2.a_2.a(composer, Colors.white),
                    composer,
                    48,
                    0
                )
            } else {
                composer.M(-1052672406)
            }
            composer.E()
            // This final composer.E() matches the composer.M at the start of the block, after the
            // branch groups above have been closed.
            composer.E()
            // onHelpersChanged is passed to composer.A only when scope.b now differs from the
            // value read before the children were built.
            if (scope.b != constraintSet1) {
                val sideEffectMarker = g1.v0_2.a
                composer.A(onHelpersChanged)
            }
        }
        // Both the skipped path and the full path return the same dl.g0_2 value.
        return dl.g0_2
    }
}
