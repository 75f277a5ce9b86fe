package app.picker.view.options;

import app.picker.view.adapter.ListWheelAdapter;
import app.picker.view.listener.OnItemSelectedListener;

import java.util.List;

/**
 * When the first wheel settles, the second wheel takes the list for that entry, keeping its index
 * where the new list allows, and the third wheel follows.
 */
public final class FirstWheelSelectedListener implements OnItemSelectedListener {
    public final WheelOptions wheels;

    public FirstWheelSelectedListener(WheelOptions wheels) {
        this.wheels = wheels;
    }

    @Override
    public void onItemSelected(int index) {
        List<List> secondItems = wheels.secondItems;
        if (secondItems == null) {
            return;
        }
        int last = secondItems.get(index).size() - 1;
        int second = Math.min(wheels.secondWheel.getCurrentItem(), last);
        wheels.secondWheel.setAdapter(new ListWheelAdapter(secondItems.get(index)));
        wheels.secondWheel.setCurrentItem(second);
        if (wheels.thirdItems != null) {
            wheels.secondSelectedListener.onItemSelected(second);
        }
    }
}
