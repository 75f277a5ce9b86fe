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

/**
 * Reads province.json from assets and emits one CityData holding the parsed list plus name lists
 * aligned with it by index.
 */
public final class CityLoader implements ObservableOnSubscribe<CityData> {
    public final AssetManager assetManager;
    public final RemoteDataSource gson;

    @Override
    public final void subscribe(ObservableEmitter<CityData> observableEmitter) {
        try {
            if (observableEmitter == null) {
                Intrinsics.checkNotNullParameter(null, "observableEmitter");
                throw null;
            }
            InputStream open = assetManager.open("province.json");
            Object parsed;
            // Closing the reader closes the asset stream too, whether parsing succeeds or throws.
            try (InputStreamReader inputStreamReader = new InputStreamReader(open)) {
                parsed = this.gson.gson.fromJson(inputStreamReader, new CityListType().getType());
            }
            Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(inputStrea\u2026ist<CityBean>>() {}.type)");
            List<CityBean> list = (List<CityBean>) parsed;
            // Index i of arrayList and arrayList2 always describes list.get(i); inner lists follow
            // each province's city order.
            ArrayList<List<String>> arrayList = new ArrayList<>();
            ArrayList<List<List<String>>> arrayList2 = new ArrayList<>();
            for (CityBean cityBean : list) {
                ArrayList<String> arrayList3 = new ArrayList<>();
                ArrayList<List<String>> arrayList4 = new ArrayList<>();
                for (CirtArea cirtArea : cityBean.getCity()) {
                    arrayList3.add(cirtArea.getName());
                    ArrayList arrayList5 = new ArrayList();
                    // A city without areas gets one "" so its list is never empty: cities X (areas
                    // a, b) and Y (none) give [X, Y] and [[a, b], [""]].
                    if (cirtArea.getArea().isEmpty()) {
                        arrayList5.add("");
                    } else {
                        arrayList5.addAll(cirtArea.getArea());
                    }
                    arrayList4.add(arrayList5);
                }
                arrayList.add(arrayList3);
                arrayList2.add(arrayList4);
            }
            CityData cityData = new CityData(list, arrayList, arrayList2);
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
        this.gson = remoteDataSource;
        this.assetManager = assetManager;
    }

    // Rethrows any throwable unchecked
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
