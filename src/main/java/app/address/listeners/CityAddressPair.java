package app.address.listeners;

import com.obveno.oilbar.address.ui.AddAddressActivity;
import com.obveno.oilbar.data.domain.CityData;

/**
 * Holds a city together with the add-address screen; c.c.b.c.c_2 is implemented without members
 * here, so the fields are only data.
 */
public final class CityAddressPair implements c.c.b.c.c_2 {
    public final CityData city;
    public final AddAddressActivity activity;

    public CityAddressPair(CityData city, AddAddressActivity activity) {
        this.city = city;
        this.activity = activity;
    }
}
