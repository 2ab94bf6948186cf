/*
 * Popup window that, each time it is shown, wraps its content in a KeyBlockingFrameLayout so the
 * back key is swallowed before the input method sees it. It also keeps system UI flags applied. A
 * SystemUiVisibilityListener puts the same flags back whenever the system changes them.
 */
package com.norvavex.bronline.game.common;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class FullScreenPopupWindow extends PopupWindow {

    public FullScreenPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        View contentView = getContentView();
        //container is always created in order to get rid of back button

        int totalHeight = -1;
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (lp != null) {
            int h = lp.height;
            if (h == ViewGroup.LayoutParams.WRAP_CONTENT) {
                totalHeight = -2;
            } else {
                totalHeight = -1;
            }
        }
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, totalHeight);
        KeyBlockingFrameLayout container = new KeyBlockingFrameLayout(contentView.getContext());
        container.setBackground(null);

        // addView fails on a view that already has a parent, so the content is detached first.
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }

        container.addView(contentView, layoutParams);
        this.setContentView(container);
        this.setBackgroundDrawable(null);

        getContentView().setFocusableInTouchMode(true);
        contentView = getContentView();
        // The flag value depends on whether the API level is above 29, and it must match
        // SystemUiVisibilityListener's values.
        if (Build.VERSION.SDK_INT > 29) {
            contentView.setSystemUiVisibility(6150);
        } else {
            contentView.setSystemUiVisibility(6662);
        }

        getContentView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
        super.showAtLocation(parent, gravity, x, y);
    }
}
