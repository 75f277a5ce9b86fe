package app.data.net;

import app.data.error.ApiError;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Behaves like ErrorMapper: any error becomes an error Observable of ApiError.from(it). It is
 * stateless, so one INSTANCE is shared.
 */
public final class ErrorWrapMapper<T, R> implements Function {
    public static final ErrorWrapMapper INSTANCE;

    @Override
    public Object apply(Object it) {
        return Observable.error(ApiError.from((Throwable) it));
    }

    static {
        ErrorWrapMapper mapper = new ErrorWrapMapper();
        INSTANCE = mapper;
    }
}
