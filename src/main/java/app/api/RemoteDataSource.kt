/*
 * Turns each DataSource call into one request through ApiEndpoints.ApiService and reports the
 * outcome to the caller's DataSource.Callback. Most methods turn their request object into a JSON
 * string with the shared Gson instance, post it, and pass the reply through the same RxJava chain:
 * normalScheduler, a parser transformer for the expected type, an error fallback and a
 * success/error consumer pair. Single-object replies use ResponseParser, ErrorMapper,
 * ResponseConsumer and ObservableErrorConsumer, while list replies use ListResponseParser,
 * ErrorWrapMapper, ResultConsumer and ErrorConsumer. Each subscription is written into the one
 * disposable field, which destroy() disposes.
 */
package app.api

import android.content.res.AssetManager
import app.data.net.ErrorConsumer
import app.data.net.ErrorMapper
import app.data.net.ErrorWrapMapper
import app.data.net.ListResponseParser
import app.data.net.ObservableErrorConsumer
import app.data.net.ResponseConsumer
import app.data.net.ResponseParser
import app.data.net.ResultConsumer
import app.data.net.normalScheduler
import com.obveno.oilbar.data.DataSource
import com.obveno.oilbar.data.domain.AddOrEditAddressRequest
import com.obveno.oilbar.data.domain.Address
import com.obveno.oilbar.data.domain.CityData
import com.obveno.oilbar.data.domain.IDRequest
import com.obveno.oilbar.data.domain.Index
import com.obveno.oilbar.data.domain.LoginRequest
import com.obveno.oilbar.data.domain.LoginResponse
import com.obveno.oilbar.data.domain.ModifyUserinfoRequest
import com.obveno.oilbar.data.domain.TalreNex
import com.obveno.oilbar.data.domain.OrderDetailResponse
import com.obveno.oilbar.data.domain.OrderFreeTalreNexReceiveRequest
import com.obveno.oilbar.data.domain.OrderGenerateResponse
import com.obveno.oilbar.data.domain.OrderHistory
import com.obveno.oilbar.data.domain.OrderHistoryRequest
import com.obveno.oilbar.data.domain.PayRequest
import com.obveno.oilbar.data.domain.PayResponse
import com.obveno.oilbar.data.domain.SetMeal
import com.obveno.oilbar.data.domain.SmsRequest
import com.obveno.oilbar.data.domain.TokenRequest
import com.obveno.oilbar.data.domain.UploadResponse
import com.obveno.oilbar.data.domain.UserAddTalreNexRequest
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * apiService is a public mutable field, so it can be swapped; only calls made after the swap use
 * the new service, and subscriptions already started keep the old one.
 */
class RemoteDataSource(@JvmField var apiService: ApiEndpoints.ApiService) : DataSource {
    /**
     * One instance is reused by every JSON method to turn its request object into the string body
     * passed to postJson.
     */
    @JvmField val gson = Gson()
    /**
     * Holds only the most recently started subscription. Each request assigns over it, so an
     * earlier request still in flight is no longer reachable from here and destroy() will not
     * cancel it.
     */
    private var disposable: Disposable? = null

    /**
     * If no request has started, disposable is null, the safe call yields null, and null == false
     * is false, so nothing runs; an already disposed subscription is skipped the same way.
     */
    override fun destroy() {
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
    }

    /**
     * Shows the single-object pattern that most methods below repeat with a different endpoint and
     * result class: the reply is parsed into LoginResponse and sent to ResponseConsumer, and
     * failures go to ObservableErrorConsumer.
     */
    override fun login(params: LoginRequest, callBack: DataSource.Callback<LoginResponse>) {
        // The raw observable is kept in a local so that it can be handed, unscheduled and
        // unparsed, to ObservableErrorConsumer together with the target class.
        val observable = apiService.postJson(ApiEndpoints.loginUrl, gson.toJson(params))
        // Order matters: onErrorResumeNext sits after compose, so errors raised by the request and
        // errors raised while parsing both reach ErrorMapper before the consumers. Assigning here
        // drops the reference to any earlier subscription.
        disposable = observable.normalScheduler()
            .compose(ResponseParser<LoginResponse>(LoginResponse::class.java))
            .onErrorResumeNext(ErrorMapper)
            .subscribe(
                ResponseConsumer(callBack),
                ObservableErrorConsumer(observable, LoginResponse::class.java, callBack)
            )
    }

