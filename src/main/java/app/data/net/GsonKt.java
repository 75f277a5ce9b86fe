/*
 * Holds one shared Gson instance, built once when the class loads, and a helper that subscribes an
 * Observable on the IO scheduler and delivers its items on the Android main thread.
 */
package app.data.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class GsonKt {
    public static Gson gson;

    public static final <T> Observable<T> normalScheduler(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public static final Gson getGson() {
        return gson;
    }

    static {
        // serializeNulls makes null fields appear as JSON null when serializing instead of being
        // dropped.
        gson = new GsonBuilder().serializeNulls().create();
    }
}
