/*
 * Forwards every touch on the view to native code as one call carrying the masked action, the id
 * of the pointer that changed, and the view-relative coordinates of the pointers with ids 0, 1 and
 * 2.
 */
package com.norvavex.bronline.game.gui.tuning.ui;

import android.view.MotionEvent;
import android.view.View;

import com.norvavex.bronline.game.core.JNILib;

public final class MultiTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int pointerCount = motionEvent.getPointerCount();
        // A pointer id that is not present in the event is reported as (0, 0).
        int x0 = 0;
        int y0 = 0;
        int x1 = 0;
        int y1 = 0;
        int x2 = 0;
        int y2 = 0;
        // collect coordinates of the first three pointers by id
        for (int index = 0; index < pointerCount; index++) {
            int pointerId = motionEvent.getPointerId(index);
            // Slots are chosen by pointer id, not by index, so a finger keeps its slot when an
            // earlier finger lifts; ids above 2 are dropped.
            if (pointerId != 0) {
                if (pointerId != 1) {
                    if (pointerId == 2) {
                        x2 = (int) motionEvent.getX(index);
                        y2 = (int) motionEvent.getY(index);
                    }
                } else {
                    x1 = (int) motionEvent.getX(index);
                    y1 = (int) motionEvent.getY(index);
                }
            } else {
                x0 = (int) motionEvent.getX(index);
                y0 = (int) motionEvent.getY(index);
            }
        }
        // Example: fingers with ids 0 and 1 are down and id 0 lifts, so the action is
        // ACTION_POINTER_UP, the changed id is 0, and x1, y1 still hold finger 1.
        JNILib.multiTouchEvent(motionEvent.getActionMasked(), motionEvent.getPointerId(motionEvent.getActionIndex()), x0, y0, x1, y1, x2, y2);
        // Returning true consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
