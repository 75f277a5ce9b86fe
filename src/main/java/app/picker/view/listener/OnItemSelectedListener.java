package app.picker.view.listener;

/**
 * Told the index a wheel settles on after the user moved it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