    /**
     * Takes no parameters and posts a form with an empty map instead of a JSON body.
     */
    override fun homeIndex(callBack: DataSource.Callback<Index>) {
        val observable = apiService.postForm(ApiEndpoints.indexUrl, emptyMap<String, Any>())
        disposable = observable.normalScheduler()
            .compose(ResponseParser(Index::class.java))
            .onErrorResumeNext(ErrorMapper)
            .subscribe(
                ResponseConsumer(callBack),
                ObservableErrorConsumer(observable, Index::class.java, callBack)
            )
    }

    /**
     * The reply is parsed as Any rather than a domain class, so the callback receives untyped
     * data; the same holds for every other Callback<Any> method.
     */
    override fun deleteAddress(params: IDRequest, callBack: DataSource.Callback<Any>) {
        val observable = apiService.postJson(ApiEndpoints.deleteAddressUrl, gson.toJson(params))
        disposable = observable.normalScheduler()
            .compose(ResponseParser(Any::class.java))
            .onErrorResumeNext(ErrorMapper)
            .subscribe(
                ResponseConsumer(callBack),
                ObservableErrorConsumer(observable, Any::class.java, callBack)
            )
    }

    /**
     * Takes the same request type as addAddress and differs only in the endpoint, editAddressUrl.
     */
    override fun editAddress(params: AddOrEditAddressRequest, callBack: DataSource.Callback<Any>) {
        val observable = apiService.postJson(ApiEndpoints.editAddressUrl, gson.toJson(params))
        disposable = observable.normalScheduler()
            .compose(ResponseParser(Any::class.java))
            .onErrorResumeNext(ErrorMapper)
            .subscribe(
                ResponseConsumer(callBack),
                ObservableErrorConsumer(observable, Any::class.java, callBack)
            )
    }

    /**
     * Sends the IDRequest to setDefaultCardUrl.
     */
    override fun defaultTalreNex(params: IDRequest, callBack: DataSource.Callback<Any>) {
        val observable = apiService.postJson(ApiEndpoints.setDefaultCardUrl, gson.toJson(params))
        disposable = observable.normalScheduler()
            .compose(ResponseParser(Any::class.java))
            .onErrorResumeNext(ErrorMapper)
            .subscribe(
                ResponseConsumer(callBack),
                ObservableErrorConsumer(observable, Any::class.java, callBack)
            )
    }

    /**
     * Sends the IDRequest to queryDefaultAddressUrl.
     */
    override fun setDefaultAddress(params: IDRequest, callBack: DataSource.Callback<Any>) {
        val observable =
            apiService.postJson(ApiEndpoints.queryDefaultAddressUrl, gson.toJson(params))
        disposable = observable.normalScheduler()
            .compose(ResponseParser(Any::class.java))
            .onErrorResumeNext(ErrorMapper)
            .subscribe(
                ResponseConsumer(callBack),
                ObservableErrorConsumer(observable, Any::class.java, callBack)
            )
    }

    /**
     * Uses the list pattern: ListResponseParser builds a List<Address>, ErrorWrapMapper replaces
     * ErrorMapper, and ErrorConsumer receives only the callback, not the source observable.
     */
    override fun address(params: TokenRequest, callBack: DataSource.Callback<List<Address>>) {
        val observable = apiService.postJson(ApiEndpoints.queryAddressListUrl, gson.toJson(params))
        disposable = observable.normalScheduler()
            .compose(ListResponseParser(Address::class.java))
            .onErrorResumeNext(ErrorWrapMapper)
            .subscribe(
                ResultConsumer(callBack),
                ErrorConsumer(callBack)
            )
    }

    /**
     * Makes no network call: Observable.create runs CityLoader, which is given this data source
     * and the asset manager, as the emitting source. Its errors go straight to CityErrorConsumer
     * with no mapping step.
     */
    override fun parseCityData(assetManager: AssetManager, callBack: DataSource.Callback<CityData>) {
        disposable = Observable.create(CityLoader(this, assetManager)).normalScheduler()
            .subscribe(
                CitySuccessConsumer(callBack),
                CityErrorConsumer(callBack)
            )
    }

