/*
 * Parses a JSON response body into an HttpResponse whose data field has the given class, usable as
 * a map Function or as a transformer applied to a stream of bodies.
 */
package app.data.net;

import com.obveno.oilbar.data.domain.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ResponseParser<T> implements Function<Object, Object>, ObservableTransformer<String, HttpResponse<T>> {
    public final Class dataType;

    public ResponseParser(Class<T> dataType) {
        this.dataType = dataType;
    }

    @Override
    public Object apply(Object it) {
        String responseBody = (String) it;
        // Erasure hides T at runtime, so the type is built by hand: dataType Foo yields
        // HttpResponse<Foo> for Gson.
        ParameterizedType type = new ParameterizedTypeImpl(HttpResponse.class, new Type[]{this.dataType});
        Object response = GsonKt.getGson().fromJson(responseBody, type);
        return (HttpResponse) response;
    }

    /** The form in which RemoteDataSource composes it: parses each body of upstream. */
    @Override
    public Observable<HttpResponse<T>> apply(Observable<String> upstream) {
        return upstream.map(body -> (HttpResponse<T>) apply((Object) body));
    }
}
