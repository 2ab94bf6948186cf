/*
 * Compose content lambda for a case banner. When invoked with a Composer and an Integer, it passes
 * the stored image, icon, title and click callback to CaseBanner and returns Unit.
 */
package com.norvavex.bronline.game.ui.cases.ui;

import android.graphics.Bitmap;

public final class CaseBannerContent2 implements kotlin.jvm.functions.Function2 {
    public final Bitmap image;
    public final Bitmap icon;
    public final String title;
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * The constructor keeps only the four values CaseBanner needs, and the flags argument is not
     * stored.
     */
    public CaseBannerContent2(Bitmap image, Bitmap icon, String title, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.image = image;
        this.icon = icon;
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's integer is only unboxed, which throws if obj2 is not an Integer. CaseBanner
        // instead receives the flags computed by DpValues.changedFlags(1).
        int flags = metrics.DpValues.changedFlags(1);
        CaseBannerKt.CaseBanner(this.image, this.icon, this.title, this.onClick, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
