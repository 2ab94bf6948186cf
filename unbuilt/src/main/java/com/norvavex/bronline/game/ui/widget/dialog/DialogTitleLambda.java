/*
 * Composes a reward card for a bonus reward when composer.D accepts the bits derived from the
 * second argument, and otherwise calls w. It picks a title, takes the rarity and image from the
 * reward, and keeps one click action across calls. It then calls RewardCardKt.RewardCard with no
 * VIP level.
 */
package com.norvavex.bronline.game.ui.widget.dialog;

import android.graphics.Bitmap;

import bonus.BonusReward;

import com.norvavex.bronline.game.ui.bprewards.BpRewardsDelegateAction;

import g1.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import rarity.CaseRarity;

public final class DialogTitleLambda implements Function2 {
    public final int flags;
    public final BonusReward source;
    public final Function0 onClose;

    public DialogTitleLambda(BonusReward source, int flags, Function0 onClose) {
        this.source = source;
        this.flags = flags;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        int changed = ((Integer) p2).intValue();
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            BonusReward bonusReward = this.source;
            String displayName = bonusReward.getDisplayName();
            // getDisplayName must not return null, because its length is read directly. When the
            // display name has length 0, the plain name from getName is used instead.
            if (displayName.length() == 0) {
                displayName = bonusReward.getName();
            }
            String title = displayName;
            CaseRarity rarity = bonusReward.getRarity();
            Bitmap image = bonusReward.getImage();
            Function0 function0 = this.onClose;
            boolean closeChanged = composer.L(function0);
            Object remembered = composer.h();
            // rebuild the click action only when the close callback changes
            if (closeChanged || remembered == m_2.a_2.a) {
                remembered = new BpRewardsDelegateAction(1, function0);
                composer.F(remembered);
            }
            RewardCardKt.RewardCard(title, this.flags, null, rarity, image, 0, (Function0) remembered, composer, 0, 36);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
