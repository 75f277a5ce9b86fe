/*
 * Holds the server's endpoint addresses and the Retrofit interface that calls them. The static
 * block picks baseUrl once, when the class loads, from the build flag. It then derives every
 * endpoint field from that base plus a fixed relative path, and the getters hand those fields out.
 * Callers pass one of these complete addresses as the @Url argument of an ApiService method, so
 * Retrofit sends the request to that absolute address rather than resolving a path against its own
 * base.
 */
package app.api;

import app.BuildConfig;
import app.util.text.EditTextUtils;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.FieldMap;
import retrofit2.http.Url;

public final class ApiEndpoints {
    public static final ApiEndpoints INSTANCE = null;
    /**
     * Final and assigned only in the static block. Both shown choices end in '/', and the endpoint
     * paths below start without one.
     */
    public static final String baseUrl;
    /**
     * The endpoint fields are not final, so an assignment anywhere changes what the matching
     * getter returns from then on.
     */
    public static String sendSmsUrl;
    public static String loginUrl;

    public static String cardIndexUrl;
    public static String bindCardUrl;
    public static String setDefaultCardUrl;
    
    public static String addAddressUrl;
    public static String queryAddressListUrl;
    public static String deleteAddressUrl;
    public static String editAddressUrl;
    public static String queryDefaultAddressUrl;

    public static String setmealIndexUrl;
    public static String indexUrl;
    public static String receiveBuyUrl;
    public static String cardBuyUrl;
    public static String queryOrderUrl;
    public static String payUrl;
    public static String orderListUrl;
    public static String uploadUrl;
    public static String profileUrl;

    public interface ApiService {
        /**
         * Sends params as form fields, with each value converted to text. Retrofit rejects the
         * call if the map holds a null key or a null value.
         */
        @FormUrlEncoded
        @Headers("content-type:application/json")
        @POST
        io.reactivex.Observable<String> postForm(@Url String url, @FieldMap Map<String, Object> params);

        /**
         * Sends body verbatim as the request body, through the scalars converter.
         */
        @Headers("content-type:application/json")
        @POST
        io.reactivex.Observable<String> postJson(@Url String url, @Body String body);

        /**
         * Builds one multipart request carrying a text part named token and the given file part.
         */
        @Multipart
        @POST
        io.reactivex.Observable<String> postMultipart(@Url String url, @Part("token") RequestBody token, @Part MultipartBody.Part part);
    }
    /**
     * Retrofit.create builds a new dynamic proxy on each call, so this method returns a fresh
     * ApiService every time it runs.
     */
    public static final ApiService createApiService(Retrofit retrofit) {
        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);
            Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ApiService::class.java)");
            return service;
        }
        // A null retrofit ends here in an exception from the Intrinsics check. The throw null
        // closes the branch so it needs no return value.
        Intrinsics.checkNotNullParameter(null, "retrofit");
        throw null;
    }
    
    static {
        // Boxed flag. The check below runs before the comparison unboxes it, so a null flag fails
        // with a message naming the expression.
        Boolean debug = BuildConfig.ENV_DEV;
        Intrinsics.checkNotNullExpressionValue(debug, "BuildConfig.ENV_DEV");
        // Dev builds take their server from the setting oilbar.api.url (the API stand-in here).
        baseUrl =  (debug == false) ? "https://api.example/" : System.getProperty("oilbar.api.url", "http://192.168.0.103:3000/");

        // Each endpoint is built from baseUrl and a relative path through
        // EditTextUtils.appendStrings, in this single pass. A dev address set through the property
        // is therefore read only once, at class load, and must end in '/' for NetworkModule to
        // accept it.
        sendSmsUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/sms/send");

        loginUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/user/mobilelogin");

        cardIndexUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/card/index");
        bindCardUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/card/bind_card");
        setDefaultCardUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/card/set_def");


        addAddressUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/address/add");
        queryAddressListUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/address/query_list");
        deleteAddressUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/address/del");
        editAddressUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/address/edit");
        queryDefaultAddressUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/address/query_default");

        setmealIndexUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/setmeal/index");
        indexUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/index/index");
        receiveBuyUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/order/receivebuy");
        cardBuyUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/order/cardbuy");
        queryOrderUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/order/query");
        payUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/pay/index");
        orderListUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/order/list");
        uploadUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/init/upload");
        profileUrl = EditTextUtils.appendStrings(new StringBuilder(), baseUrl, "api/user/profile");
    }

    /**
     * These getters return the static fields as they currently stand and compute nothing.
     */
    public static final String getAddAddressUrl() {
        return addAddressUrl;
    }

    public static final String getQueryAddressListUrl() {
        return queryAddressListUrl;
    }

    public static final String getBaseUrl() {
        return baseUrl;
    }

    public static final String getQueryDefaultAddressUrl() {
        return queryDefaultAddressUrl;
    }

    public static final String getSetDefaultCardUrl() {
        return setDefaultCardUrl;
    }

    public static final String getDeleteAddressUrl() {
        return deleteAddressUrl;
    }

    public static final String getEditAddressUrl() {
        return editAddressUrl;
    }

    public static final String getIndexUrl() {
        return indexUrl;
    }

    public static final String getLoginUrl() {
        return loginUrl;
    }

    public static final String getProfileUrl() {
        return profileUrl;
    }

    public static final String getCardBuyUrl() {
        return cardBuyUrl;
    }

    public static final String getOrderListUrl() {
        return orderListUrl;
    }

    public static final String getQueryOrderUrl() {
        return queryOrderUrl;
    }

    public static final String getReceiveBuyUrl() {
        return receiveBuyUrl;
    }

    public static final String getPayUrl() {
        return payUrl;
    }

    public static final String getSetmealIndexUrl() {
        return setmealIndexUrl;
    }

    public static final String getSendSmsUrl() {
        return sendSmsUrl;
    }

    public static final String getUploadUrl() {
        return uploadUrl;
    }

    public static final String getBindCardUrl() {
        return bindCardUrl;
    }

    public static final String getCardIndexUrl() {
        return cardIndexUrl;
    }
}
