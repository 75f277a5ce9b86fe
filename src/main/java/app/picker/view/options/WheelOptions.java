package app.picker.view.options;

import android.view.View;

import app.picker.view.listener.OnItemSelectedListener;
import app.picker.view.wheel.WheelView;

import java.util.List;

/**
 * The three wheels of an options picker and the lists they show. When linked, the second list is
 * chosen by the first wheel and the third by the first two, and the selection listeners refresh
 * the later wheels when an earlier one moves.
 */
public class WheelOptions<T> {
    public final View view;
    public final WheelView firstWheel;
    public final WheelView secondWheel;
    public final WheelView thirdWheel;
    public List<T> firstItems;
    public List<List<T>> secondItems;
    public List<List<List<T>>> thirdItems;
    public boolean linked;
    public OnItemSelectedListener firstSelectedListener;
    public OnItemSelectedListener secondSelectedListener;

    public WheelOptions(View view, WheelView firstWheel, WheelView secondWheel, WheelView thirdWheel,
                        boolean linked) {
        this.view = view;
        this.firstWheel = firstWheel;
        this.secondWheel = secondWheel;
        this.thirdWheel = thirdWheel;
        this.linked = linked;
    }

    /**
     * The selected index of each wheel; a linked wheel whose index runs past its current list
     * reads 0.
     */
    public int[] getCurrentItems() {
        int[] items = new int[3];
        items[0] = firstWheel.getCurrentItem();
        if (linked && secondItems != null && !secondItems.isEmpty()) {
            int second = secondWheel.getCurrentItem();
            // Linked: the second list is the one under the first wheel's index, and a second index
            // past its end reads 0. For example, index 4 on a list of 3 entries gives 0.
            items[1] = second > secondItems.get(items[0]).size() - 1 ? 0 : second;
        } else {
            items[1] = secondWheel.getCurrentItem();
        }
        if (linked && thirdItems != null && !thirdItems.isEmpty()) {
            int third = thirdWheel.getCurrentItem();
            // The third list is picked by the first two indices, so items[1] must already be
            // clamped. An empty list gives size() - 1 = -1, so any index reads 0.
            items[2] = third > thirdItems.get(items[0]).get(items[1]).size() - 1 ? 0 : third;
        } else {
            items[2] = thirdWheel.getCurrentItem();
        }
        return items;
    }
}
