package app.picker.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.picker.view.adapter.WheelAdapter;
import app.picker.view.listener.OnItemSelectedListener;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One wheel of the picker: shows the rows of its adapter around the selected one, between two
 * divider lines. Dragging moves the selection by whole rows and a tap on a row selects it; when
 * the finger lifts, the listener is told the row the wheel settled on.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int selectedItem;
    private boolean isOptions;
    /**
     * Kept odd so the selected row sits in the middle with as many rows above it as below.
     */
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private float downY;
    private float dragOffset;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Movement under this distance counts as a tap, not a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * The selection, kept within the adapter's entries (0 with none).
     */
    public int getCurrentItem() {
        if (adapter == null) {
            return 0;
        }
        // setCurrentItem stores any value, so the selection is clamped to 0..count-1 here. An
        // empty adapter gives count-1 = -1, which max turns into 0.
        return Math.max(0, Math.min(selectedItem, adapter.getItemsCount() - 1));
    }

    public void setCurrentItem(int currentItem) {
        this.selectedItem = currentItem;
        dragOffset = 0;
        invalidate();
    }

    public void setIsOptions(boolean options) {
        this.isOptions = options;
    }

    public boolean isOptions() {
        return isOptions;
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        // An even count is raised to the next odd one: 6 becomes 7, and 7 stays 7.
        this.itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public float getItemHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // At least 1, so the divisions by the row height in onTouchEvent never divide by zero.
        return Math.max(1f, (metrics.descent - metrics.ascent) * lineSpacingMultiplier);
    }

    /**
     * The label of an entry: an IPickerViewData gives its own text.
     */
    public String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for itemsVisible rows, e.g. 7 rows of 40 px give 280. A height fixed by the
        // parent's spec still wins.
        int height = resolveSize((int) Math.ceil(getItemHeight() * itemsVisible), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        float center = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, paint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, paint);
        if (adapter == null) {
            return;
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int current = getCurrentItem();
        // One row past each edge, so a row sliding in during a drag is drawn before it is fully in
        // view.
        int half = itemsVisible / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = current + i;
            if (index < 0 || index >= adapter.getItemsCount()) {
                continue;
            }
            float y = center + i * itemHeight + dragOffset;
            // Only a row whose centre lies within half a row of the middle, between the dividers,
            // takes the centre colour.
            paint.setColor(Math.abs(y - center) < itemHeight / 2 ? textColorCenter : textColorOut);
            // The baseline is moved down by half of ascent plus descent (ascent is negative),
            // which centres the text on y.
            canvas.drawText(getContentText(adapter.getItem(index)), getWidth() / 2f,
                    y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                dragging = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the gesture away while the wheel is
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // Once past the slop, the drag stays on until up or cancel. The offset counts from
                // the down point, slop included, so rows follow the finger fully.
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    dragOffset = dy;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                float itemHeight = getItemHeight();
                int target;
                // Whole rows, rounded. For example, a 100 px drag over 40 px rows moves 3 rows,
                // since 2.5 rounds to 3, while -2.5 rounds to -2.
                if (dragging) {
                    // A drag down shows earlier rows, so the selection moves up.
                    target = getCurrentItem() - Math.round(dragOffset / itemHeight);
                } else {
                    // The row under the finger, counted from the middle. For example, 85 px below
                    // centre with 40 px rows selects 2 rows further on.
                    target = getCurrentItem() + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    performClick();
                }
                dragging = false;
                // settle clamps the target and calls the listener even when the row did not
                // change.
                settle(target);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Cancel drops the drag without selecting anything or calling the listener.
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void settle(int target) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // With no adapter or no entries, count-1 is -1 and the selection becomes 0.
        setCurrentItem(Math.max(0, Math.min(target, count - 1)));
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }
}
