/*
 * Puts the popup's system UI flags back whenever the system reports a visibility change, using the
 * same API-level split as FullScreenPopupWindow.
 */
package com.norvavex.bronline.game.common;

import android.os.Build;
import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final FullScreenPopupWindow window;

    public SystemUiVisibilityListener(FullScreenPopupWindow fullScreenPopupWindow) {
        this.window = fullScreenPopupWindow;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // The reported visibility is ignored, and the flags are restored whatever changed.
        View contentView = this.window.getContentView();
        if (Build.VERSION.SDK_INT > 29) {
            contentView.setSystemUiVisibility(6150);
            return;
        }
        contentView.setSystemUiVisibility(6662);
    }
}
