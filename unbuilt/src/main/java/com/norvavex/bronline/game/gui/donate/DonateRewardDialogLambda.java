/*
 * Compose content lambda that renders one RewardCard for a DonateReward. Title, gift, bitmap and
 * VIP level come from the reward, and the card position comes from the constructor's index. The
 * card's action is a DonateRewardActionLambda tied to the same reward and fragment.
 */
package com.norvavex.bronline.game.gui.donate;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import com.norvavex.bronline.game.ui.widget.dialog.RewardCardKt;

import donation.DonateReward;
import gift.RewardGift;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import account.tier.VipLevel;

public final class DonateRewardDialogLambda implements Function2 {
    public final DonateReward reward;
    public final int index;
    public final GUIDonate fragment;

    public DonateRewardDialogLambda(DonateReward reward, int index, GUIDonate fragment) {
        this.reward = reward;
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changed = (Integer) o2;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            DonateReward reward = this.reward;
            String rewardTitle = reward.getTitle();
            RewardGift rewardGift = reward.getGift();
            Bitmap rewardBitmap = reward.getBitmap();
            VipLevel vipLevel = reward.getVipLevel();
            boolean rewardChanged = composer.m(reward);
            GUIDonate fragment = this.fragment;
            // The bitwise | makes the fragment check run even when the reward check already
            // returned true; a new action is built when either reports true or the held value
            // equals Composer.Companion.a.
            boolean invalid = rewardChanged | composer.m(fragment);
            Object action = composer.h();
            if (invalid || action == Composer.Companion.a) {
                action = new DonateRewardActionLambda(reward, fragment);
                composer.F(action);
            }
            Function0 onAction = (Function0) action;
            // Tapping the card runs DonateRewardActionLambda, which refreshes prizes and, for a
            // state-4 reward, also fetches TalmeTix task data.
            RewardCardKt.RewardCard(rewardTitle, index, vipLevel, rewardGift, rewardBitmap, 0, onAction, composer, 0, 32);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
