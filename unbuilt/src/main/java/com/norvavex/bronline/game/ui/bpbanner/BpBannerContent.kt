/*
 * Emits a banner inside a ConstraintLayout scope: an optional close button, a title column with a
 * two-copy styled title and a body sentence, a fixed-size content column holding a header strip, a
 * dotted panel with two rich-text paragraphs and a deluxe rewards grid, a gradient button, and two
 * bitmaps. BpBannerContent is itself the (Composer, Int) -> Unit content, so the caller's
 * composition passes its composer in and each layout node is created or reused by hand through
 * that composer. Each pass resets the scope, creates six references and wires constraint lambdas
 * that are remembered per input, so they stay the same object while their inputs are equal. After
 * all nodes are emitted, the scope's helper hash is compared with the value saved at the start,
 * and onHelpersChanged is queued as a side effect when the two differ.
 */
package com.norvavex.bronline.game.ui.bpbanner

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import app.res.FontRes
import app.res.StringRes
import app.ui.buttons.CloseButton
import app.ui.buttons.GradientButton
import app.ui.theme.MontserratTextStyles
import colors.ColorUtils
import com.norvavex.bronline.game.core.extension.DimenExtensions
import com.norvavex.bronline.game.ui.widget.utils.BitmapWidget
import java.util.Locale

/**
 * Every input is a constructor property, and invoke only reads them. heightButtonGet is wrapped in
 * Dp and offsetForPerson feeds offset, so both are read as dp. offsetX goes to graphicsLayer
 * translationX, which is in pixels. halfHeightButtonGet, leftHeight, leftWidth and
 * topMarginForBtnClose reach the layout only through the constraint lambdas. seasonColor goes
 * through Color's ULong constructor, so it must hold a packed Compose colour value rather than an
 * ARGB int. For example, opaque red ARGB 0xFFFF0000 packs into the high 32 bits as
 * 0xFFFF000000000000.
 */
class BpBannerContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val showBtnClose: Boolean,
    private val topMarginForBtnClose: Float,
    private val onCloseClick: () -> Unit,
    private val halfHeightButtonGet: Float,
    private val heightButtonGet: Float,
    private val onGetClick: () -> Unit,
    private val leftHeight: Float,
    private val offsetForPerson: Float,
    private val offsetX: Float,
    private val leftWidth: Float,
    private val seasonColor: Long,
    private val title: String,
    private val brushRadial: Brush,
    private val deluxeRewards: List<*>,
    private val leftImage: Bitmap,
    private val rightImage: Bitmap
) : (Composer, Int) -> Unit {

    /**
     * Remembered values come back from the composer as Any?, so each cast to a lambda type below
     * is unchecked, and this suppression covers those casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the previous
        // output is kept and none of the nodes below are revisited. Any other bit pattern forces a
        // full pass.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This write happens on every pass that is not skipped, before the scope is reset and
            // before any child is emitted.
            contentTracker.value = Unit
            // The hash is saved before reset so it can be compared with the hash after all
            // constrainAs calls at the end of the pass.
            val previousHelpersHashCode = scope.helpersHashCode
            // This clears the references and helpers from the previous pass. Without it,
            // createRefs and the constraint registrations would add to the old set.
            scope.reset()
            composer.startReplaceGroup(-1703412103)
            // Destructuring binds the references by position. Reordering these names changes which
            // node each constraint lambda targets.
            val (titleRef, contentRef, buttonRef, leftImageRef, rightImageRef, closeRef) = scope.createRefs()
            // Both branches open a replace group with distinct keys, so toggling showBtnClose
            // swaps the close-button slots out instead of lining them up with the empty branch.
            // The single endReplaceGroup after the branch closes whichever group was opened.
            if (showBtnClose) {
                composer.startReplaceGroup(-1703446421)
                val marginChanged = composer.changed(topMarginForBtnClose)
                var closeConstraints = composer.rememberedValue()
                // The lambda is rebuilt only when the margin differs from the last pass or nothing
                // has been stored yet. For example, 12f followed by 12f reuses the same object,
                // while 12f followed by 16f creates a new one.
                if (marginChanged || closeConstraints === Composer.Empty) {
                    closeConstraints = CloseButtonConstraints(topMarginForBtnClose)
                    composer.updateRememberedValue(closeConstraints)
                }
                val closeModifier = with(scope) {
                    // constrainAs registers the remembered lambda for closeRef on the shared
                    // scope, which is why the scope's helper hash can change during this pass.
                    Modifier.constrainAs(closeRef, closeConstraints as ConstrainScope.() -> Unit)
                }
                val closeGradient = ColorUtils.color(1.0F, 0.5F)
                val closeClickChanged = composer.changed(onCloseClick)
                var closeClick = composer.rememberedValue()
                if (closeClickChanged || closeClick === Composer.Empty) {
                    closeClick = CloseClickAction(onCloseClick)
                    composer.updateRememberedValue(closeClick)
                }
                // The button appears only when showBtnClose is true. Its click is a remembered
                // CloseClickAction around onCloseClick, rebuilt only when that callback changes.
                CloseButton.showCloseButton(
                    closeModifier,
                    DrawableRes.ic_close_gradient_gray,
                    closeGradient,
                    closeClick as () -> Unit,
                    composer,
                    0,
                    0
                )
            } else {
                composer.startReplaceGroup(-1712683956)
            }
            composer.endReplaceGroup()

            // Title column
            val titleChanged = composer.changed(contentRef) or composer.changed(halfHeightButtonGet)
            // Kotlin's or is an infix function, not a short circuit, so both changed calls always
            // run. Each call uses a slot, and writing || instead would skip the second call
            // whenever the first is true, shifting the slots read on later passes.
            var titleConstraints = composer.rememberedValue()
            if (titleChanged || titleConstraints === Composer.Empty) {
                // The title's constraints take contentRef before contentRef has its own
                // constraints in this pass. This works because the scope collects all constraints
                // before measuring.
                titleConstraints = GetButtonConstraints(contentRef, halfHeightButtonGet)
                composer.updateRememberedValue(titleConstraints)
            }
            val titleModifier = with(scope) {
                Modifier.constrainAs(titleRef, titleConstraints as ConstrainScope.() -> Unit)
            }
            // Children stack from the top and are centred horizontally.
            val titleColumnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
            val titleColumnKeyHash = composer.compositeKeyHashCode.hashCode()
            val titleColumnLocals = composer.currentCompositionLocalMap
            val titleColumnMaterialized = androidx.compose.ui.c_2.c(titleModifier, composer)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // A new layout node is created only while inserting. On recomposition the existing
            // node at this position is reused and the setters below update it, and every node in
            // this method follows the same sequence.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(titleColumnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(titleColumnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            // The key hash is pushed into the node only when inserting or when it differs from the
            // remembered value, so unchanged passes skip that node update.
            if (composer.inserting || composer.rememberedValue() != titleColumnKeyHash) {
                composer.updateRememberedValue(titleColumnKeyHash)
                composer.apply(titleColumnKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(titleColumnMaterialized, ComposeUiNode.SetModifier)

            // Title box: the coloured title drawn over its outline copy
            val titleBoxModifier = Modifier.padding(top = p3.q_2.c(composer, DimenIds._15wdp))
            // TopStart alignment without propagated minimum constraints puts both title copies at
            // the same top-left origin. They overlap exactly, apart from their shadow offsets.
            val titleBoxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val titleBoxKeyHash = composer.compositeKeyHashCode.hashCode()
            val titleBoxLocals = composer.currentCompositionLocalMap
            val titleBoxMaterialized = androidx.compose.ui.c_2.c(titleBoxModifier, composer)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // This box is opened inside the title column, so it becomes the column's first child,
            // and it stays open until after the second title copy.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(titleBoxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(titleBoxLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != titleBoxKeyHash) {
                composer.updateRememberedValue(titleBoxKeyHash)
                composer.apply(titleBoxKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(titleBoxMaterialized, ComposeUiNode.SetModifier)
            // Shadow offsets are packed as the raw float bits of (x, y) in one Long
            val titleShadowX = DimenExtensions.toPx(p3.q_2.c(composer, DimenIds._3wdp), composer)
            // Worked example: if toPx yields 6f, the high 32 bits hold the bits of 6f and the low
            // 32 bits are 0, because 0.0F's raw bits are 0. The shadow therefore shifts along x
            // only.
            val titleShadowOffset =
                (titleShadowX.toRawBits().toLong() shl 32) or (0.0F.toRawBits().toLong() and 0xffffffffL)
            val titleStyle = MontserratTextStyles.boldCustomSize(
                DimenIds._34wsp,
                seasonColor,
                titleShadowOffset,
                0.0F,
                composer,
                38
            )
            // The same title string is emitted twice with different styles. This first copy
            // carries seasonColor and the x-only shadow.
            d1.o1_2.b(title, null, 0L, 0L, h3.w_2(1), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65518)
            val outlineShadowY = DimenExtensions.toPx(p3.q_2.c(composer, DimenIds._3wdp), composer)
            // The second style swaps the axes, with x at 0 and y holding the converted _3wdp
            // value. It passes a colour of 0L, plus a pixel value from _2wdp as its fourth
            // argument.
            val outlineStyle = MontserratTextStyles.boldCustomSize(
                DimenIds._34wsp,
                0L,
                (0.0F.toRawBits().toLong() shl 32) or (outlineShadowY.toRawBits().toLong() and 0xffffffffL),
                DimenExtensions.toPx(p3.q_2.c(composer, DimenIds._2wdp), composer),
                composer,
                14
            )
            d1.o1_2.b(title, null, 0L, 0L, h3.w_2(1), 0L, null, null, 0L, 0, false, 0, 0, outlineStyle, composer, 0, 0, 65518)
            // This closes the title box, so the body sentence below becomes the title column's
            // second child.
            composer.endNode()

            // The body sentence is built in its own replace group, with an inner group around the
            // styled middle segment.
            composer.startReplaceGroup(-1079467927)
            val bodyBuilder = AnnotatedString.Builder()
            bodyBuilder.append(cp.c_2.e(composer, StringRes.banner_body_text_1_1))
            composer.startReplaceGroup(-1079464962)
            val seasonFontFamily = d8.c_2.a(en.k_2.a(FontRes.montserrat_black))
            // pushStyle returns the index of the pushed style, and pop(index) removes that style
            // and any pushed after it. The span therefore covers exactly the text appended in
            // between.
            val seasonStyleIndex = bodyBuilder.pushStyle(
                SpanStyle(color = Color(seasonColor.toULong()), fontFamily = seasonFontFamily)
            )
            // try/finally keeps the style stack balanced even if fetching the string throws, so
            // the season style can never stay open over the third segment.
            try {
                bodyBuilder.append(cp.c_2.e(composer, StringRes.banner_body_text_1_2))
            } finally {
                bodyBuilder.pop(seasonStyleIndex)
            }
            composer.endReplaceGroup()
            bodyBuilder.append(cp.c_2.e(composer, StringRes.banner_body_text_1_3))
            // This freezes three segments: plain text, the season-coloured black-weight segment,
            // and plain text again.
            val bodyText = bodyBuilder.toAnnotatedString()
            composer.endReplaceGroup()
            // Both halves hold 2.0F, whose raw bits are 0x40000000, so the packed value is
            // 0x4000000040000000, a shift of 2 on each axis. Unlike the title shadows, this offset
            // is a literal and is not converted from a dimension.
            val bodyShadowOffset =
                (2.0F.toRawBits().toLong() and 0xffffffffL) or (2.0F.toRawBits().toLong() shl 32)
            d1.o1_2.c(
                bodyText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                MontserratTextStyles.bold13Alt(DimenIds._10wsp, 0L, 0, bodyShadowOffset, 0.0F, composer, 199680, 22),
                composer, 0, 0, 131070
            )
            // This closes the title column that was constrained to titleRef.
            composer.endNode()

            // Content column
            val contentSizeModifier = Modifier
                .height(p3.q_2.c(composer, DimenIds._248wdp))
                .width(p3.q_2.c(composer, DimenIds._470wdp))
            // Only halfHeightButtonGet feeds the content constraints, so only a change in it
            // rebuilds the lambda.
            val contentChanged = composer.changed(halfHeightButtonGet)
            var contentConstraints = composer.rememberedValue()
            if (contentChanged || contentConstraints === Composer.Empty) {
                contentConstraints = HalfButtonConstraints(halfHeightButtonGet)
                composer.updateRememberedValue(contentConstraints)
            }
            // Height and width are applied before constrainAs, and the column lays its children
            // out inside that fixed size.
            val contentModifier = with(scope) {
                contentSizeModifier.constrainAs(contentRef, contentConstraints as ConstrainScope.() -> Unit)
            }
            val contentColumnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
            val contentColumnKeyHash = composer.compositeKeyHashCode.hashCode()
            val contentColumnLocals = composer.currentCompositionLocalMap
            val contentColumnMaterialized = androidx.compose.ui.c_2.c(contentModifier, composer)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // The content column stays open until the last of the three consecutive endNode calls
            // after the rewards grid. The header strip and the dotted box are its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(contentColumnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(contentColumnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != contentColumnKeyHash) {
                composer.updateRememberedValue(contentColumnKeyHash)
                composer.apply(contentColumnKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(contentColumnMaterialized, ComposeUiNode.SetModifier)

            // Header strip with the new season caption
            val headerModifier = Modifier
                .fillMaxWidth()
                .height(p3.q_2.c(composer, DimenIds._47wdp))
                .background(brushRadial)
            // Center alignment puts the caption in the middle of the strip, which is filled with
            // brushRadial across the full width.
            val headerPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val headerKeyHash = composer.compositeKeyHashCode.hashCode()
            val headerLocals = composer.currentCompositionLocalMap
            val headerMaterialized = androidx.compose.ui.c_2.c(headerModifier, composer)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(headerPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(headerLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                composer.updateRememberedValue(headerKeyHash)
                composer.apply(headerKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(headerMaterialized, ComposeUiNode.SetModifier)
            d1.o1_2.b(
                cp.c_2.e(composer, StringRes.banner_new_season), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                MontserratTextStyles.extraBoldStyle(DimenIds._24wsp, 58, 0L, composer),
                composer, 0, 0, 65534
            )
            // This closes only the header, so the dotted box below becomes the content column's
            // second child.
            composer.endNode()

            // Dotted background box
            val dotsSizeModifier = Modifier
                .fillMaxWidth()
                .height(p3.q_2.c(composer, DimenIds._201wdp))
            val dotsPainter = y2.c_2.a(DrawableRes.bg_black_pass_dots, composer, 0)
            val dotsTintColor = y2.a_2.a(composer, ColorRes.total_black_70)
            // With SrcOver, the tint colour is composited over each pixel of the drawable,
            // darkening it rather than replacing its colours.
            val dotsTint = BlendModeColorFilter(dotsTintColor, BlendMode.SrcOver)
            // FillBounds stretches the drawable to the box's full width and fixed height, ignoring
            // the drawable's aspect ratio.
            val dotsModifier = dotsSizeModifier.paint(
                dotsPainter,
                contentScale = ContentScale.FillBounds,
                colorFilter = dotsTint
            )
            val dotsPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val dotsKeyHash = composer.compositeKeyHashCode.hashCode()
            val dotsLocals = composer.currentCompositionLocalMap
            val dotsMaterialized = androidx.compose.ui.c_2.c(dotsModifier, composer)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // The dotted box stays open, so the body column and everything up to the rewards grid
            // are laid out inside it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(dotsPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(dotsLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != dotsKeyHash) {
                composer.updateRememberedValue(dotsKeyHash)
                composer.apply(dotsKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(dotsMaterialized, ComposeUiNode.SetModifier)

            // Column with the body texts and the rewards grid
            val bodyColumnModifier = Modifier.fillMaxWidth()
            val bodyColumnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
            val bodyColumnKeyHash = composer.compositeKeyHashCode.hashCode()
            val bodyColumnLocals = composer.currentCompositionLocalMap
            val bodyColumnMaterialized = androidx.compose.ui.c_2.c(bodyColumnModifier, composer)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // This column stacks the rewards paragraph, the deluxe paragraph and the grid, each
            // centred horizontally.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(bodyColumnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(bodyColumnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != bodyColumnKeyHash) {
                composer.updateRememberedValue(bodyColumnKeyHash)
                composer.apply(bodyColumnKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(bodyColumnMaterialized, ComposeUiNode.SetModifier)

            val rewardsTextModifier = Modifier.padding(top = p3.q_2.c(composer, DimenIds._5wdp))
            composer.startReplaceGroup(1742894277)
            val rewardsBuilder = AnnotatedString.Builder()
            // Locale.ROOT makes uppercasing independent of the device locale. The same value is
            // reused for the button caption.
            val locale = Locale.ROOT
            // Each segment is uppercased before it is appended, so span bounds come from the
            // uppercased lengths. Because of this, spans stay aligned even when uppercasing
            // lengthens text, for example ß becoming SS.
            rewardsBuilder.append(cp.c_2.e(composer, StringRes.banner_body_text_2_1).uppercase(locale))
            composer.startReplaceGroup(1742897224)
            val firstAccentColor = y2.a_2.a(composer, ColorRes.yellow)
            val firstAccentFamily = d8.c_2.a(en.k_2.a(FontRes.montserrat_bold))
            // Segments 2_2 and 2_4 get the yellow bold style, while 2_1, 2_3 and 2_5 keep the base
            // style.
            val firstAccentIndex = rewardsBuilder.pushStyle(
                SpanStyle(color = firstAccentColor, fontFamily = firstAccentFamily)
            )
            try {
                rewardsBuilder.append(cp.c_2.e(composer, StringRes.banner_body_text_2_2).uppercase(locale))
            } finally {
                rewardsBuilder.pop(firstAccentIndex)
            }
            composer.endReplaceGroup()
            rewardsBuilder.append(cp.c_2.e(composer, StringRes.banner_body_text_2_3).uppercase(locale))
            composer.startReplaceGroup(1742909320)
            // The colour and font are looked up again for the second accent rather than reused,
            // each inside its own replace group.
            val secondAccentColor = y2.a_2.a(composer, ColorRes.yellow)
            val secondAccentFamily = d8.c_2.a(en.k_2.a(FontRes.montserrat_bold))
            val secondAccentIndex = rewardsBuilder.pushStyle(
                SpanStyle(color = secondAccentColor, fontFamily = secondAccentFamily)
            )
            try {
                rewardsBuilder.append(cp.c_2.e(composer, StringRes.banner_body_text_2_4).uppercase(locale))
            } finally {
                rewardsBuilder.pop(secondAccentIndex)
            }
            composer.endReplaceGroup()
            rewardsBuilder.append(cp.c_2.e(composer, StringRes.banner_body_text_2_5).uppercase(locale))
            val rewardsText = rewardsBuilder.toAnnotatedString()
            composer.endReplaceGroup()
            // The rewards paragraph takes rewardsTextModifier, so its top padding comes from
            // _5wdp.
            d1.o1_2.c(
                rewardsText, rewardsTextModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                MontserratTextStyles.mediumCustomStyle(
                    DimenIds._10wsp,
                    0L,
                    3,
                    0L,
                    p3.q_2.f(4294967296L, p3.q_2.c(composer, DimenIds._15wsp)),
                    composer,
                    1572864,
                    26
                ),
                composer, 0, 0, 131068
            )

            val deluxeTextModifier = Modifier.padding(top = p3.q_2.c(composer, DimenIds._10wdp))
            composer.startReplaceGroup(468006066)
            val deluxeBuilder = AnnotatedString.Builder()
            composer.startReplaceGroup(468006733)
            val semiBoldFamily = d8.c_2.a(en.k_2.a(FontRes.montserrat_semi_bold))
            // The first deluxe segment sets only a font family, so its colour comes from the base
            // text style passed with it.
            val semiBoldIndex = deluxeBuilder.pushStyle(SpanStyle(fontFamily = semiBoldFamily))
            try {
                deluxeBuilder.append(cp.c_2.e(composer, StringRes.banner_body_text_3_1))
            } finally {
                deluxeBuilder.pop(semiBoldIndex)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(468014213)
            val deluxeAccentColor = y2.a_2.a(composer, ColorRes.yellow)
            val deluxeAccentFamily = d8.c_2.a(en.k_2.a(FontRes.montserrat_black))
            // Only the second deluxe segment is recoloured, using yellow with the black-weight
            // font.
            val deluxeAccentIndex = deluxeBuilder.pushStyle(
                SpanStyle(color = deluxeAccentColor, fontFamily = deluxeAccentFamily)
            )
            try {
                deluxeBuilder.append(cp.c_2.e(composer, StringRes.banner_body_text_3_2))
            } finally {
                deluxeBuilder.pop(deluxeAccentIndex)
            }
            composer.endReplaceGroup()
            val deluxeText = deluxeBuilder.toAnnotatedString()
            composer.endReplaceGroup()
            d1.o1_2.c(
                d3.f_2.c(deluxeText), deluxeTextModifier, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, null,
                MontserratTextStyles.regularStyle(DimenIds._12wsp, 0, composer, 30),
                composer, 0, 3072, 122876
            )

            // Deluxe rewards grid
            val rewardsTopPadding = p3.q_2.c(composer, DimenIds._8wdp)
            // The grid is inset by _20wdp on both sides and _8wdp on top, with its height fixed at
            // _100wdp.
            val rewardsGridModifier = Modifier
                .padding(
                    start = p3.q_2.c(composer, DimenIds._20wdp),
                    top = rewardsTopPadding,
                    end = p3.q_2.c(composer, DimenIds._20wdp)
                )
                .height(p3.q_2.c(composer, DimenIds._100wdp))
            // This value is derived from the reward count alone, so two lists of the same size
            // yield the same value. The elements themselves reach the grid only through
            // rewardsContent.
            val rewardsCells = l0.l0_2.a_2(deluxeRewards.size)
            // changedInstance compares by identity. A new list with equal contents still rebuilds
            // the builder, while mutating the same list in place does not.
            val rewardsChanged = composer.changedInstance(deluxeRewards)
            var rewardsContent = composer.rememberedValue()
            if (rewardsChanged || rewardsContent === Composer.Empty) {
                rewardsContent = RewardGridBuilder(deluxeRewards)
                composer.updateRememberedValue(rewardsContent)
            }
            l0.d_2.a(
                rewardsCells, rewardsGridModifier, null, null, 0.0F, null, null, false, null,
                rewardsContent as Function1<*, *>, composer, 0
            )
            // The three endNode calls close, in order, the body column, the dotted box and the
            // content column. The nesting depends on this count matching the three nodes opened
            // above.
            composer.endNode()
            composer.endNode()
            composer.endNode()

            // Get button
            val buttonChanged = composer.changed(contentRef)
            var buttonConstraints = composer.rememberedValue()
            if (buttonChanged || buttonConstraints === Composer.Empty) {
                // The button's constraints depend only on contentRef, so only a new reference
                // rebuilds them.
                buttonConstraints = ContentBlockConstraints(contentRef)
                composer.updateRememberedValue(buttonConstraints)
            }
            // constrainAs comes first, followed by the height from heightButtonGet read as dp and
            // the fixed _214wdp width.
            val buttonModifier = with(scope) {
                Modifier.constrainAs(buttonRef, buttonConstraints as ConstrainScope.() -> Unit)
            }
                .height(Dp(heightButtonGet))
                .width(p3.q_2.c(composer, DimenIds._214wdp))
            val buttonText = cp.c_2.e(composer, StringRes.banner_button_show_prices).uppercase(locale)
            val buttonTextStyle = MontserratTextStyles.bold13Alt(DimenIds._14wsp, 0L, 0, 0L, 0.0F, composer, 196608, 30)
            val buttonRed = y2.a_2.a(composer, ColorRes.red)
            val buttonBlack = y2.a_2.a(composer, ColorRes.total_black)
            val buttonColors = listOf(buttonRed, buttonBlack)
            // Brush radii are in pixels, so the dimension is converted first. With no center
            // given, the gradient centres on the area it fills, running from red at the middle to
            // black at the radius.
            val buttonRadius = DimenExtensions.toPx(p3.q_2.c(composer, DimenIds._150wdp), composer)
            val buttonBrush = Brush.radialGradient(buttonColors, radius = buttonRadius)
            val getClickChanged = composer.changed(onGetClick)
            var getClick = composer.rememberedValue()
            // The remembered GetClickAction wraps onGetClick and is rebuilt only when that
            // callback changes.
            if (getClickChanged || getClick === Composer.Empty) {
                getClick = GetClickAction(onGetClick)
                composer.updateRememberedValue(getClick)
            }
            GradientButton.showGradientButton(
                buttonModifier, null, buttonText, buttonTextStyle, 0.0F, 0, null, null, 0.0F, 0L, 0.0F,
                buttonBrush, null, null, 0.0F, 0.0F, false, false, null, false, false, false, null,
                getClick as () -> Unit, composer, 0, 0, 0, 16773106
            )

            // Left person image
            val leftChanged = composer.changed(contentRef) or composer.changed(leftHeight)
            var leftConstraints = composer.rememberedValue()
            if (leftChanged || leftConstraints === Composer.Empty) {
                // The left bitmap is placed by LeftHeightConstraints from contentRef and
                // leftHeight, and both changed calls always run.
                leftConstraints = LeftHeightConstraints(contentRef, leftHeight)
                composer.updateRememberedValue(leftConstraints)
            }
            val leftConstrained = with(scope) {
                Modifier.constrainAs(leftImageRef, leftConstraints as ConstrainScope.() -> Unit)
            }
            // Negating the offset on both axes moves the left bitmap up and to the left. For
            // example, offsetForPerson 20 gives (-20dp, -20dp).
            val leftOffset = -offsetForPerson
            // offset takes dp, while graphicsLayer translationX takes pixels, so offsetX is not
            // scaled by density. The translation moves the drawn layer without changing where the
            // constraint layout places the node.
            val leftModifier = leftConstrained
                .offset(Dp(leftOffset), Dp(leftOffset))
                .graphicsLayer(translationX = offsetX)
            val leftPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val leftKeyHash = composer.compositeKeyHashCode.hashCode()
            val leftLocals = composer.currentCompositionLocalMap
            val leftMaterialized = androidx.compose.ui.c_2.c(leftModifier, composer)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(leftPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(leftLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != leftKeyHash) {
                composer.updateRememberedValue(leftKeyHash)
                composer.apply(leftKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(leftMaterialized, ComposeUiNode.SetModifier)
            // The bitmap is requested with ContentScale.FillHeight inside a TopStart box.
            BitmapWidget.showBitmap(leftImage, null, ContentScale.FillHeight, null, composer, 3072, 118)
            composer.endNode()

            // Right person image
            val rightChanged =
                composer.changed(contentRef) or composer.changed(leftHeight) or composer.changed(leftWidth)
            var rightConstraints = composer.rememberedValue()
            if (rightChanged || rightConstraints === Composer.Empty) {
                // The right bitmap's constraints also take leftHeight and leftWidth, so a change
                // in any of the three inputs rebuilds them.
                rightConstraints = LeftBlockConstraints(contentRef, leftHeight, leftWidth)
                composer.updateRememberedValue(rightConstraints)
            }
            val rightConstrained = with(scope) {
                Modifier.constrainAs(rightImageRef, rightConstraints as ConstrainScope.() -> Unit)
            }
            // The right bitmap moves right and up: offsetForPerson 20 gives (20dp, -20dp),
            // mirroring the left one horizontally. Both bitmaps share the same offsetX
            // translation, so they slide together.
            val rightOffset = offsetForPerson
            val rightModifier = rightConstrained
                .offset(Dp(rightOffset), Dp(-rightOffset))
                .graphicsLayer(translationX = offsetX)
            val rightPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val rightKeyHash = composer.compositeKeyHashCode.hashCode()
            val rightLocals = composer.currentCompositionLocalMap
            val rightMaterialized = androidx.compose.ui.c_2.c(rightModifier, composer)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rightPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rightLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != rightKeyHash) {
                composer.updateRememberedValue(rightKeyHash)
                composer.apply(rightKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rightMaterialized, ComposeUiNode.SetModifier)
            BitmapWidget.showBitmap(rightImage, null, ContentScale.FillHeight, null, composer, 3072, 118)
            composer.endNode()
            // This closes the replace group opened before createRefs.
            composer.endReplaceGroup()
            // Notify the layout when the helper set changed during this composition
            if (scope.helpersHashCode != previousHelpersHashCode) {
                // recordSideEffect defers onHelpersChanged until the composition's changes are
                // applied, so it never runs mid-composition. When the hash is unchanged, nothing
                // is queued.
                composer.recordSideEffect(onHelpersChanged)
            }
        }
    }
}
