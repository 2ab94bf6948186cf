package com.norvavex.bronline.game.ui.craft.uiblock

import com.norvavex.bronline.game.core.extension.VisibilityExtKt
import com.norvavex.bronline.game.ui.talmetix.TalmeTixOnActionLambda
import com.norvavex.bronline.game.ui.talmetix.TalmeTixOnClickLambda
import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState
import com.norvavex.bronline.game.ui.widget.scroll.ScrollModifiersKt

/**
 * Scope-taking content block for the craft filter panel: a title, a row holding the optional
 * scroll bar and the filter list, then a row with the refresh and apply buttons.
 */
class CraftFilterContent(
    val scrollState: CarouselSaveState,
    val isScrollBarVisible: Boolean,
    val filters: List<*>,
    val onFilterClick: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onRefreshClick: kotlin.jvm.functions.Function0<Any?>,
    val onApplyClick: kotlin.jvm.functions.Function0<Any?>
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scopeArg as x.p_2
        val composer = composerArg as g1.m_2
        changedArg as Int
        val modifierCompanion = androidx.compose.ui.d_2.a_2.a
        val panelModifier = androidx.compose.foundation.a_2.c(
            androidx.compose.foundation.layout.g_2.r(
                androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0f),
                p3.q_2.c(composer, kb.e_2._288wdp)
            ),
            y2.a_2.a(composer, kb.d_2.black_gray_blue_2),
            z1.a1_2.a
        )
        val panelPolicy = g0.i_2.d(s1.c_2.a_2.a, false)
        // This hash is compared with the stored value below, so its setter runs only for a new
        // node or when the hash differs.
        val panelKeyHash = composer.x().hashCode()
        val panelLocalMap = composer.B()
        val panelMaterialized = androidx.compose.ui.c_2.c(panelModifier, composer)
        val nodeFactory = s2.g_2.a_2.b_4
        // A layout node can only be emitted with an applier present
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
        val setMeasurePolicy = s2.g_2.a_2.f
        fp.b_2.f(composer, panelPolicy, setMeasurePolicy)
        val setLocalMap = s2.g_2.a_2.e_4
        fp.b_2.f(composer, panelLocalMap, setLocalMap)
        val setCompositeKeyHash = s2.g_2.a_2.g
        if (composer.o() || composer.h() != panelKeyHash) {
            g0.n1_2.a(panelKeyHash, composer, panelKeyHash, setCompositeKeyHash)
        }
        val setModifier = s2.g_2.a_2.d_4
        fp.b_2.f(composer, panelMaterialized, setModifier)
        val titleModifier = androidx.compose.foundation.layout.f_2.g(
            modifierCompanion, p3.q_2.c(composer, kb.e_2._20wdp),
            p3.q_2.c(composer, kb.e_2._16wdp), 0.0f, 0.0f, 12
        )
        val title = cp.c_2.e(composer, kb.l_2.craft_title_filter_setting)
        val titleTextSize = kb.e_2._12wsp
        val titleColor = y2.a_2.a(composer, kb.d_2.white)
        d1.o1_2.b(
            title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            nf.f_2.D(titleTextSize, titleColor, 0, 0L, 0.0f, composer, 1572864, 60), composer, 0, 0, 65532
        )
        val listRowModifier = androidx.compose.foundation.layout.g_2.g(
            androidx.compose.foundation.layout.f_2.g(
                androidx.compose.foundation.layout.g_2.c(
                    androidx.compose.foundation.layout.f_2.g(
                        modifierCompanion,
                        0.0f, p3.q_2.c(composer, kb.e_2._37wdp), 0.0f, 0.0f, 13
                    ), 1.0f
                ), 0.0f, 0.0f, 0.0f,
                p3.q_2.c(composer, kb.e_2._68wdp), 7
            ), 1.0f
        )
        val rowArrangement = g0.d_2.a
        val verticalAlignment = s1.c_2.a_2.j
        val listRowPolicy = g0.i1_2.a(rowArrangement, verticalAlignment, composer, 0)
        val listRowKeyHash = composer.x().hashCode()
        val listRowLocalMap = composer.B()
        val listRowMaterialized = androidx.compose.ui.c_2.c(listRowModifier, composer)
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
        fp.b_2.f(composer, listRowPolicy, setMeasurePolicy)
        fp.b_2.f(composer, listRowLocalMap, setLocalMap)
        if (composer.o() || composer.h() != listRowKeyHash) {
            g0.n1_2.a(listRowKeyHash, composer, listRowKeyHash, setCompositeKeyHash)
        }
        fp.b_2.f(composer, listRowMaterialized, setModifier)
        val scrollBarBoxModifier = androidx.compose.foundation.layout.g_2.r(modifierCompanion, p3.q_2.c(composer, kb.e_2._20wdp))
        val scrollBarBoxPolicy = g0.i_2.d(s1.c_2.a_2.e, false)
        val scrollBarBoxKeyHash = composer.x().hashCode()
        val scrollBarBoxLocalMap = composer.B()
        val scrollBarBoxMaterialized = androidx.compose.ui.c_2.c(scrollBarBoxModifier, composer)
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
        fp.b_2.f(composer, scrollBarBoxPolicy, setMeasurePolicy)
        fp.b_2.f(composer, scrollBarBoxLocalMap, setLocalMap)
        if (composer.o() || composer.h() != scrollBarBoxKeyHash) {
            g0.n1_2.a(scrollBarBoxKeyHash, composer, scrollBarBoxKeyHash, setCompositeKeyHash)
        }
        fp.b_2.f(composer, scrollBarBoxMaterialized, setModifier)
        // The same state instance drives both the scroll bar and the list, so the bar follows the
        // list's scroll position.
        val listScrollState = scrollState
        // The scroll bar is composed only while isScrollBarVisible is true; kind 0 makes
        // CraftScrollOrLoaderContent draw the bar, not the loader.
        VisibilityExtKt.ShowIf(
            isScrollBarVisible,
            o1.e_2.b(1144012396, CraftScrollOrLoaderContent(listScrollState, 0), composer),
            composer,
            48
        )
        // Pairs with the t() that opened the scroll bar box. The four t() calls in this method are
        // matched by four K() calls, innermost first.
        composer.K()
        g0.f0_2.a(
            androidx.compose.foundation.layout.f_2.g(
                ScrollModifiersKt.withScrollState(modifierCompanion, listScrollState),
                0.0f, 0.0f, p3.q_2.c(composer, kb.e_2._10wdp), 0.0f, 11
            ), null, null, null, 0, 0,
            o1.e_2.b(-586490125, CraftFilterListContent(onFilterClick, filters), composer), composer, 1572864, 62
        )
        // Pairs with the t() of the list row; the buttons row below is a sibling of that row.
        composer.K()
        val buttonsRowModifier = androidx.compose.foundation.layout.f_2.g(
            androidx.compose.foundation.layout.g_2.g(modifierCompanion, 1.0f),
            0.0f, 0.0f, 0.0f, p3.q_2.c(composer, kb.e_2._16wdp), 7
        )
        val buttonsAlignment = s1.c_2.a_2.h
        val alignedButtonsRowModifier = androidx.compose.foundation.layout.c_2.a.a(buttonsRowModifier, buttonsAlignment)
        val buttonsRowPolicy = g0.i1_2.a(g0.d_2.f, verticalAlignment, composer, 6)
        val buttonsRowKeyHash = composer.x().hashCode()
        val buttonsRowLocalMap = composer.B()
        val buttonsRowMaterialized = androidx.compose.ui.c_2.c(alignedButtonsRowModifier, composer)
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
        fp.b_2.f(composer, buttonsRowPolicy, setMeasurePolicy)
        fp.b_2.f(composer, buttonsRowLocalMap, setLocalMap)
        if (composer.o() || composer.h() != buttonsRowKeyHash) {
            g0.n1_2.a(buttonsRowKeyHash, composer, buttonsRowKeyHash, setCompositeKeyHash)
        }
        fp.b_2.f(composer, buttonsRowMaterialized, setModifier)
        val refreshModifier = androidx.compose.foundation.layout.g_2.i(
            androidx.compose.foundation.layout.g_2.r(modifierCompanion, p3.q_2.c(composer, kb.e_2._95wdp)),
            p3.q_2.c(composer, kb.e_2._36wdp)
        )
        val refreshColor = kb.d_2.gray_blue
        val refreshText = cp.c_2.e(composer, kb.l_2.craft_filter_refresh)
        val refreshCallback = onRefreshClick
        // A new click wrapper is stored only if composer.L reports a changed callback or the slot
        // still holds emptyValue. Otherwise the stored instance is reused across recompositions.
        val refreshChanged = composer.L(refreshCallback)
        var refreshAction = composer.h()
        val emptyValue = g1.m_2.a_2.a
        if (refreshChanged || refreshAction === emptyValue) {
            refreshAction = TalmeTixOnClickLambda(1, refreshCallback)
            composer.F(refreshAction)
        }
        ig.l_2.a(refreshModifier, refreshColor, 0, 0, refreshText, false, 0, 0.0f, refreshAction as kotlin.jvm.functions.Function0<*>, composer, 0, 236)
        val applyModifier = androidx.compose.foundation.layout.g_2.i(
            androidx.compose.foundation.layout.g_2.r(modifierCompanion, p3.q_2.c(composer, kb.e_2._150wdp)),
            p3.q_2.c(composer, kb.e_2._36wdp)
        )
        val applyColor = kb.d_2.gray_blue
        val applyText = cp.c_2.e(composer, kb.l_2.common_apply)
        val applyCallback = onApplyClick
        // Same reuse rule as refresh, keyed on onApplyClick only.
        val applyChanged = composer.L(applyCallback)
        var applyAction = composer.h()
        if (applyChanged || applyAction === emptyValue) {
            applyAction = TalmeTixOnActionLambda(1, applyCallback)
            composer.F(applyAction)
        }
        ig.l_2.a(applyModifier, applyColor, 0, 0, applyText, false, 0, 0.0f, applyAction as kotlin.jvm.functions.Function0<*>, composer, 0, 236)
        // Pairs with the t() of the buttons row; the K() after it pairs with the panel's t().
        composer.K()
        composer.K()
        return Unit
    }
}