    /**
     * Same request type and chain as editAddress; only the endpoint, addAddressUrl, differs.
     */
    override fun addAddress(params: AddOrEditAddressRequest, callBack: DataSource.Callback<Any>) {
        val observable = apiService.postJson(ApiEndpoints.addAddressUrl, gson.toJson(params))
        disposable = observable.normalScheduler()
            .compose(ResponseParser(Any::class.java))
            .onErrorResumeNext(ErrorMapper)
            .subscribe(
                ResponseConsumer(callBack),
                ObservableErrorConsumer(observable, Any::class.java, callBack)
            )
    }

    /**
     * Posts the ModifyUserinfoRequest to profileUrl, with the reply parsed as Any.
     */
    override fun modifyUserinfo(params: ModifyUserinfoRequest, callBack: DataSource.Callback<Any>) {
        val observable = apiService.postJson(ApiEndpoints.profileUrl, gson.toJson(params))
        disposable = observable.normalScheduler()
            .compose(ResponseParser(Any::class.java))
            .onErrorResumeNext(ErrorMapper)
            .subscribe(
                ResponseConsumer(callBack),
                ObservableErrorConsumer(observable, Any::class.java, callBack)
            )
    }

    /**
     * orderFreeTalreNexReceive and orderGenerate take the same request type and parse the same
     * response type. The only difference is the endpoint, receiveBuyUrl versus cardBuyUrl.
     */
    override fun orderFreeTalreNexReceive(params: OrderFreeTalreNexReceiveRequest, callBack: DataSource.Callback<OrderGenerateResponse>) {
        val observable = apiService.postJson(ApiEndpoints.receiveBuyUrl, gson.toJson(params))
        disposable = observable.normalScheduler()
            .compose(ResponseParser(OrderGenerateResponse::class.java))
            .onErrorResumeNext(ErrorMapper)
            .subscribe(
                ResponseConsumer(callBack),
                ObservableErrorConsumer(observable, OrderGenerateResponse::class.java, callBack)
            )
    }

    /**
     * Endpoint cardBuyUrl; the request and response types are those of orderFreeTalreNexReceive.
     */
    override fun orderGenerate(params: OrderFreeTalreNexReceiveRequest, callBack: DataSource.Callback<OrderGenerateResponse>) {
        val observable = apiService.postJson(ApiEndpoints.cardBuyUrl, gson.toJson(params))
        disposable = observable.normalScheduler()
            .compose(ResponseParser(OrderGenerateResponse::class.java))
            .onErrorResumeNext(ErrorMapper)
            .subscribe(
                ResponseConsumer(callBack),
                ObservableErrorConsumer(observable, OrderGenerateResponse::class.java, callBack)
            )
    }
    /**
     * The history is parsed with ResponseParser as a single OrderHistory object, so it goes
     * through the single-object path and not the list path.
     */
    override fun orderHistory(params: OrderHistoryRequest, callBack: DataSource.Callback<OrderHistory>) {
        val observable = apiService.postJson(ApiEndpoints.orderListUrl, gson.toJson(params))
        disposable = observable.normalScheduler()
            .compose(ResponseParser(OrderHistory::class.java))
            .onErrorResumeNext(ErrorMapper)
            .subscribe(
                ResponseConsumer(callBack),
                ObservableErrorConsumer(observable, OrderHistory::class.java, callBack)
            )
    }

    /**
     * Looks up one order by its IDRequest at queryOrderUrl and parses the reply into
     * OrderDetailResponse.
     */
    override fun orderQuery(params: IDRequest, callBack: DataSource.Callback<OrderDetailResponse>) {
        val observable = apiService.postJson(ApiEndpoints.queryOrderUrl, gson.toJson(params))
        disposable = observable.normalScheduler()
            .compose(ResponseParser(OrderDetailResponse::class.java))
            .onErrorResumeNext(ErrorMapper)
            .subscribe(
                ResponseConsumer(callBack),
                ObservableErrorConsumer(observable, OrderDetailResponse::class.java, callBack)
            )
    }

