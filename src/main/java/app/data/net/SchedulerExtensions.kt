package app.data.net

import io.reactivex.Observable

/** The extension form in which RemoteDataSource calls GsonKt.normalScheduler. */
fun <T> Observable<T>.normalScheduler(): Observable<T> = GsonKt.normalScheduler(this)
