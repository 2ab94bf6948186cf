package ui.backpress;

import android.window.BackEvent;

public final class BackEventCompat {

    /**
     * Touch x-axis coordinate
     */
    public final float touchX;

    /**
     * Touch y-axis coordinate
     */
    public final float touchY;

    /**
     * Value between 0 and 1 on how far along the back gesture is.
     */
    public final float progress;

    /**
     * Indicates which edge the swipe starts from.
     */
    public final int swipeEdge;

    /**
     * All four values are read once into primitive fields, so later reads do not touch the
     * platform event.
     */
    public BackEventCompat(BackEvent backEvent) {
        float touchX = BackEventExtractor.getTouchX(backEvent);
        float touchY = BackEventExtractor.getTouchY(backEvent);
        float progress = BackEventExtractor.getProgress(backEvent);
        int swipeEdge = BackEventExtractor.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public String toString() {
        // The helper receives the builder, swipeEdge and the closing brace to finish the string.
        return androidx.concurrent.futures.a_2.b(new StringBuilder("BackEventCompat{touchX=")
                .append(touchX)
                .append(", touchY=")
                .append(touchY)
                .append(", progress=")
                .append(progress)
                .append(", swipeEdge="),
                swipeEdge, '}');
    }
}