    /**
     * Posts the PayRequest to payUrl and parses the reply into PayResponse.
     */
    override fun pay(params: PayRequest, callBack: DataSource.Callback<PayResponse>) {
        val observable = apiService.postJson(ApiEndpoints.payUrl, gson.toJson(params))
        disposable = observable.normalScheduler()
            .compose(ResponseParser(PayResponse::class.java))
            .onErrorResumeNext(ErrorMapper)
            .subscribe(
                ResponseConsumer(callBack),
                ObservableErrorConsumer(observable, PayResponse::class.java, callBack)
            )
    }

    /**
     * Posts the SmsRequest to sendSmsUrl, with the reply parsed as Any.
     */
    override fun sms(params: SmsRequest, callBack: DataSource.Callback<Any>) {
        val observable = apiService.postJson(ApiEndpoints.sendSmsUrl, gson.toJson(params))
        disposable = observable.normalScheduler()
            .compose(ResponseParser(Any::class.java))
            .onErrorResumeNext(ErrorMapper)
            .subscribe(
                ResponseConsumer(callBack),
                ObservableErrorConsumer(observable, Any::class.java, callBack)
            )
    }

    /**
     * The only multipart call; the token arrives as a plain String instead of a TokenRequest and
     * is sent as its own part.
     */
    override fun upload(token: String, file: File, callBack: DataSource.Callback<UploadResponse>) {
        // The file part is always labelled image/png, whatever the file holds.
        val requestFile = RequestBody.create(MediaType.parse("image/png"), file)
        // Uses the form field "file" and the fixed file name "file.png", so every upload reaches
        // the server under that name, whatever the local file is called.
        val filePart = MultipartBody.Part.createFormData("file", "file.png", requestFile)
        // Wraps the token string as a separate request body that postMultipart sends next to the
        // file part.
        val tokenBody = RequestBody.create(MediaType.parse("multipart/form-data"), token)
        val observable = apiService.postMultipart(
            ApiEndpoints.uploadUrl,
            tokenBody,
            filePart
        )
        // After the body is built, the reply follows the same single-object chain as the JSON
        // calls.
        disposable = observable.normalScheduler()
            .compose(ResponseParser(UploadResponse::class.java))
            .onErrorResumeNext(ErrorMapper)
            .subscribe(
                ResponseConsumer(callBack),
                ObservableErrorConsumer(observable, UploadResponse::class.java, callBack)
            )

    }

    /**
     * Chains straight off postForm without keeping the raw observable, because ErrorConsumer needs
     * only the callback; it posts an empty form, like homeIndex.
     */
    override fun getSetmeal(callBack: DataSource.Callback<List<SetMeal>>) {
        disposable = apiService.postForm(ApiEndpoints.setmealIndexUrl, emptyMap<String, Any>())
            .normalScheduler()
            .compose(ListResponseParser(SetMeal::class.java))
            .onErrorResumeNext(ErrorWrapMapper)
            .subscribe(
                ResultConsumer(callBack),
                ErrorConsumer(callBack)
            )
    }

    /**
     * Posts the TokenRequest to cardIndexUrl and collects the reply into a List<TalreNex> through
     * the list pattern.
     */
    override fun userOilCards(params: TokenRequest, callBack: DataSource.Callback<List<TalreNex>>) {
        disposable = apiService.postJson(ApiEndpoints.cardIndexUrl, gson.toJson(params))
            .normalScheduler()
            .compose(ListResponseParser(TalreNex::class.java))
            .onErrorResumeNext(ErrorWrapMapper)
            .subscribe(
                ResultConsumer(callBack),
                ErrorConsumer(callBack)
            )
    }

    /**
     * Posts the UserAddTalreNexRequest to bindCardUrl, with the reply parsed as Any.
     */
    override fun userAddTalreNex(params: UserAddTalreNexRequest, callBack: DataSource.Callback<Any>) {
        val observable = apiService.postJson(ApiEndpoints.bindCardUrl, gson.toJson(params))
        disposable = observable.normalScheduler()
            .compose(ResponseParser(Any::class.java))
            .onErrorResumeNext(ErrorMapper)
            .subscribe(
                ResponseConsumer(callBack),
                ObservableErrorConsumer(observable, Any::class.java, callBack)
            )
    }
}
