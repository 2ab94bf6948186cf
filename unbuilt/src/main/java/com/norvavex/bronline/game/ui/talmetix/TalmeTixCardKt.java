/*
 * Draws a rounded card for one item: TalmeTixCard unpacks a DonateItemModel and passes its index,
 * description, logo and width to TalmeTixCardContent, which sizes the card from dimension
 * resources and hands the inner layout to TalmeTixCardContentTwo. Both functions build an int of
 * per-argument bits, give a test on it to D, and then set field d of the non-null result of X() to
 * an object that can call the same function again.
 */
package com.norvavex.bronline.game.ui.talmetix;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.norvavex.bronline.R;
import com.norvavex.bronline.game.core.utils.BitmapLoader;

import d1.k1_2;

import donate.DonateItemModel;

import g1.t2_2;

public final class TalmeTixCardKt {
    /**
     * Draws one card from a DonateItemModel by passing its index, description and logo to
     * TalmeTixCardContent.
     */
    public static final void TalmeTixCard(Modifier modifier, DonateItemModel model, float width, g1.m_2 composer, int flags) {
        g1.o_2 restartComposer = composer.r(-532770196);
        // model adds 32 when m(model) returns true and 16 otherwise, width adds 256 or 128 the
        // same way from i(width), and the constant 6 always fills the modifier bits.
        int dirty = flags | 6 | (restartComposer.m(model) ? 32 : 16) | (restartComposer.i(width) ? 256 : 128);
        // 0x93 is 147 and 146 is 0x92; since the 6 always sets the value-2 bit, the second
        // argument is false only when m and i both returned false and flags has its value-1 bit
        // clear.
        if (restartComposer.D(dirty & 1, (dirty & 0x93) != 146)) {
            restartComposer.w0();
            if ((flags & 1) != 0 && !restartComposer.d0()) {
                restartComposer.w();
            } else {
                modifier = Modifier.Companion;
            }
            Modifier modifier2 = modifier;
            restartComposer.W();
            // The shift by 6 moves width's bits 128 and 256 to 8192 and 16384, which is width's
            // slot in TalmeTixCardContent. The value 6 fills the modifier slot, so index,
            // description and logo are tested there.
            TalmeTixCardContent(modifier2, model.getIndex(), model.getDescription(), model.getLogo(), width, restartComposer, 6 | 0xe000 & dirty << 6);
            // Writing modifier2 back makes the callback below capture the modifier this call used
            // rather than the one passed in.
            modifier = modifier2;
        } else {
            restartComposer.w();
        }
        t2_2 endRestartGroup = restartComposer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TalmeTixItemCard(modifier, model, width, flags);
        }
    }

    public static final void TalmeTixCardContent(Modifier modifier, int index, String description, Bitmap logo, float width, g1.m_2 composer, int flags) {
        Bitmap currentLogo = logo;
        g1.o_2 restartComposer = composer.r(-1792674345);
        int dirty;
        // A slot is tested only when the caller left both of its bits zero; any nonzero caller
        // bits in a slot, such as the 6 for the modifier, are kept and the test is skipped.
        if ((flags & 6) == 0) {
            dirty = (restartComposer.L(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= restartComposer.j(index) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= restartComposer.L(description) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= restartComposer.m(logo) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= restartComposer.i(width) ? 16384 : 8192;
        }
        // 0x2493 is 9363 and 9362 lacks only the value-1 bit, so the second argument is false only
        // when each slot has its lower bit set (2, 16, 128, 1024, 8192) and the value-1 bit of
        // dirty is clear.
        if (restartComposer.D(dirty & 1, (dirty & 0x2493) != 9362)) {
            restartComposer.w0();
            if ((flags & 1) != 0 && !restartComposer.d0()) {
                restartComposer.w();
            }
            restartComposer.W();
            Context context = (Context) restartComposer.g(AndroidCompositionLocals_androidKt.b_4);
            // Falls back to the bundled logo when no image was supplied.
            Bitmap logo2 = logo == null
                    ? BitmapLoader.loadBitmapFromVector(R.drawable.img_logo_br_big, context) : currentLogo;
            float padding = p3.q_2.c(restartComposer, R.dimen._2sdp);
            float cardHeight = p3.q_2.c(restartComposer, R.dimen._101sdp);
            float cornerSize = p3.q_2.c(restartComposer, R.dimen._8sdp);
            float spacing = p3.q_2.c(restartComposer, R.dimen._1sdp);
            float labelHeight = p3.q_2.c(restartComposer, R.dimen._14sdp);
            float labelSpacing = p3.q_2.c(restartComposer, R.dimen._1sdp);
            float contentWidth = width - p3.q_2.c(restartComposer, R.dimen._8sdp);
            float textWidth = width - p3.q_2.c(restartComposer, R.dimen._18sdp);
            k1_2.a(androidx.compose.foundation.layout.g_2.p(androidx.compose.foundation.layout.f_2.g(modifier, padding, padding, 0.0F,
                    0.0F, 12), width - padding, cardHeight), o0.f_2.a(cornerSize), y2.a_2.a(restartComposer, R.color.dark_gray_blue), 0L, 0.0F, null,
                    o1.e_2.b(-1769627086, new TalmeTixCardContentTwo(contentWidth, textWidth, logo2, spacing, description, labelHeight, labelSpacing, cornerSize, 0, labelHeight + labelSpacing, index), restartComposer), restartComposer,
                    12582912, 120);
        } else {
            restartComposer.w();
        }
        t2_2 endRestartGroup = restartComposer.X();
        if (endRestartGroup != null) {
            // Captures logo rather than logo2, so a repeat call with a null logo loads the bundled
            // fallback again.
            endRestartGroup.d = new TalmeTixCardContentLambda(modifier, index, description, logo, width, flags);
        }
    }
}
