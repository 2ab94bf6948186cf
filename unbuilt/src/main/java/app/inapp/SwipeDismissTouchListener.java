/*
 * Lets the user drag a view sideways to dismiss it. Moves beyond touch slop translate the view. A
 * release past a third of its width animates it off screen and then runs an EndActionRunnable of
 * type 0 built from the host and container, while a shorter release springs it back. A quick
 * release within slop becomes a click instead. The start position, start time and translation are
 * kept in one-element arrays passed in by the caller, so they last across events.
 */
package app.inapp;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

    public final class SwipeDismissTouchListener implements View.OnTouchListener {
        public final InAppMessageController host;
        public final float[] startX;
        public final long[] startTime;
        public final float[] translationX;
        public final ViewGroup container;

        public SwipeDismissTouchListener(InAppMessageController host, float[] startX, long[] startTime,
                                   float[] translationX, ViewGroup container) {
            this.host = host;
            this.startX = startX;
            this.startTime = startTime;
            this.translationX = translationX;
            this.container = container;
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            int touchSlop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
            int longPress = ViewConfiguration.getLongPressTimeout();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen X is used because the view itself moves while dragged, which
                    // would shift any view-relative coordinate.
                    startX[0] = event.getRawX();
                    startTime[0] = event.getEventTime();
                    // Returning true on down is required to receive the move and up events of this
                    // gesture.
                    return true;

                case MotionEvent.ACTION_MOVE:
                    float delta = event.getRawX() - startX[0];
                    // Small moves leave the view in place, and translationX keeps the last delta
                    // that passed the slop.
                    if (Math.abs(delta) > touchSlop) {
                        translationX[0] = delta;
                        v.setTranslationX(delta);
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                // Cancel is handled like up, so a cancelled gesture can still dismiss or spring back.
                case MotionEvent.ACTION_CANCEL:
                    float deltaUp = event.getRawX() - startX[0];
                    // For example, a 900 px wide view has a threshold of 300 px: a release 320 px
                    // from the start dismisses it, and a release 250 px away springs it back.
                    float dismissThreshold = v.getWidth() * 0.33333334f;
                    long duration = event.getEventTime() - startTime[0];

                    // Tap detection
                    if (event.getAction() == MotionEvent.ACTION_UP
                            && Math.abs(deltaUp) < touchSlop && duration < longPress) {
                        v.performClick();
                        return true;
                    }

                    // Threshold-based dismiss
                    if (Math.abs(deltaUp) > dismissThreshold) {
                        // The view slides one full width further in the direction it was dragged.
                        float targetX = deltaUp > 0 ? v.getWidth() : -v.getWidth();
                        v.animate()
                                .translationX(targetX)
                                .alpha(0)
                                .setDuration(300)
                                .withEndAction(new EndActionRunnable(0, host, container))
                                .start();
                    } else {
                        // Both position and alpha are restored, since a drag only changes
                        // translation but a dismiss animation cut short may have changed alpha
                        // too.
                        v.animate()
                                .translationX(0)
                                .alpha(1)
                                .setDuration(200)
                                .start();
                    }
                    return true;
            }
            // Any other action is left unconsumed.
            return false;
        }
    }
