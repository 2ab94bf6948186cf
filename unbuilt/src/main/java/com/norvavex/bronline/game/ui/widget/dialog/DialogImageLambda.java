/*
 * Defers a call to RewardCardKt.RewardCard with a title, flags, VIP level, case rarity, bitmap,
 * image flags and click callback, all captured at construction. invoke casts its first argument to
 * m_2, ignores the second, and passes f5.j.d(1) and defaultBits as the trailing flag arguments.
 */
package com.norvavex.bronline.game.ui.widget.dialog;

import android.graphics.Bitmap;

import g1.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import rarity.CaseRarity;

import account.tier.VipLevel;

public final class DialogImageLambda implements Function2 {
    public final String title;
    public final int defaultBits;
    public final Bitmap image;
    public final Function0 onClick;
    public final int flags;
    public final int imageFlags;
    public final VipLevel level;
    public final CaseRarity rarity;

    public DialogImageLambda(String title, int flags, VipLevel level, CaseRarity rarity, Bitmap image, int imageFlags, Function0 onClick, int changedBits, int defaultBits) {
        this.title = title;
        this.flags = flags;
        this.level = level;
        this.rarity = rarity;
        this.image = image;
        this.imageFlags = imageFlags;
        this.onClick = onClick;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        // This call forwards the captured level and imageFlags as given, whereas the call in
        // DialogTitleLambda passes a null level and zero image flags.
        RewardCardKt.RewardCard(this.title, this.flags, this.level, this.rarity, this.image, this.imageFlags, this.onClick, composer, f5.j.d(1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
