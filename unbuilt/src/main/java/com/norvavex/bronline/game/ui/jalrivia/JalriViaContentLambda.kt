/*
 * Emits a panel of Compose children through a composer, each tagged with one of nine references
 * taken from scope and positioned by a constraints object built against another reference. Inputs
 * arrive as constructor fields. The four g1.f4_2 fields are read through .value during invoke, so
 * the widths and alphas used are those current on that pass. Callback wrappers and constraints
 * objects are rebuilt only when a composer check on their inputs is true, or when the value read
 * from composer.h() equals the sentinel; otherwise that read value is cast and used. The gain
 * block and rewards list appear only when botWidth or topWidth fails the p3.f_2.e test against the
 * _0wdp dimension, and onHelpersChanged goes to composer.A only if scope.b changed during the
 * pass.
 */
package com.norvavex.bronline.game.ui.jalrivia

import android.graphics.Bitmap
import com.norvavex.bronline.game.core.extension.ComposeExtensions
import jalrivia.EventBannerData
import res.R
import widgets.GainLevelBlock
import app.game.ui.ItemButtonCard

/**
 * rewardLevel feeds both the rewards card and RewardsListContent, and onClickPlusButton feeds both
 * OfferImageContent and RewardsListContent. onExpandButtonClick is shared by the two expand
 * buttons, each of which wraps it in its own class.
 */
