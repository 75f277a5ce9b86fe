/*
 * On each subscription, reads the bundled asset province.json and parses it with the data source's
 * Gson into a list of provinces. It then builds nested lists of city names and area names that
 * line up index by index with those provinces, and emits a single CityData. A successful run calls
 * onNext at most once and never calls onComplete. Any failure is rethrown unchanged out of
 * subscribe, and RxJava then delivers it to the subscriber as an error.
 */
package app.api;

import android.content.res.AssetManager;

import com.obveno.oilbar.data.domain.CirtArea;
import com.obveno.oilbar.data.domain.CityBean;
import com.obveno.oilbar.data.domain.CityData;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class CityLoader implements ObservableOnSubscribe<CityData> {
    public final AssetManager assetManager;
    /**
     * Only its gson field is used, as the parser for the asset.
     */
    public final RemoteDataSource dataSource;

    @Override
    public final void subscribe(ObservableEmitter<CityData> observableEmitter) {
        try {
            // A null emitter fails before the asset is opened, and the catch below rethrows that
            // failure.
            if (observableEmitter == null) {
                Intrinsics.checkNotNullParameter(null, "observableEmitter");
                throw null;
            }
            // A missing asset throws IOException here, which propagates through the catch.
            InputStream stream = assetManager.open("province.json");
            Object parsed;
            // Closing the reader closes the asset stream too, whether parsing succeeds or throws.
            try (InputStreamReader inputStreamReader = new InputStreamReader(stream)) {
                parsed = this.dataSource.gson.fromJson(inputStreamReader, new CityListType().getType());
            }
            // An empty asset makes fromJson return null, which this check turns into a
            // NullPointerException.
            Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(inputStrea\u2026ist<CityBean>>() {}.type)");
            List<CityBean> provinces = (List<CityBean>) parsed;
            // Index i of cityNames and areaNames always describes provinces.get(i); inner lists
            // follow each province's city order.
            ArrayList<List<String>> cityNames = new ArrayList<>();
            ArrayList<List<List<String>>> areaNames = new ArrayList<>();
            for (CityBean cityBean : provinces) {
                ArrayList<String> provinceCities = new ArrayList<>();
                ArrayList<List<String>> provinceAreas = new ArrayList<>();
                // If either getCity() or getArea() returns null, the code throws
                // NullPointerException, because neither value is checked before use.
                for (CirtArea cirtArea : cityBean.getCity()) {
                    provinceCities.add(cirtArea.getName());
                    ArrayList cityAreas = new ArrayList();
                    // A city with no areas gets a single empty string. For example, an area array
                    // of [] becomes [""], so every city contributes at least one entry and
                    // position 0 always exists.
                    if (cirtArea.getArea().isEmpty()) {
                        cityAreas.add("");
                    } else {
                        cityAreas.addAll(cirtArea.getArea());
                    }
                    provinceAreas.add(cityAreas);
                }
                cityNames.add(provinceCities);
                areaNames.add(provinceAreas);
            }
            // CityData receives the parsed provinces themselves along with the two derived name
            // lists.
            CityData cityData = new CityData(provinces, cityNames, areaNames);
            // Emit only while the subscriber is still attached
            if (!observableEmitter.isDisposed()) {
                observableEmitter.onNext(cityData);
            }
        } catch (Throwable thrown) {
            // Lets the checked exception from assetManager.open escape although subscribe declares
            // no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public CityLoader(RemoteDataSource remoteDataSource, AssetManager assetManager) {
        this.dataSource = remoteDataSource;
        this.assetManager = assetManager;
    }

    // Rethrows any throwable unchecked
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original throwable is thrown unchanged
        // rather than wrapped. The RuntimeException return type exists only so that callers can
        // write throw sneakyThrow(...).
        throw (E) thrown;
    }
}
