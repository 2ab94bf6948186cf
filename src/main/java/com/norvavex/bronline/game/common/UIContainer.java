package com.norvavex.bronline.game.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view that holds a screen's {@link UIComponent}s: each component inflates its view into it
 * and takes its context from it.
 */
public class UIContainer extends FrameLayout {

    public UIContainer(Context context) {
        super(context);
    }

    public UIContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
