/*
 * Parses a JSON response body into an HttpResponse whose data is a list of the given element
 * class, either as a map Function or as a transformer over a stream of bodies.
 */
package app.data.net;

import com.obveno.oilbar.data.domain.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class ListResponseParser<T> implements Function<Object, Object>, ObservableTransformer<String, HttpResponse<T>> {
    public final Class dataType;

    public ListResponseParser(Class<T> dataType) {
        this.dataType = dataType;
    }

    @Override
    public Object apply(Object it) {
        String responseBody = (String) it;
        // The type is built at runtime because erasure removes T: for dataType Foo this gives
        // List<Foo>, which the next line wraps into HttpResponse<List<Foo>> for Gson.
        ParameterizedType type = new ParameterizedTypeImpl(List.class, new Type[]{this.dataType});
        type = new ParameterizedTypeImpl(HttpResponse.class, new Type[]{type});
        Object response = GsonKt.getGson().fromJson(responseBody, type);
        return (HttpResponse) response;
    }

    /** The form in which RemoteDataSource composes it: parses each body of upstream. */
    @Override
    public Observable<HttpResponse<T>> apply(Observable<String> upstream) {
        return upstream.map(body -> (HttpResponse<T>) apply((Object) body));
    }
}
