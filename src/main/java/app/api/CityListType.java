/*
 * Captures the generic type List<? extends CityBean> so that Gson can build CityBean objects from
 * a JSON array.
 */
package app.api;

import com.obveno.oilbar.data.domain.CityBean;

import java.util.List;

public final class CityListType extends com.google.gson.reflect.TypeToken<List<? extends CityBean>> {
}
