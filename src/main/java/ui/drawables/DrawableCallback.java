package ui.drawables;

import android.graphics.drawable.Drawable;

/**
 * Callbacks that receive a drawable; each one does nothing by default.
 */
public interface DrawableCallback {
    /**
     * Implementers override only the events they care about; the others stay no-ops.
     */
    default void onDrawableShown(Drawable id){}

    default void onDrawableHidden(Drawable id){}

    default void onDrawableChanged(Drawable id){}
}
