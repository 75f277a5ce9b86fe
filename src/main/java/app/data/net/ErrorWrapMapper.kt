package app.data.net

import app.core.client.net.ApiError

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Behaves like ErrorMapper: any error becomes an error Observable of ApiError.from(it). It is
 * stateless, so one INSTANCE is shared.
 */
object ErrorWrapMapper : Function<Throwable, Observable<Nothing>> {
    override fun apply(it: Throwable): Observable<Nothing> = Observable.error(ApiError.from(it))
}
