/*
 * Frame layout that consumes the back key in onKeyPreIme, before any input method sees it, while
 * other keys take the normal path.
 */
package com.norvavex.bronline.game.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class KeyBlockingFrameLayout extends FrameLayout {
    public KeyBlockingFrameLayout(Context context) {
        super(context);
    }

    public KeyBlockingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyBlockingFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // True for both the down and up actions, so the back key is consumed here and not
            // passed on.
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
