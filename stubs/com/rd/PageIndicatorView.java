// Stand-in for PageIndicatorView (com.rd, not served by any registry): a row of dots, one per page,
// the selected one highlighted; a tap on a dot reports its position to the click listener.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rd.draw.controller.DrawController;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    private final int spacing;
    private int count;
    private int selected;
    private DrawController.ClickListener clickListener;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes only to View, so unlike the library, which reads its own layout
     * attributes such as the count and radius, this stub fixes the radius and spacing and starts
     * with no dots.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = (int) (6 * density);
        spacing = (int) (8 * density);
    }

    public void setCount(int count) {
        if (count >= 0 && this.count != count) {
            this.count = count;
            setSelected(selected);
            requestLayout();
        }
    }

    /** Out of range selects the first or the last dot. */
    public void setSelected(int position) {
        selected = Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    public int getSelection() {
        return selected;
    }

    public void setClickListener(DrawController.ClickListener listener) {
        clickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : count * 2 * radius + (count - 1) * spacing;
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(2 * radius + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int y = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(getPaddingLeft() + radius + i * (2 * radius + spacing), y, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clickListener != null) {
            float x = event.getX() - getPaddingLeft();
            int position = (int) (x / (2 * radius + spacing));
            if (x >= 0 && position < count) {
                clickListener.onIndicatorClicked(position);
            }
        }
        return true;
    }
}
