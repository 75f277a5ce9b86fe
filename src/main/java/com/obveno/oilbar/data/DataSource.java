/*
 * Declares the asynchronous data operations the app uses: city data, login and SMS codes, user
 * info and avatar upload, oil cards, addresses, orders, meal sets and payment. No method returns a
 * value. Each one takes a request object, where it needs one, and a Callback that receives either
 * onSuccess with the typed result or onError with an ApiError. Operations whose callback is typed
 * Object give back no meaningful data, only success or failure. destroy is the single method
 * without a callback.
 */
package com.obveno.oilbar.data;

import android.content.res.AssetManager;

import com.obveno.oilbar.data.domain.AddOrEditAddressRequest;
import com.obveno.oilbar.data.domain.Address;
import com.obveno.oilbar.data.domain.CityData;
import com.obveno.oilbar.data.domain.IDRequest;
import com.obveno.oilbar.data.domain.Index;
import com.obveno.oilbar.data.domain.LoginRequest;
import com.obveno.oilbar.data.domain.LoginResponse;
import com.obveno.oilbar.data.domain.ModifyUserinfoRequest;
import com.obveno.oilbar.data.domain.TalreNex;
import com.obveno.oilbar.data.domain.OrderDetailResponse;
import com.obveno.oilbar.data.domain.OrderFreeTalreNexReceiveRequest;
import com.obveno.oilbar.data.domain.OrderGenerateResponse;
import com.obveno.oilbar.data.domain.OrderHistory;
import com.obveno.oilbar.data.domain.OrderHistoryRequest;
import com.obveno.oilbar.data.domain.PayRequest;
import com.obveno.oilbar.data.domain.PayResponse;
import com.obveno.oilbar.data.domain.SetMeal;
import com.obveno.oilbar.data.domain.SmsRequest;
import com.obveno.oilbar.data.domain.TokenRequest;
import com.obveno.oilbar.data.domain.UploadResponse;
import com.obveno.oilbar.data.domain.UserAddTalreNexRequest;

import app.core.client.net.ApiError;

import java.io.File;
import java.util.List;

public interface DataSource {

    /**
     * Works from the given AssetManager instead of a request object.
     */
    void parseCityData(AssetManager assets, Callback<CityData> callback);

    /**
     * Gives back the whole address list for the token in the request.
     */
    void address(TokenRequest request, Callback<List<Address>> callback);

    void login(LoginRequest request, Callback<LoginResponse> callback);

    /**
     * Takes the token as a plain string alongside the file, not wrapped in a request object.
     */
    void upload(String token, File file, Callback<UploadResponse> callback);

    /**
     * Callback typed Object, so callers use only the success or failure signal.
     */
    void modifyUserinfo(ModifyUserinfoRequest request, Callback<Object> callback);

    void userOilCards(TokenRequest request, Callback<List<TalreNex>> callback);

    /**
     * orderGenerate and orderFreeTalreNexReceive take the same request type and yield the same
     * response type.
     */
    void orderGenerate(OrderFreeTalreNexReceiveRequest request, Callback<OrderGenerateResponse> callback);

    void orderFreeTalreNexReceive(OrderFreeTalreNexReceiveRequest request, Callback<OrderGenerateResponse> callback);

    /**
     * Looks up one order's details by the id in the request.
     */
    void orderQuery(IDRequest request, Callback<OrderDetailResponse> callback);


    /**
     * Adding and editing share one request type; which method is called decides the operation.
     */
    void addAddress(AddOrEditAddressRequest request, Callback<Object> callback);

    /**
     * Deleting and setting the default both identify the address only by the id in an IDRequest.
     */
    void deleteAddress(IDRequest request, Callback<Object> callback);

    void setDefaultAddress(IDRequest request, Callback<Object> callback);

    void editAddress(AddOrEditAddressRequest request, Callback<Object> callback);

    /**
     * Neither homeIndex nor getSetmeal takes a request, only a callback.
     */
    void homeIndex(Callback<Index> callback);

    void getSetmeal(Callback<List<SetMeal>> callback);

    /**
     * The only operation here whose result is a PayResponse.
     */
    void pay(PayRequest request, Callback<PayResponse> callback);

    void userAddTalreNex(UserAddTalreNexRequest request, Callback<Object> callback);

    void sms(SmsRequest request, Callback<Object> callback);

    /**
     * The request type carries whatever paging or filter fields OrderHistoryRequest defines; the
     * result is one OrderHistory object.
     */
    void orderHistory(OrderHistoryRequest request, Callback<OrderHistory> callback);

    void defaultTalreNex(IDRequest request, Callback<Object> callback);

    /**
     * Releases whatever the source holds.
     */
    void destroy();

    /**
     * Each operation reports its outcome through one of these two methods, typed by T on success.
     */
    interface Callback<T> {

        void onSuccess(T value);

        void onError(ApiError error);
    }

}
