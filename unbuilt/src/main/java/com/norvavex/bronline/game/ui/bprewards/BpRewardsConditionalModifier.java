/*
 * Zero-argument factory that returns the reward item's modifier. When enabled is true, the
 * modifier is extended through androidx.compose.foundation.a_2.b and then a0.w_2.c. Otherwise the
 * original modifier is returned unchanged.
 */
package com.norvavex.bronline.game.ui.bprewards;

public final class BpRewardsConditionalModifier implements kotlin.jvm.functions.Function0 {
    public final a0.e0_2 $clickState;
    public final boolean $enabled;
    public final z1.r0_2 $interactionSource;
    public final androidx.compose.ui.d_2 $this_rewardClickable;
    public final o0.e_2 $indication;

    public BpRewardsConditionalModifier(boolean z, androidx.compose.ui.d_2 modifier, z1.r0_2 interactionSource, o0.e_2 indication, a0.e0_2 clickState) {
        this.$enabled = z;
        this.$this_rewardClickable = modifier;
        this.$interactionSource = interactionSource;
        this.$indication = indication;
        this.$clickState = clickState;
    }

    @Override
    public final Object invoke() {
        if (this.$enabled) {
            // The interaction source and indication are applied first. The result is then passed
            // to a0.w_2.c with clickState's a and b fields and the same indication, so swapping
            // these two steps changes how the modifiers nest.
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.a_2.b(this.$this_rewardClickable, this.$interactionSource, this.$indication, 4);
            return a0.w_2.c(this.$clickState.a, modifier, this.$clickState.b, this.$indication);
        }
        return this.$this_rewardClickable;
    }
}
