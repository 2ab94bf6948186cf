/*
 * Lets a scrollable TextView scroll vertically inside a parent that can also intercept touches,
 * and turns a tap on it into a click on the nearest ancestor that has a click listener. The down
 * position, last position and handled flag live in one-element arrays passed in by the caller, so
 * their state lasts across the events of one gesture. A down event resets them, each move decides
 * whether the parent may take over, and an up within touch slop of the down point delegates the
 * click.
 */
package app.inapp;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.TextView;

import logging.Logger;

public final class ClickDelegateTouchListener implements View.OnTouchListener {
        /**
         * Only index 0 of each array is read or written.
         */
        public final float[] downY;
        public final float[] lastY;
        public final boolean[] clickHandled;
        public final TextView textView;

        public ClickDelegateTouchListener(float[] downY, float[] lastY, boolean[] clickHandled, TextView textView) {
            this.downY = downY;
            this.lastY = lastY;
            this.clickHandled = clickHandled;
            this.textView = textView;
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            // Used only on up, to tell a tap from a drag.
            int touchSlop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Both positions start at the down point, so the first move's delta is
                    // measured from it.
                    downY[0] = event.getY();
                    lastY[0] = downY[0];
                    clickHandled[0] = false;
                    return false;

                case MotionEvent.ACTION_MOVE:
                    float currentY = event.getY();
                    // A positive delta means the finger moved down since the last event, which
                    // scrolls the text toward its top; with no room left that way, the gesture is
                    // released to the parent.
                    float delta = currentY - lastY[0];

                    boolean canScrollUp = textView.canScrollVertically(-1);
                    boolean canScrollDown = textView.canScrollVertically(1);

                    // Let parent handle if we're at scroll boundary moving towards that direction
                    boolean shouldAllowParentIntercept = (delta > 0 && !canScrollUp)
                            || (delta < 0 && !canScrollDown);

                    // This is decided again on every move, so the block follows the finger when it
                    // reverses; a zero delta keeps the parent blocked.
                    v.getParent().requestDisallowInterceptTouchEvent(!shouldAllowParentIntercept);
                    lastY[0] = currentY;
                    return false;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Clearing the block here lets the parent intercept normally again on the next
                    // gesture.
                    v.getParent().requestDisallowInterceptTouchEvent(false);

                    // Only a lift counts, so a cancelled touch never delegates a click.
                    boolean isTap = action == MotionEvent.ACTION_UP
                            && Math.abs(event.getY() - downY[0]) <= touchSlop;
                    // For example, with a slop of 24 px, a down at y=100 and an up at y=115 is a
                    // tap (15 <= 24). Delegation happens only when the view has no click listener
                    // of its own and clickHandled is still false after its reset on down.
                    if (isTap && !clickHandled[0] && !v.hasOnClickListeners()) {
                        try {
                            ViewParent parent = v.getParent();
                            // The walk stops at the first parent that is not a View, such as the
                            // view root, and clicks only the first ancestor that has a listener.
                            while (parent != null && parent instanceof View) {
                                View ancestor = (View) parent;
                                if (ancestor.hasOnClickListeners()) {
                                    ancestor.performClick();
                                    // Returning true consumes the up event once the ancestor has
                                    // handled the click.
                                    return true;
                                }
                                parent = ancestor.getParent();
                            }
                        } catch (Exception e) {
                            Logger.log("ViewUtil", "Error delegating click to ancestor", e);
                        }
                    }
                    // Returning false on every other path lets the TextView's own touch handling
                    // run.
                    return false;
            }

            return false;
        }
    }
