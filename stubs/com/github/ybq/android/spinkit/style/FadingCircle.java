// Stand-in for Android-SpinKit's FadingCircle (not served by any registry): twelve dots in a ring,
// the brightest one moving round as the ProgressBar steps the drawable's level.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class FadingCircle extends Drawable {
    private static final int DOTS = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FadingCircle() {
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float ring = Math.min(bounds.width(), bounds.height()) / 2f;
        float dot = ring / 6f;
        int head = getLevel() * DOTS / 10001;
        canvas.save();
        canvas.translate(bounds.exactCenterX(), bounds.exactCenterY());
        for (int i = 0; i < DOTS; i++) {
            paint.setAlpha(255 - ((head - i + DOTS) % DOTS) * 255 / DOTS);
            canvas.drawCircle(0, dot - ring, dot, paint);
            canvas.rotate(360f / DOTS);
        }
        canvas.restore();
    }

    /**
     * Unlike SpinKit's sprites, which run their own animation once started, this drawable is not
     * Animatable and moves only when its host changes its level.
     */
    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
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
        return PixelFormat.TRANSLUCENT;
    }
}
