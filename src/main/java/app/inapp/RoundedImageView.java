/*
 * Image view that paints a held bitmap itself, clipped to a rounded rectangle with per-corner
 * radii and optionally outlined, and that can set its height from its width. onMeasure derives the
 * height from aspectRatio. onDraw maps the bitmap into the view by scale type, clips it, draws it,
 * then strokes the same path. super.onDraw is never called, so only the bitmap field is painted; a
 * null bitmap draws nothing, not even the stroke.
 */
package app.inapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.appcompat.widget.AppCompatImageView;

public final class RoundedImageView extends AppCompatImageView {
    public float aspectRatio = 1.0f;
    /**
     * Eight values, an x and y radius for each corner from top-left clockwise, as
     * Path.addRoundRect expects; all zeros give square corners.
     */
    public float[] cornerRadii = {0, 0, 0, 0, 0, 0, 0, 0};
    public int strokeColor = Color.TRANSPARENT;
    public int strokeWidth = 0;
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap bitmap = null;

    public RoundedImageView(Context context) {
        super(context, null);
    }

    public void setAspectRatio(float ratio) {
        this.aspectRatio = ratio;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /**
     * Keeps the given array as is and does not invalidate, so new radii show on the next redraw.
     * The array needs at least eight values for addRoundRect.
     */
    public void setCornerRadius(float[] radii) {
        this.cornerRadii = radii;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a width of 300 with aspectRatio 1.5 measures 300 by 200, and the int cast
        // truncates, so 100 / 3.0 gives 33. A zero or negative ratio, or a width size of 0, falls
        // back to normal measurement; the height spec is ignored otherwise.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width <= 0 || aspectRatio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(width, (int) (width / aspectRatio));
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (bitmap == null) return;

        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float imageWidth = bitmap.getWidth();
        float imageHeight = bitmap.getHeight();

        RectF drawableRect = new RectF(0, 0, viewWidth, viewHeight);

        // Calculate drawable area based on ScaleType
        switch (getScaleType()) {
            // Any scale type not listed keeps the full view rectangle, so it stretches the image
            // just as FIT_XY does.
            case FIT_XY:
                drawableRect.set(0, 0, viewWidth, viewHeight);
                break;
            case CENTER_CROP: {
                // Scaling by the larger ratio makes the image cover the view, with the overflow
                // split evenly. Example: a 200x100 bitmap in a 100x100 view scales by 1.0, stays
                // 200x100 and gets dx = -50, so the clip trims 50 from each side.
                float scale = Math.max(viewWidth / imageWidth, viewHeight / imageHeight);
                float dx = (viewWidth - imageWidth * scale) * 0.5f;
                float dy = (viewHeight - imageHeight * scale) * 0.5f;
                drawableRect.set(dx, dy, dx + imageWidth * scale, dy + imageHeight * scale);
                break;
            }
            case FIT_CENTER: {
                // Scaling by the smaller ratio keeps the whole image visible. The same 200x100
                // bitmap scales by 0.5 to 100x50 with dy = 25, leaving empty bands above and
                // below.
                float scale = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
                float dx = (viewWidth - imageWidth * scale) * 0.5f;
                float dy = (viewHeight - imageHeight * scale) * 0.5f;
                drawableRect.set(dx, dy, dx + imageWidth * scale, dy + imageHeight * scale);
                break;
            }
        }

        // Saving and restoring confines the rounded clip to the bitmap draw, so the stroke below
        // is drawn without it.
        int saveCount = canvas.save();

        RectF viewBounds = new RectF(0, 0, viewWidth, viewHeight);
        Path clipPath = new Path();
        clipPath.addRoundRect(viewBounds, cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath);
        canvas.drawBitmap(bitmap, null, drawableRect, null);

        canvas.restoreToCount(saveCount);

        // Draw stroke
        if (strokeWidth > 0) {
            // The paint is reconfigured on every draw because strokeWidth and strokeColor are
            // public fields that may change between draws.
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor);
            canvas.drawPath(clipPath, strokePaint);
        }
    }
}
