/*
 * Pads a LinearLayout so its content clears the system bars and display cutouts, adding the top
 * and bottom margins from the config's margin array, converted from dp to pixels. Left and right
 * padding are set to 0. Because it is a Runnable, the insets are read whenever it runs.
 */
package app.inapp;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import logging.Logger;
import util.DimensionUtil;

public final class WindowInsetsRunnable implements Runnable {
        public final JSONObject config;
        public final View view;
        public final Context context;

        public WindowInsetsRunnable(JSONObject config, LinearLayout view, Context context) {
            this.config = config;
            this.view = view;
            this.context = context;
        }

        @Override
        public final void run() {
            try {
                JSONArray marginArray = config.optJSONArray("margin");
                // Only indices 1 and 3 are used below, as the top and bottom margins.
                int[] margins = new int[4];
                MarginUtil.readMargins(marginArray, margins);

                // This is null while the view is detached; the resulting exception is caught and
                // logged, and the padding is left unchanged.
                WindowInsets insets = view.getRootWindowInsets();
                int barsMask = WindowInsets.Type.displayCutout() | WindowInsets.Type.systemBars();
                int topInset = insets.getInsets(barsMask).top;
                int bottomInset = insets.getInsets(barsMask).bottom;

                int topMargin = DimensionUtil.dpToPx(margins[1], context);
                int bottomMargin = DimensionUtil.dpToPx(margins[3], context);

                // For example, an 8 dp top margin at density 2 gives 16 px, which plus a 48 px
                // status bar gives 64 px of top padding.
                view.setPadding(
                        0,
                        topMargin + topInset,
                        0,
                        bottomMargin + bottomInset
                );
            } catch (Exception e) {
                Logger.log("InAppViewMngr", "Error in applying window insets", e);
            }
        }
    }
