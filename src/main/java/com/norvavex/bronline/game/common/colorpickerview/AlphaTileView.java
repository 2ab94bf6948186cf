/*
 * Swatch view that paints a color over a tiled background, so a translucent color lets the tiles
 * show through. The tile size and both tile colors come from XML attributes and are stored in an
 * AlphaTileDrawable.Builder. On each size change the drawable is drawn once into a cached bitmap,
 * and onDraw draws that bitmap before filling the view with the paint color. setBackgroundColor is
 * sent to the paint color instead.
 */
package com.norvavex.bronline.game.common.colorpickerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.res.StyleableAttrs;

import com.norvavex.bronline.game.common.colorpickerview.sliders.AlphaTileDrawable;

public class AlphaTileView extends View {

    /**
     * Read only when onSizeChanged builds the drawable, so a change made after layout shows only
     * at the next size change.
     */
    private final AlphaTileDrawable.Builder builder = new AlphaTileDrawable.Builder();

    private Bitmap backgroundBitmap;
    private Paint colorPaint;

    public AlphaTileView(Context context) {
        super(context);

        // initPaint must run before applyAttributes and before any setBackgroundColor call,
        // because that override uses colorPaint.
        initPaint();
    }

    public AlphaTileView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaint();
        applyAttributes(attrs);
    }

    public AlphaTileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initPaint();
        applyAttributes(attrs);
    }

    public AlphaTileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initPaint();
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        final TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableAttrs.AlphaTileView);

        try {
            // Only attributes actually set in XML replace the builder's defaults, and the default
            // argument is just the current builder value.
            if (array.hasValue(StyleableAttrs.AlphaTileView_tileSize)) {
                builder.setTileSize(array.getInt(StyleableAttrs.AlphaTileView_tileSize, builder.getTileSize()));
            }

            if (array.hasValue(StyleableAttrs.AlphaTileView_tileOddColor)) {
                builder.setTileOddColor(
                        array.getInt(
                                StyleableAttrs.AlphaTileView_tileOddColor,
                                builder.getTileOddColor()
                        )
                );
            }

            if (array.hasValue(StyleableAttrs.AlphaTileView_tileEvenColor)) {
                builder.setTileEvenColor(
                        array.getInt(
                                StyleableAttrs.AlphaTileView_tileEvenColor,
                                builder.getTileEvenColor()
                        )
                );
            }
        } finally {
            // Recycled in finally so that the array is returned even if a read throws.
            array.recycle();
        }
    }

    public final void initPaint() {
        this.colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Set the main color as white
        setBackgroundColor(Color.WHITE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (backgroundBitmap != null) {
            canvas.drawBitmap(backgroundBitmap, 0f, 0f, null);
        }
        // The default paint is opaque white, which hides the tiles fully until a translucent color
        // is set.
        canvas.drawRect(0f, 0f, getWidth(), getMeasuredHeight(), colorPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Bitmap.createBitmap rejects zero or negative sizes, so a collapsed view keeps its
        // earlier bitmap, or none.
        if (w <= 0 || h <= 0) {
            return;
        }

        AlphaTileDrawable drawable = new AlphaTileDrawable(builder);
        // For example, a 100x40 view gets a 100x40 ARGB_8888 bitmap of 16,000 bytes, replaced on
        // every resize.
        backgroundBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        if (!backgroundBitmap.isRecycled()) {
            final Canvas canvas = new Canvas(backgroundBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        setPaintColor(color);
    }

    public void setPaintColor(int color) {
        colorPaint.setColor(color);
        invalidate();
    }
}
