/*
 * Draws the craft screen's hint overlay: a dimming box that fills its parent, then, inside the
 * caller's ConstraintLayout scope, one gradient card per hint, each tied by constrainAs to a block
 * the screen has already placed. The class itself is a composable function object. The caller
 * builds it with refs, brushes and margins and then invokes it, and nothing is drawn until that
 * call. All the refs come from the scope passed in, so invoke has to run inside that same
 * ConstraintLayout's content. The ingredients card is composed only when the element list has
 * entries.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.norvavex.bronline.R
import craftmodel.CraftElement
import app.ui.backdrop.drawCardContainer as CardContainer
import hints.ReversedCardContainer
import app.ui.backdrop.drawRoundedBackdrop as RoundedBackdrop
import androidx.compose.foundation.layout.Box as BoxLayoutHelper

class CraftHintsLayout(
    private val constraintScope: ConstraintLayoutScope,
    private val hintFilterRef: ConstrainedLayoutReference,
    private val btnFilterRef: ConstrainedLayoutReference,
    private val horizontalBrushForHint: Brush,
    private val hintCategoriesRef: ConstrainedLayoutReference,
    private val blockSortButtonsRef: ConstrainedLayoutReference,
    private val hintMenuRef: ConstrainedLayoutReference,
    private val blockAnimButtonsRef: ConstrainedLayoutReference,
    private val margin30wdp: Dp,
    private val hintMasterRef: ConstrainedLayoutReference,
    private val hintQueueRef: ConstrainedLayoutReference,
    private val margin9wdp: Dp,
    private val blockLevelRef: ConstrainedLayoutReference,
    private val verticalBrushForHint: Brush,
    private val blockQueueRef: ConstrainedLayoutReference,
    private val margin47wdp: Dp,
    private val hintStorageRef: ConstrainedLayoutReference,
    private val margin55wdp: Dp,
    private val allElements: List<CraftElement>,
    private val hintIngredientsRef: ConstrainedLayoutReference,
    private val dividerComponentsRef: ConstrainedLayoutReference,
    private val verticalBrushForHintReversed: Brush
) : @Composable () -> Unit{

    @Composable
    override fun invoke() {
        // Composed before the cards, so each card paints over this dim layer. It has no
        // constrainAs, so its own fill modifiers alone decide its size and it covers the whole
        // layout.
        BoxLayoutHelper(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(R.color.total_black_70), RectangleShape)
        )

        // constrainAs is only available in ConstraintLayoutScope, so entering the stored scope is
        // what lets the modifiers below position the cards.
        with(constraintScope){
            RoundedBackdrop(
                modifier = Modifier
                    .width(dimensionResource(R.dimen._42wdp))
                    .height(dimensionResource(R.dimen._194wdp))
                    .constrainAs(hintFilterRef){
                        // Sits right under the filter button but keeps to the parent's start edge,
                        // so it is not horizontally under the button.
                        top.linkTo(btnFilterRef.bottom)
                        start.linkTo(parent.start)
                    },
                brush = horizontalBrushForHint,
                scaleFourth = floatArrayOf(
                    0.05f,
                    0.2f
                )
            ) {
                FilterHint()
            }

            RoundedBackdrop(
                modifier = Modifier
                    .width(dimensionResource(R.dimen._64wdp))
                    .height(dimensionResource(R.dimen._194wdp))
                    .constrainAs(hintCategoriesRef){
                        // Hangs under the category list, aligned to the parent's start like the
                        // filter hint.
                        top.linkTo(blockSortButtonsRef.bottom)
                        start.linkTo(parent.start)
                    },
                brush = horizontalBrushForHint,
                scaleFourth = floatArrayOf(
                    0.05f,
                    0.2f
                )
            ) {
                CategoriesHint()
            }

            RoundedBackdrop(
                modifier = Modifier
                    .width(dimensionResource(R.dimen._42wdp))
                    .height(dimensionResource(R.dimen._196wdp))
                    .constrainAs(hintMenuRef){
                        // With both top and bottom linked, the card is placed between the craft
                        // buttons' bottom plus the 30 margin and the parent's bottom, rather than
                        // pinned to either edge.
                        top.linkTo(blockAnimButtonsRef.bottom, margin = margin30wdp)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    },
                brush = horizontalBrushForHint,
                scaleFourth = floatArrayOf(
                    0.05f,
                    0.2f
                )
            ) {
                MenuHint()
            }

            CardContainer(
                modifier = Modifier
                    .width(dimensionResource(R.dimen._64wdp))
                    .height(dimensionResource(R.dimen._195wdp))
                    .constrainAs(hintMasterRef) {
                        // Depends on where the queue hint lands. ConstraintLayout solves all
                        // constraints together, so declaring this card before hintQueueRef is
                        // allowed.
                        top.linkTo(hintQueueRef.bottom, margin = margin9wdp)
                        start.linkTo(blockLevelRef.end)
                    },
                brush = verticalBrushForHint
            ) {
                MasterHint()
            }

            CardContainer(
                modifier = Modifier
                    .width(dimensionResource(R.dimen._61wdp))
                    .height(dimensionResource(R.dimen._134wdp))
                    .constrainAs(hintQueueRef){
                        top.linkTo(parent.bottom)
                        bottom.linkTo(blockQueueRef.top)
                        start.linkTo(parent.start, margin = margin47wdp)
                    },
                brush = verticalBrushForHint
            ) {
                QueueHint()
            }

            CardContainer(
                modifier = Modifier
                    .width(dimensionResource(R.dimen._61wdp))
                    .height(dimensionResource(R.dimen._134wdp))
                    .constrainAs(hintStorageRef){
                        // Spans from the top of the recipe row to the parent's bottom, inset from
                        // the parent's end by the 55 margin.
                        top.linkTo(blockQueueRef.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end, margin = margin55wdp)
                    },
                brush = verticalBrushForHint
            ) {
                StorageHint()
            }

            // With no displayed elements, no ingredients card is composed and hintIngredientsRef
            // is left without constraints.
            if (allElements.isNotEmpty()) {
                ReversedCardContainer(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen._64wdp))
                        .height(dimensionResource(R.dimen._195wdp))
                        .constrainAs(hintIngredientsRef) {
                            bottom.linkTo(dividerComponentsRef.top)
                            end.linkTo(parent.end)
                        },
                    brush = verticalBrushForHintReversed
                ) {
                    IngredientsHint()
                }
            }
        }
    }
}
