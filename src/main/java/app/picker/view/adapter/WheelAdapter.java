package app.picker.view.adapter;

/**
 * What a wheel shows: a count of entries and each entry by index.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
