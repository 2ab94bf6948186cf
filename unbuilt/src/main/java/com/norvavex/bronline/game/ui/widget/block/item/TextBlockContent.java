/*
 * Restart block for ItemBlockContent2.Content. It keeps width, height, title, enabled flag,
 * bitmap, padding, label, click action and changed mask, and on a rerun calls Content with them in
 * that order.
 */
package com.norvavex.bronline.game.ui.widget.block.item;

import android.graphics.Bitmap;

import dl.Unit;

import g1.Composer;

import sl.Function0;
import sl.Function2;

public final class TextBlockContent implements Function2 {
    public final Bitmap $bitmap;
    public final int $changed;
    public final boolean $enabled;
    public final String $label;
    public final Function0 $onClick;
    public final int $padding;
    public final String $title;
    public final int $height;
    public final int $width;

    public TextBlockContent(int i, int i2, String str, boolean z, Bitmap bitmap, int i3, String str2, Function0 function0, int i4) {
        this.$width = i;
        this.$height = i2;
        this.$title = str;
        this.$enabled = z;
        this.$bitmap = bitmap;
        this.$padding = i3;
        this.$label = str2;
        this.$onClick = function0;
        this.$changed = i4;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // The saved mask gets its low bit set before going through f5.j.d. No default mask is
        // captured, so Content receives only these changed flags.
        int changedFlags = f5.j.d(this.$changed | 1);

        ItemBlockContent2.Content(
                this.$width, this.$height, this.$title, this.$enabled, this.$bitmap,
                this.$padding, this.$label, this.$onClick, composer,
                changedFlags
        );

        return Unit.INSTANCE;
    }
}
