/*
 * Flow-row content that emits one RewardItem per reward, in list order, choosing between two forms
 * by isReceived. Received rewards get a text colour from textColorRes and no click handler. Other
 * rewards get their index, an elevation of 2.0f and a RewardClickAdapter that forwards clicks to
 * onItemClick.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.ui.Modifier
import com.norvavex.bronline.game.ui.cases.RewardItemKt
import model.CaseReward
import app.res.DimenIds

class RewardFlowRow(
    val rewards: List<CaseReward>,
    val textColorRes: Int,
    val modifier: Modifier,
    val onItemClick: (CaseReward, Int) -> Unit
) : (g0.m0_2, g1.m_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(flowRowScope: g0.m0_2, composer: g1.m_2, changed: Int) {
        // With changed equal to 16, changed and 0x11 is 16, so the test is false. When D returns
        // false, the list is not walked and w() is called instead.
        if (composer.D(changed and 1, (changed and 0x11) != 16)) {
            rewards.forEachIndexed { index, reward ->
                val isReceived = reward.isReceived
                val modifier = this.modifier
                if (isReceived) {
                    // The two branches pass different keys to M, each closed by E, and both use
                    // the 25 to 40 wdp size range.
                    composer.M(447605321)
                    val minSize = DimenIds._25wdp
                    val maxSize = DimenIds._40wdp
                    RewardItemKt.RewardItem(
                        modifier, reward, 0, 0, null, cp.c_2.e(composer, textColorRes), 0.0f, 0.0f, 0.0f,
                        0, 0, null, true, false, false, false, minSize, maxSize, null, composer, 0, 384, 323548
                    )
                    composer.E()
                } else {
                    composer.M(448196646)
                    val minSize = DimenIds._25wdp
                    val maxSize = DimenIds._40wdp
                    val elevation = 2.0f
                    val clickAction = onItemClick
                    // The adapter is rebuilt only when L(onItemClick) is true or h() gives the
                    // empty marker.
                    val clickChanged = composer.L(clickAction)
                    var remembered = composer.h()
                    if (clickChanged || remembered === g1.m_2.a_2.a) {
                        remembered = RewardClickAdapter(clickAction)
                        composer.F(remembered)
                    }
                    RewardItemKt.RewardItem(
                        modifier, reward, 0, index, null, null, 0.0f, 0.0f, elevation, 0, 0, null, true,
                        false, false, false, minSize, maxSize, remembered as (CaseReward, Int) -> Unit, composer,
                        100663296, 384, 61172
                    )
                    composer.E()
                }
            }
        } else {
            composer.w()
        }
    }
}