internal class JalriViaContentLambda(
    private val contentTracker: g1.t1_2<Unit>,
    private val scope: u3.j,
    private val onHelpersChanged: () -> Unit,
    private val rewardLevel: Int,
    private val rewardsBitmapImage: Bitmap?,
    private val topBtnAlpha: g1.f4_2<Float>,
    private val onExpandButtonClick: (Any) -> Unit,
    private val seasonColor: Long,
    private val gainLevel: Int,
    private val gainBitmapImage: Bitmap?,
    private val botBtnAlpha: g1.f4_2<Float>,
    private val botWidth: g1.f4_2<p3.f_2>,
    private val seasonCurrencyBitmap: Bitmap?,
    private val jalriViaGainBlockData: EventBannerData,
    private val shadowColorForEventIcon: Long,
    private val onButtonGainLvlUp: () -> Unit,
    private val isNeedToShowOfferImage: Boolean,
    private val topWidth: g1.f4_2<p3.f_2>,
    private val rewardsList: List<*>,
    private val seasonIcon: Bitmap?,
    private val onClickPlusButton: (Any) -> Unit,
    private val onItemClick: (Int, Bitmap?) -> Unit,
    private val offerImage: Bitmap?
) : Function2<g1.m_2, Int, Unit> {
    /**
     * Values read back from composer.h() are cast to function types such as (Any?) -> Unit and ()
     * -> Unit, which the runtime cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: g1.m_2, i: Int) {
        // Only composer.w() runs, and the body is skipped, when the low two bits of i equal 2 and
        // composer.u() is true. For example i = 6 gives 6 and 3 = 2 and reaches the composer.u()
        // test, while i = 7 gives 3 and always builds the body.
        if ((i and 3) == 2 && composer.u()) {
            composer.w()
            return
        }
        // Written on every pass that builds the body, before any child is emitted; a skipped pass
        // leaves it untouched.
        contentTracker.value = Unit
        // Captured before scope.h() so the test at the end can tell whether building the children
        // changed scope.b.
        val changed: Int = scope.b
        scope.h()
        composer.M(-1938654581)
        scope.g()
        // Nine successive scope.f() calls, one reference per child. The constraints for later
        // children capture rewardsItemRef, backgroundRef or gainItemRef, so every reference is
        // created before any constraints object uses it.
        val rewardsItemRef = scope.f()
        val gainItemRef = scope.f()
        val topExpandButtonRef = scope.f()
        val bottomExpandButtonRef = scope.f()
        val rewardsListRef = scope.f()
        val backgroundRef = scope.f()
        val gainBlockRef = scope.f()
        val offerImageRef = scope.f()
        val rewardsListBackgroundRef = scope.f()

        // Background box
        var backgroundConstraints: Any? = composer.h()
        // The sentinel that each value read from composer.h() is compared with; a match forces a
        // fresh object to be built and passed to composer.F().
        val emptyValue = g1.m_2.a_2.a
        // This slot has no key check. BackgroundConstraints is a single object that captures no
        // reference, so only the sentinel case replaces it.
        if (backgroundConstraints == emptyValue) {
            backgroundConstraints = BackgroundConstraints
            composer.F(backgroundConstraints)
        }
        val modifierCompanion = androidx.compose.ui.d_2.a_2.a
        g0.i_2.a(
            androidx.compose.foundation.layout.g_2.i(
                androidx.compose.foundation.layout.g_2.r(
                    u3.j.e(modifierCompanion, backgroundRef, backgroundConstraints as (Any?) -> Unit),
                    p3.q_2.c(composer, R.dimen._776wdp)
                ),
                p3.q_2.c(composer, R.dimen._128wdp)
            ),
            composer, 0
        )

        // Rewards item
        val backgroundChanged = composer.L(backgroundRef)
        var rewardsItemConstraints: Any? = composer.h()
        // RewardsItemConstraints captures backgroundRef, so it is rebuilt whenever
        // composer.L(backgroundRef) is true.
        if (backgroundChanged || rewardsItemConstraints == emptyValue) {
            rewardsItemConstraints = RewardsItemConstraints(backgroundRef)
            composer.F(rewardsItemConstraints)
        }
        val rewardsItemModifier =
            u3.j.e(modifierCompanion, rewardsItemRef, rewardsItemConstraints as (Any?) -> Unit)
        val rewardsDescColor = y2.a_2.a(composer, R.color.yellow)
        val rewardsDescText = cp.c_2.e(composer, R.string.common_presents)
        // The rewards card takes the yellow color and common_presents text. The gain card further
        // down calls the same ItemButtonCard.render with seasonColor and holiday_events_gain.
        ItemButtonCard.render(
            rewardsItemModifier, rewardsDescColor, rewardLevel, rewardsDescText, rewardsBitmapImage, composer, 0
        )

        // Top expand button
        val rewardsItemChanged = composer.L(rewardsItemRef)
        var topExpandButtonConstraints: Any? = composer.h()
        // Each slot makes its own composer.L(rewardsItemRef) call instead of reusing an earlier
        // result, so every slot's read is paired with its own check.
        if (rewardsItemChanged || topExpandButtonConstraints == emptyValue) {
            topExpandButtonConstraints = TopExpandButtonConstraints(rewardsItemRef)
            composer.F(topExpandButtonConstraints)
        }
        // Alpha is taken from topBtnAlpha.value on this pass and applied before the yellow
        // background and the two dimensions are added around it.
        val topExpandButtonAlphaModifier = an.b_2.a(
            u3.j.e(modifierCompanion, topExpandButtonRef, topExpandButtonConstraints as (Any?) -> Unit),
            topBtnAlpha.value
        )
        val topExpandButtonColor = y2.a_2.a(composer, R.color.yellow)
        // One shape value, shared by the top and bottom button backgrounds.
        val buttonShape = z1.a1_2.a
        val topExpandButtonModifier = androidx.compose.foundation.layout.g_2.r(
            androidx.compose.foundation.layout.g_2.i(
                androidx.compose.foundation.a_2.c(topExpandButtonAlphaModifier, topExpandButtonColor, buttonShape),
                p3.q_2.c(composer, R.dimen._110wdp)
            ),
            p3.q_2.c(composer, R.dimen._27wdp)
        )
        val topExpandClickChanged = composer.L(onExpandButtonClick)
        var topExpandButtonClick: Any? = composer.h()
        // TopExpandButtonClick is rebuilt only when onExpandButtonClick changes or the sentinel is
        // read. The bottom button keeps BottomExpandButtonClick in a separate slot.
        if (topExpandClickChanged || topExpandButtonClick == emptyValue) {
            topExpandButtonClick = TopExpandButtonClick(onExpandButtonClick)
            composer.F(topExpandButtonClick)
        }
        val topExpandButtonClickable =
            ComposeExtensions.clickableModifier(topExpandButtonModifier, true, topExpandButtonClick as () -> Unit)
        val boxAlignment = s1.c_2.a_2.a
        // Built from boxAlignment with false. The bottom box builds an identical policy instead of
        // reusing this value.
        val topBoxMeasurePolicy = g0.i_2.d(boxAlignment, false)
        val topCompositeKeyHash = composer.x().hashCode()
        val topLocalMap = composer.B()
        val topMaterializedModifier = androidx.compose.ui.c_2.c(topExpandButtonClickable, composer)
        val nodeFactory = s2.g_2.a_2.b_4
        // When composer.v() is null, g1.g_2.c() runs and a NullPointerException is thrown, so no
        // node is emitted and the rest of the body does not run.
        if (composer.v() == null) {
            g1.g_2.c()
            throw NullPointerException()
        }
        composer.t()
        // composer.o() chooses between composer.n(nodeFactory) and composer.C(). The same call
        // also forces the key-hash write below.
        if (composer.o()) {
            composer.n(nodeFactory)
        } else {
            composer.C()
        }
        val setMeasurePolicy = s2.g_2.a_2.f
        fp.b_2.f(composer, topBoxMeasurePolicy, setMeasurePolicy)
        val setCompositionLocals = s2.g_2.a_2.e_4
        fp.b_2.f(composer, topLocalMap, setCompositionLocals)
        val setCompositeKeyHash = s2.g_2.a_2.g
        // g0.n1_2.a is skipped only when composer.o() is false and the value read from
        // composer.h() equals topCompositeKeyHash.
        if (composer.o() || composer.h() != topCompositeKeyHash) {
            g0.n1_2.a(topCompositeKeyHash, composer, topCompositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = s2.g_2.a_2.d_4
        fp.b_2.f(composer, topMaterializedModifier, setModifier)
        val topArrowModifier = androidx.compose.foundation.layout.g_2.r(
            androidx.compose.foundation.layout.g_2.i(modifierCompanion, p3.q_2.c(composer, R.dimen._17wdp)),
            p3.q_2.c(composer, R.dimen._8wdp)
        )
        val boxScope = androidx.compose.foundation.layout.c_2.a
        val arrowAlignment = s1.c_2.a_2.e
        // The arrow's own size modifier is aligned through boxScope with arrowAlignment. The
        // bottom arrow repeats this with the same dimensions.
        val topArrowAlignedModifier = boxScope.a(topArrowModifier, arrowAlignment)
        d1.z_2.a(
            y2.c_2.a(R.drawable.ic_right_arrow_v2, composer, 0), null, topArrowAlignedModifier,
            y2.a_2.a(composer, R.color.white), composer, 48, 0
        )
        // Follows the arrow and matches the composer.t() made before the box setters; the arrow is
        // the only child emitted between them.
        composer.K()

        // Gain item
        val rewardsItemChangedForGain = composer.L(rewardsItemRef)
        var gainItemConstraints: Any? = composer.h()
        if (rewardsItemChangedForGain || gainItemConstraints == emptyValue) {
            gainItemConstraints = GainItemConstraints(rewardsItemRef)
            composer.F(gainItemConstraints)
        }
        val gainItemModifier = u3.j.e(modifierCompanion, gainItemRef, gainItemConstraints as (Any?) -> Unit)
        val gainText = cp.c_2.e(composer, R.string.holiday_events_gain)
        ItemButtonCard.render(gainItemModifier, seasonColor, gainLevel, gainText, gainBitmapImage, composer, 0)

        // Bottom expand button
        val rewardsItemChangedForBottom = composer.L(rewardsItemRef)
        var bottomExpandButtonConstraints: Any? = composer.h()
        if (rewardsItemChangedForBottom || bottomExpandButtonConstraints == emptyValue) {
            bottomExpandButtonConstraints = BottomExpandButtonConstraints(rewardsItemRef)
            composer.F(bottomExpandButtonConstraints)
        }
        // Built from the inside out: constraints, the two dimensions, botBtnAlpha.value, then
        // seasonColor with buttonShape. The top button instead wraps its alpha inside the yellow
        // background.
        val bottomExpandButtonModifier = androidx.compose.foundation.a_2.c(
            an.b_2.a(
                androidx.compose.foundation.layout.g_2.r(
                    androidx.compose.foundation.layout.g_2.i(
                        u3.j.e(
                            modifierCompanion, bottomExpandButtonRef,
                            bottomExpandButtonConstraints as (Any?) -> Unit
                        ),
                        p3.q_2.c(composer, R.dimen._110wdp)
                    ),
                    p3.q_2.c(composer, R.dimen._27wdp)
                ),
                botBtnAlpha.value
            ),
            seasonColor, buttonShape
        )
        val bottomExpandClickChanged = composer.L(onExpandButtonClick)
        var bottomExpandButtonClick: Any? = composer.h()
        if (bottomExpandClickChanged || bottomExpandButtonClick == emptyValue) {
            bottomExpandButtonClick = BottomExpandButtonClick(onExpandButtonClick)
            composer.F(bottomExpandButtonClick)
        }
        val bottomExpandButtonClickable = ComposeExtensions.clickableModifier(
            bottomExpandButtonModifier, true, bottomExpandButtonClick as () -> Unit
        )
        // Reuses boxAlignment, nodeFactory and the setter objects taken for the top box. Only the
        // measure policy, modifier, hash and local map are fresh here.
        val bottomBoxMeasurePolicy = g0.i_2.d(boxAlignment, false)
        val bottomCompositeKeyHash = composer.x().hashCode()
        val bottomLocalMap = composer.B()
        val bottomMaterializedModifier = androidx.compose.ui.c_2.c(bottomExpandButtonClickable, composer)
        if (composer.v() == null) {
            g1.g_2.c()
            throw NullPointerException()
        }
        composer.t()
        if (composer.o()) {
            composer.n(nodeFactory)
        } else {
            composer.C()
        }
        fp.b_2.f(composer, bottomBoxMeasurePolicy, setMeasurePolicy)
        fp.b_2.f(composer, bottomLocalMap, setCompositionLocals)
        if (composer.o() || composer.h() != bottomCompositeKeyHash) {
            g0.n1_2.a(bottomCompositeKeyHash, composer, bottomCompositeKeyHash, setCompositeKeyHash)
        }
        fp.b_2.f(composer, bottomMaterializedModifier, setModifier)
        val bottomArrowAlignedModifier = boxScope.a(
            androidx.compose.foundation.layout.g_2.r(
                androidx.compose.foundation.layout.g_2.i(modifierCompanion, p3.q_2.c(composer, R.dimen._17wdp)),
                p3.q_2.c(composer, R.dimen._8wdp)
            ),
            arrowAlignment
        )
        d1.z_2.a(
            y2.c_2.a(R.drawable.ic_right_arrow_v2, composer, 0), null, bottomArrowAlignedModifier,
            y2.a_2.a(composer, R.color.white), composer, 48, 0
        )
        composer.K()

        // Gain block is shown only while the bottom part has a width
        if (!p3.f_2.e(botWidth.value.a, p3.q_2.c(composer, R.dimen._0wdp))) {
            // Each branch makes exactly one composer.M call, with different keys, so the
            // composer.E() after the if always follows one M call from this choice.
            composer.M(-1934985329)
            val gainItemChanged = composer.L(gainItemRef)
            var gainBlockConstraints: Any? = composer.h()
            if (gainItemChanged || gainBlockConstraints == emptyValue) {
                gainBlockConstraints = GainBlockConstraints(gainItemRef)
                composer.F(gainBlockConstraints)
            }
            val gainBlockModifier =
                u3.j.e(modifierCompanion, gainBlockRef, gainBlockConstraints as (Any?) -> Unit)
            // The same botWidth.value.a that was just tested, so the block is only emitted with a
            // width that failed the p3.f_2.e test against _0wdp.
            val gainBlockWidth = botWidth.value.a
            val gainBlockHeight = p3.q_2.c(composer, R.dimen._110wdp)
            val currencyBitmap = seasonCurrencyBitmap
            val gainBlockData = jalriViaGainBlockData
            val shadowColor = shadowColorForEventIcon
            val blockColor = seasonColor
            val gainLvlUpChanged = composer.L(onButtonGainLvlUp)
            var gainLevelUpClick: Any? = composer.h()
            // GainLevelUpClick wraps onButtonGainLvlUp and is rebuilt only when that callback
            // changes or the sentinel is read.
            if (gainLvlUpChanged || gainLevelUpClick == emptyValue) {
                gainLevelUpClick = GainLevelUpClick(onButtonGainLvlUp)
                composer.F(gainLevelUpClick)
            }
            GainLevelBlock.render(
                gainBlockModifier, gainBlockWidth, gainBlockHeight, currencyBitmap, gainBlockData,
                shadowColor, blockColor, gainLevelUpClick as () -> Unit, composer, 0
            )
        } else {
            composer.M(-1942904000)
        }
        composer.E()

        // Unlike the slots above, OfferImageContent is built anew on every pass and passed through
        // o1.e_2.b to visibleIf together with isNeedToShowOfferImage.
        ComposeExtensions.visibleIf(
            isNeedToShowOfferImage,
            o1.e_2.b(
                -2036800358,
                OfferImageContent(scope, offerImageRef, gainItemRef, onClickPlusButton, offerImage),
                composer
            ),
            composer, 48
        )

        // Rewards list background
        val rewardsItemChangedForBackground = composer.L(rewardsItemRef)
        var rewardsListBackgroundConstraints: Any? = composer.h()
        if (rewardsItemChangedForBackground || rewardsListBackgroundConstraints == emptyValue) {
            rewardsListBackgroundConstraints = RewardsListBackgroundConstraints(rewardsItemRef)
            composer.F(rewardsListBackgroundConstraints)
        }
        // The list background is emitted whatever topWidth holds, using topWidth.value.a and
        // _118wdp. The list below uses the same width with _128wdp.
        val rewardsListBackgroundModifier = androidx.compose.foundation.layout.g_2.i(
            androidx.compose.foundation.layout.g_2.r(
                u3.j.e(
                    modifierCompanion, rewardsListBackgroundRef,
                    rewardsListBackgroundConstraints as (Any?) -> Unit
                ),
                topWidth.value.a
            ),
            p3.q_2.c(composer, R.dimen._118wdp)
        )
        a0.j1_2.a(
            y2.c_2.a(R.drawable.bg_rewards_list, composer, 0), rewardsListBackgroundModifier, null,
            q2.g_2.a_2.a, 0.0f, null, composer, 24624, 104
        )

        // Rewards list is shown only while the top part has a width
        if (!p3.f_2.e(topWidth.value.a, p3.q_2.c(composer, R.dimen._0wdp))) {
            // Mirrors the gain block choice: one composer.M call per branch, followed by the
            // composer.E() after the if.
            composer.M(-1933033693)
            val rewardsItemChangedForList = composer.L(rewardsItemRef)
            var rewardsListConstraints: Any? = composer.h()
            if (rewardsItemChangedForList || rewardsListConstraints == emptyValue) {
                rewardsListConstraints = RewardsListConstraints(rewardsItemRef)
                composer.F(rewardsListConstraints)
            }
            val rewardsListModifier = androidx.compose.foundation.layout.g_2.i(
                androidx.compose.foundation.layout.g_2.r(
                    u3.j.e(modifierCompanion, rewardsListRef, rewardsListConstraints as (Any?) -> Unit),
                    topWidth.value.a
                ),
                p3.q_2.c(composer, R.dimen._128wdp)
            )
            // Kotlin's infix or does not short-circuit, so all five checks run on every pass even
            // when an earlier one is already true. RewardsListContent captures all five of these
            // inputs.
            val rewardsListChanged = composer.m(rewardsList) or composer.m(seasonIcon) or
                composer.j(rewardLevel) or composer.L(onClickPlusButton) or composer.L(onItemClick)
            var rewardsListContent: Any? = composer.h()
            // The new content goes to composer.F() before it is assigned to the local; the result
            // is the same object as in the other slots.
            if (rewardsListChanged || rewardsListContent == emptyValue) {
                val content = RewardsListContent(
                    rewardsList, seasonIcon, rewardLevel, onClickPlusButton, onItemClick
                )
                composer.F(content)
                rewardsListContent = content
            }
            // The list content is passed as the last argument; the other optional arguments are
            // left as null or false.
            i0.d_2.b(
                rewardsListModifier, null, null, null, null, null, false, null,
                rewardsListContent as (Any?) -> Unit, composer, 0, 510
            )
        } else {
            composer.M(-1942904000)
        }
        composer.E()
        // A pass that builds the body makes three composer.M calls (the opening key and one from
        // each width choice) and three composer.E calls. This last E follows the opening M.
        composer.E()
        // composer.A(onHelpersChanged) runs only when scope.b differs from the value captured at
        // the start. For example, 4 before and 5 after triggers it, while 4 and 4 does not.
        if (scope.b != changed) {
            val onChanged = onHelpersChanged
            composer.A(onChanged)
        }
    }
}
