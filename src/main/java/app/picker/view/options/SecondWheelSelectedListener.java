package app.picker.view.options;

import app.picker.view.adapter.ListWheelAdapter;
import app.picker.view.listener.OnItemSelectedListener;

import java.util.List;

/**
 * When the second wheel settles, the third wheel takes the list for the first two entries,
 * keeping its index where the new list allows.
 */
public final class SecondWheelSelectedListener implements OnItemSelectedListener {
    public final WheelOptions wheels;

    public SecondWheelSelectedListener(WheelOptions wheels) {
        this.wheels = wheels;
    }

    @Override
    public void onItemSelected(int index) {
        List<List<List>> thirdItems = wheels.thirdItems;
        if (thirdItems == null) {
            return;
        }
        int first = Math.min(wheels.firstWheel.getCurrentItem(), thirdItems.size() - 1);
        int second = Math.min(index, thirdItems.get(first).size() - 1);
        List third = thirdItems.get(first).get(second);
        int selected = Math.min(wheels.thirdWheel.getCurrentItem(), third.size() - 1);
        wheels.thirdWheel.setAdapter(new ListWheelAdapter(third));
        wheels.thirdWheel.setCurrentItem(selected);
    }
}
