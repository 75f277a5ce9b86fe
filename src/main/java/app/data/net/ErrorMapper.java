package app.data.net;

import app.data.error.ApiError;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Stateless, so one shared INSTANCE; turns any upstream error into an error Observable of
 * ApiError.from(it).
 */
public final class ErrorMapper<T, R> implements Function {
    public static final ErrorMapper INSTANCE;

    @Override
    public Object apply(Object it) {
        return Observable.error(ApiError.from((Throwable) it));
    }

    static {
        ErrorMapper mapper = new ErrorMapper();
        INSTANCE = mapper;
    }
}
