// Stand-in: Android-PickerView's OnOptionsSelectListener under its obfuscated name c.c.b.c.c_2
// (com.bigkoo.pickerview.listener): the picker calls a(...) with the chosen index of each wheel.
package c.c.b.c;

import android.view.View;

public interface c_2 {
    void a(int options1, int options2, int options3, View v);
}
