/*
 * Builds a two-by-two tile bitmap once, in the constructor, and repeats it over the whole canvas
 * through a bitmap shader held by a single paint. The Builder's values are read only at
 * construction, so changing them later does not change an existing drawable. setAlpha and
 * setColorFilter act on that same paint.
 */
package com.norvavex.bronline.game.common.colorpickerview.sliders;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * The checkerboard drawn under a colour with alpha (AlphaTileView): square tiles of
 * {@link Builder#getTileSize()} px, alternating the odd and the even colour.
 */
public class AlphaTileDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AlphaTileDrawable(Builder builder) {
        int size = builder.getTileSize();
        // The bitmap is two tiles wide and high. With the default size of 25 it is 50 x 50 px, and
        // REPEAT tiling in both directions turns it into a checkerboard of any extent.
        Bitmap tiles = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tiles);
        Paint tile = new Paint(Paint.ANTI_ALIAS_FLAG);
        tile.setColor(builder.getTileOddColor());
        // The odd colour fills the top-left and bottom-right squares and the even colour fills the
        // other two, so neighbouring tiles differ across every repeat.
        canvas.drawRect(0, 0, size, size, tile);
        canvas.drawRect(size, size, size * 2, size * 2, tile);
        tile.setColor(builder.getTileEvenColor());
        canvas.drawRect(size, 0, size * 2, size, tile);
        canvas.drawRect(0, size, size, size * 2, tile);
        paint.setShader(new BitmapShader(tiles, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    @Override
    public void draw(Canvas canvas) {
        // drawPaint fills the canvas's whole clip rather than only getBounds(), so the pattern
        // covers whatever area the canvas allows.
        canvas.drawPaint(paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    /** The tile size in px and the two tile colours (AlphaTileView's XML attributes). */
    public static class Builder {
        private int tileSize = 25;
        private int tileOddColor = Color.WHITE;
        private int tileEvenColor = Color.LTGRAY;

        public int getTileSize() {
            return tileSize;
        }

        public Builder setTileSize(int tileSize) {
            this.tileSize = tileSize;
            return this;
        }

        public int getTileOddColor() {
            return tileOddColor;
        }

        public Builder setTileOddColor(int tileOddColor) {
            this.tileOddColor = tileOddColor;
            return this;
        }

        public int getTileEvenColor() {
            return tileEvenColor;
        }

        public Builder setTileEvenColor(int tileEvenColor) {
            this.tileEvenColor = tileEvenColor;
            return this;
        }
    }
}
