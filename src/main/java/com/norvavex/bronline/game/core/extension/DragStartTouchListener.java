/*
 * Starts a drag-and-drop of the touched view on the first finger-down. It applies the rotation and
 * scale from DragConfig, builds a shadow from the view and prepares the anchor view. The drag then
 * begins with an empty plain-text clip.
 */
package com.norvavex.bronline.game.core.extension;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

import com.norvavex.bronline.game.core.utils.ViewShadowBuilder;

import drag.DragConfig;

public final class DragStartTouchListener implements View.OnTouchListener {
    public final View anchorView;
    public final DragConfig dragConfig;

    public DragStartTouchListener(View v, DragConfig dragConfig) {
        this.dragConfig = dragConfig;
        this.anchorView = v;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // 0 is ACTION_DOWN; up, move, cancel, pointer down/up and button press (1, 2, 3, 5, 6, 11)
        // are consumed without action, and any other action returns false.
        if (action != 0) {
            if (action != 1 && action != 2 && action != 3 && action != 5 && action != 6 && action != 11) {
                return false;
            }
        } else {
            DragConfig dragConfig = this.dragConfig;
            // This listener never restores the rotation or scale, so they stay on the view after
            // the drag starts.
            v.setRotation(dragConfig.getRotation());
            v.setScaleX(dragConfig.getScale());
            v.setScaleY(dragConfig.getScale());
            ViewShadowBuilder viewShadowBuilder = new ViewShadowBuilder(v);
            AnimationExtensionsKt.prepareForDrag(this.anchorView);
            // The view is passed as the drag's local state, so drop targets can read it from the
            // drag event.
            v.startDragAndDrop(ClipData.newPlainText("", ""), viewShadowBuilder, v, 512);
        }
        return true;
    }
}
