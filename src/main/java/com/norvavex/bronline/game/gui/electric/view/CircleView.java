package com.norvavex.bronline.game.gui.electric.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The electric repair's circle view. The tree holds only a lambda piece of it ({@code EmptyFunction},
 * which touches its companion), none of which shows what it draws.
 */
public class CircleView extends View {

    public static final CircleViewCompanion Companion = new CircleViewCompanion();

    public CircleView(Context context) {
        super(context);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class CircleViewCompanion {
    }
}
