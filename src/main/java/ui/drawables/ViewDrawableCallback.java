package ui.drawables;

import android.view.View;

/**
 * A {@link DrawableCallback} that can also return an associated View.
 */
public interface ViewDrawableCallback<T extends View> extends DrawableCallback{
    /**
     * @return the associated view.
     */
    public T getView();
}
