/*
 * Binds the arguments of one CalendarLastRewardItem call so it can run later as a Function2.
 * invoke passes the stored modifier, title, subtitle, reward and both text styles, together with
 * the composer it receives.
 */
package com.norvavex.bronline.game.ui.calendar;

public final class CalendarItemContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final d3.q1_2 $style$inlined;
    public final String $subtitle;
    public final d3.q1_2 $textStyle$inlined;
    public final String $title;
    public final ec.a_2 $item$inlined;

    /**
     * The trailing int is not stored.
     */
    public CalendarItemContent(androidx.compose.ui.d_2 modifier, String str, String str2, ec.a_2 bonusReward, d3.q1_2 textStyle, d3.q1_2 textStyle2, int i) {
        this.$modifier = modifier;
        this.$title = str;
        this.$subtitle = str2;
        this.$item$inlined = bonusReward;
        this.$textStyle$inlined = textStyle;
        this.$style$inlined = textStyle2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The flags are unboxed but not used, and f5.j.d(1) is passed in their place.
        CalendarLastRewardItemKt.CalendarLastRewardItem(this.$modifier, this.$title, this.$subtitle, this.$item$inlined, this.$textStyle$inlined, this.$style$inlined, (g1.m_2) obj, f5.j.d(1));
        return kotlin.Unit.INSTANCE;
    }
}
