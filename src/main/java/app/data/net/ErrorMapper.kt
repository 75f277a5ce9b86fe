package app.data.net

import app.core.client.net.ApiError

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Stateless, so one shared INSTANCE; turns any upstream error into an error Observable of
 * ApiError.from(it).
 */
object ErrorMapper : Function<Throwable, Observable<Nothing>> {
    override fun apply(it: Throwable): Observable<Nothing> = Observable.error(ApiError.from(it))
}
