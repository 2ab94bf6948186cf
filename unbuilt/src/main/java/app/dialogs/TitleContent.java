/*
 * Composes one tinted icon: the painter of labelResId drawn in the color resource iconResId.
 */
package app.dialogs;

import composition.Composer;

import functions.Function2;

import icons.CatchStreamerPlayWithContent;

import lang.Unit;

import resources.ColorResources;
import resources.ImageResource;

/** Draws the painter of labelResId with the color of iconResId. */
public final class TitleContent implements Function2 {
    public final int labelResId;
    public final int iconResId;

    public TitleContent(int labelResId, int iconResId) {
        this.labelResId = labelResId;
        this.iconResId = iconResId;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The icon is drawn unless the low two bits of changed equal 2; bit 0 set forces drawing.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // Both resources are looked up through the composer on each draw, so changing either
            // id shows on the next composition; the two null arguments are passed as they are.
            CatchStreamerPlayWithContent.icon(
                    ImageResource.painter(labelResId, composer, 0),
                    null,
                    null,
                    ColorResources.color(composer, iconResId),
                    composer,
                    48,
                    4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
