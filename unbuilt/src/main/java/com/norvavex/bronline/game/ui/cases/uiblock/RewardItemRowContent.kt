/*
 * Composes one item of the reward row for a given list index. It first derives change bits for the
 * item scope and the index. Unless nothing changed, it emits a layout node whose measure policy
 * depends on the index, the parent width and the full reward list. Inside that node it places
 * CasesChoiceListBlock with the shared selection state and callbacks.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import android.graphics.Bitmap
import g1.m_2
import g1.r1_2
import i0.e_2
import rewards.CaseReward

class RewardItemRowContent(
    private val items: List<CaseReward>,
    private val parentWidth: Int,
    private val allRewards: List<CaseReward>,
    private val selectedBottomItemIndex: r1_2,
    private val isAllowedTouch: Boolean,
    private val widthOfImage: Int,
    private val heightOfImage: Int,
    private val imageDispatcher: so.w_2,
    private val onClickItem: (() -> Unit) -> Unit,
    private val getSelectedImage: (String?, (Bitmap?) -> Unit) -> Bitmap?,
) : (e_2, Int, m_2, Int) -> Unit {

    override fun invoke(scope: e_2, index: Int, composer: m_2, changed: Int) {
        // Changed-flags bitmask used to skip the item when its inputs did not change
        var dirty = changed
        // Each input owns a bit slot: 4 or 32 mean changed, 2 or 16 mean unchanged, and 0 means
        // the caller left the check to be done here.
        if ((changed and 6) == 0) {
            dirty = (if (composer.L(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.j(index)) 32 else 16)
        }
        // The body runs unless the masked bits equal 146, that is, scope and index unchanged, bit
        // 128 set and bit 0 clear.
        if (composer.D(dirty and 1, (dirty and 0x93) != 146)) {
            val item = items[index]
            val itemChanged = dirty and 0x7e
            composer.M(36001530)
            // The index counts as changed when its bits read 32, or when they are 0 or carry 0x40
            // and composer.j(index) reports a change.
            val indexChanged = (((dirty and 0x70) xor 0x30) > 32 && composer.j(index)) || (dirty and 0x30) == 32
            val policyChanged = composer.j(parentWidth) or indexChanged or composer.m(allRewards)
            var measurePolicy = composer.h()
            if (policyChanged || measurePolicy === m_2.a_2.a) {
                measurePolicy = RewardRowMeasurePolicy(index, parentWidth, allRewards)
                composer.F(measurePolicy)
            }
            val policy = measurePolicy as q2.d0_2
            val compositeKeyHash = composer.x().hashCode()
            val localMap = composer.B()
            val materialized = androidx.compose.ui.c_2.c(androidx.compose.ui.d_2.a_2.a, composer)
            val nodeFactory = s2.g_2.a_2.b_4
            if (composer.v() == null) {
                g1.g_2.c()
                throw NullPointerException()
            }
            composer.t()
            // A new node is made with nodeFactory when composer.o() is true; otherwise
            // composer.C() is called.
            if (composer.o()) {
                composer.n(nodeFactory)
            } else {
                composer.C()
            }
            fp.b_2.f(composer, policy, s2.g_2.a_2.f)
            fp.b_2.f(composer, localMap, s2.g_2.a_2.e_4)
            val setCompositeKeyHash = s2.g_2.a_2.g
            if (composer.o() || composer.h() != compositeKeyHash) {
                g0.n1_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            fp.b_2.f(composer, materialized, s2.g_2.a_2.d_4)
            // The index bits move three places up into the third parameter's slot, so index bits
            // of 32 become 256.
            CasesChoiceListBlock(
                item,
                0,
                index,
                selectedBottomItemIndex,
                isAllowedTouch,
                widthOfImage,
                heightOfImage,
                imageDispatcher,
                onClickItem,
                getSelectedImage,
                composer,
                (itemChanged shl 3) and 0x380,
            )
            // K and E close the node and the group opened above, in reverse order.
            composer.K()
            composer.E()
        } else {
            composer.w()
        }
    }

}
