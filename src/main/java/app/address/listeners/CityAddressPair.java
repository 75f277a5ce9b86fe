/*
 * Options-picker callback for the add-address screen. The three picked indices select a province,
 * then a town within it, then an area within that town, from nested lists in the city data.
 */
package app.address.listeners;

import android.view.View;
import android.widget.TextView;

import com.obveno.oilbar.R;
import com.obveno.oilbar.address.ui.AddAddressActivity;
import com.obveno.oilbar.data.domain.CityData;

/**
 * The city picker's select listener: the chosen province, town and area become the screen's
 * region and fill its region text.
 */
public final class CityAddressPair implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    public final CityData city;
    public final AddAddressActivity activity;

    public CityAddressPair(CityData city, AddAddressActivity activity) {
        this.city = city;
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // The indices cascade: item2 and item3 are indexed by province first. So options1=2,
        // options2=0, options3=1 reads province 2's first town and that town's second area.
        String province = city.getItem1().get(options1).getName();
        String town = city.getItem2().get(options1).get(options2);
        String area = city.getItem3().get(options1).get(options2).get(options3);
        // The names are stored on the activity first, then shown joined with no separator. For
        // example, A, B and C show as "ABC".
        AddAddressActivity.setRegion(activity, province, town, area);
        ((TextView) activity.findViewById(R.id.add_address_address)).setText(province + town + area);
    }
}
