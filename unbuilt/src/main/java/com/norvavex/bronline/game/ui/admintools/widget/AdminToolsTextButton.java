/*
 * Composable body that calls BannerBlock.showBanner with a modifier sized from the _108sdp and
 * _34sdp dimensions, a bold Montserrat text style, the text and value, a computed enabled flag and
 * a cached click action. When the bit check on the changed argument fails, only composer.w() runs.
 */
package com.norvavex.bronline.game.ui.admintools.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.buttons.BannerBlock;
import app.ui.theme.MontserratTextStyles;

import com.norvavex.bronline.R;

import d3.q1_2;

import g1.r1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p3.q_2;

public final class AdminToolsTextButton implements Function2 {
    public final String text;
    public final Integer value;
    public final boolean enabled;
    public final Function1 onClick;
    public final r1_2 state;

    public AdminToolsTextButton(String text, Integer value, boolean enabled, Function1 onClick, r1_2 state) {
        this.text = text;
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            float width = q_2.c(composer, R.dimen._108sdp);
            float height = q_2.c(composer, R.dimen._34sdp);
            Modifier modifier = androidx.compose.foundation.layout.g_2.a(Modifier.Companion.a, width, height);
            q1_2 style = MontserratTextStyles.INSTANCE.bold9(composer, 15);
            // This is true only when enabled is true and k2.c_2.z returns true for the boxed
            // state.n() result. For example, enabled true with z false gives false, and that false
            // becomes the banner's flag when value is null.
            boolean disableWhenNotSelected = this.enabled && k2.c_2.z(Integer.valueOf(this.state.n()));
            Integer value = this.value;
            // With a fixed value only the plain enabled flag applies
            boolean enabled = value == null ? disableWhenNotSelected : this.enabled;
            Function1 onClick = this.onClick;
            r1_2 state = this.state;
            boolean changedClick = composer.L(onClick);
            Object rememberedValue = composer.h();
            // The click action is SelectionAction kind 0 over onClick and state, which hands the
            // state's int value to onClick and then stores -1. It is rebuilt when
            // composer.L(onClick) is true or the held value equals Composer.Companion.a, but not
            // when state alone changes.
            if (changedClick || rememberedValue == Composer.Companion.a) {
                rememberedValue = new SelectionAction(0, onClick, state);
                composer.F(rememberedValue);
            }
            BannerBlock.showBanner(modifier, null, this.text, style, 0.0f, 0, value, null, 0.0f, 0L, 0.0f, null, null, null, 0.0f, 0.0f, false, false, null, enabled, true, false, null, (Function0) rememberedValue, composer, 0, 100663296, 48, 13369266);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
