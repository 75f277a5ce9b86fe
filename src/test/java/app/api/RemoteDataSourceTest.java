/*
 * Each test signs in with a new mobile number, then drives RemoteDataSource calls end to end
 * against StubApi and checks the decoded replies. await makes the callback-based calls
 * synchronous: it collects the value or ApiError into an array and idles the Robolectric main
 * looper until a reply arrives or ten seconds pass. call fails the test on an error, and fail
 * fails it on success. The size checks count only records made by the test itself, under its own
 * number.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.core.client.net.ApiError;
import app.di.NetworkModule;

import com.obveno.oilbar.data.DataSource;
import com.obveno.oilbar.data.domain.AddOrEditAddressRequest;
import com.obveno.oilbar.data.domain.Address;
import com.obveno.oilbar.data.domain.CityData;
import com.obveno.oilbar.data.domain.IDRequest;
import com.obveno.oilbar.data.domain.Index;
import com.obveno.oilbar.data.domain.LoginRequest;
import com.obveno.oilbar.data.domain.LoginResponse;
import com.obveno.oilbar.data.domain.ModifyUserinfoRequest;
import com.obveno.oilbar.data.domain.OrderDetailResponse;
import com.obveno.oilbar.data.domain.OrderFreeTalreNexReceiveRequest;
import com.obveno.oilbar.data.domain.OrderGenerateResponse;
import com.obveno.oilbar.data.domain.OrderHistory;
import com.obveno.oilbar.data.domain.OrderHistoryRequest;
import com.obveno.oilbar.data.domain.PayRequest;
import com.obveno.oilbar.data.domain.PayResponse;
import com.obveno.oilbar.data.domain.SetMeal;
import com.obveno.oilbar.data.domain.SmsRequest;
import com.obveno.oilbar.data.domain.TalreNex;
import com.obveno.oilbar.data.domain.TokenRequest;
import com.obveno.oilbar.data.domain.UploadResponse;
import com.obveno.oilbar.data.domain.UserAddTalreNexRequest;
import com.obveno.oilbar.testing.StubApi;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The data layer as NetworkModule builds it, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteDataSourceTest {
    /**
     * JUnit creates a new instance for each test, so the counter is static to keep growing across
     * tests. 1380000 plus %04d of 1 gives 13800000001, then 13800000002, and so on.
     */
    private static int mobiles;
    private RemoteDataSource source;
    private String token;

    @BeforeClass
    public static void startServer() {
        // Started once for the class; logIn reads SMS codes back through the same StubApi.server()
        // accessor.
        StubApi.server();
    }

    @Before
    public void logIn() {
        NetworkModule module = new NetworkModule();
        // A fresh data source is built for each test, in the order client, then Retrofit, then
        // service.
        source = new RemoteDataSource(module.provideApiService(module.provideRetrofit(module.provideOkHttpClient())));
        String mobile = "1380000" + String.format("%04d", ++mobiles);
        // The SMS is requested before login so that lastCode has a code for this number to hand to
        // login.
        call(cb -> source.sms(new SmsRequest(mobile, "mobilelogin"), cb));
        LoginResponse login = call(cb -> source.login(new LoginRequest(mobile, StubApi.server().lastCode(mobile), "c"), cb));
        assertEquals(mobile, login.getMobile());
        // expiretime is in seconds, so the current time is divided by 1000 before comparing.
        assertTrue(Long.parseLong(login.getExpiretime()) > System.currentTimeMillis() / 1000);
        token = login.getToken();
    }

    @Test
    public void cardsBindListAndSetDefault() {
        call(cb -> source.userAddTalreNex(new UserAddTalreNexRequest(token, "1", "1000111", null, "张三", "13900000000"), cb));
        call(cb -> source.userAddTalreNex(new UserAddTalreNexRequest(token, "2", "2000222", null, "张三", "13900000000"), cb));
        List<TalreNex> cards = call(cb -> source.userOilCards(new TokenRequest(token), cb));
        assertEquals(2, cards.size());
        // The first card bound becomes the default and the second does not.
        assertEquals("1", cards.get(0).isDefault());
        assertEquals("0", cards.get(1).isDefault());

        call(cb -> source.defaultTalreNex(new IDRequest(token, cards.get(1).getId()), cb));
        List<TalreNex> after = call(cb -> source.userOilCards(new TokenRequest(token), cb));
        // Making the second card the default clears the flag on the first, so only one card is
        // "1".
        assertEquals("0", after.get(0).isDefault());
        assertEquals("1", after.get(1).isDefault());
    }

    @Test
    public void addressesAddListEditDefaultDelete() {
        call(cb -> source.addAddress(new AddOrEditAddressRequest(token, null, "李四", "13900000001", "广东省", "深圳市", "南山区", "科技园1号"), cb));
        call(cb -> source.addAddress(new AddOrEditAddressRequest(token, null, "王五", "13900000002", "北京市", "北京市", "海淀区", "中关村2号"), cb));
        List<Address> list = call(cb -> source.address(new TokenRequest(token), cb));
        assertEquals(2, list.size());
        assertEquals("1", list.get(0).isDefault());
        String second = list.get(1).getId();

        // The same request type adds when its id is null and edits the address with the given id.
        call(cb -> source.editAddress(new AddOrEditAddressRequest(token, second, "王五", "13900000002", "北京市", "北京市", "朝阳区", "望京3号"), cb));
        call(cb -> source.setDefaultAddress(new IDRequest(token, second), cb));
        List<Address> after = call(cb -> source.address(new TokenRequest(token), cb));
        assertEquals("朝阳区", after.get(1).getArea());
        // The default flag moves from the first address to the second, as with cards.
        assertEquals("0", after.get(0).isDefault());
        assertEquals("1", after.get(1).isDefault());

        // Deletes the first address, which is no longer the default; one address remains.
        call(cb -> source.deleteAddress(new IDRequest(token, after.get(0).getId()), cb));
        assertEquals(1, this.<List<Address>>call(cb -> source.address(new TokenRequest(token), cb)).size());
    }

    @Test
    public void setMealsHomeOrdersAndPay() {
        // A method reference works as the Consumer because getSetmeal and homeIndex take only the
        // callback.
        List<SetMeal> meals = call(source::getSetmeal);
        assertFalse(meals.isEmpty());
        Index index = call(source::homeIndex);
        assertFalse(index.getBanner().isEmpty());
        // The home index lists exactly as many set meals as getSetmeal returns.
        assertEquals(meals.size(), index.getSetmel().size());

        call(cb -> source.userAddTalreNex(new UserAddTalreNexRequest(token, "1", "3000333", null, "赵六", "13900000003"), cb));
        String cardId = this.<List<TalreNex>>call(cb -> source.userOilCards(new TokenRequest(token), cb)).get(0).getId();
        SetMeal meal = meals.get(0);
        String orderId = null;
        // Eleven orders fill two history pages: ten on page 1 and one on page 2, as the checks
        // below expect.
        for (int i = 0; i < 11; i++) {
            OrderGenerateResponse order = call(cb -> source.orderGenerate(
                    new OrderFreeTalreNexReceiveRequest(token, meal.getId(), null, "200", "1", cardId), cb));
            orderId = order.getOrder_id();
        }
        // Copied into an effectively final local so the lambdas below can capture it.
        String lastOrder = orderId;
        OrderDetailResponse detail = call(cb -> source.orderQuery(new IDRequest(token, lastOrder), cb));
        // One recharge plan per month: a meal whose use_month is "12" has twelve plans.
        assertEquals(Integer.parseInt(meal.getUse_month()), detail.getPlan().size());

        OrderHistory first = call(cb -> source.orderHistory(new OrderHistoryRequest(token, "1"), cb));
        OrderHistory second = call(cb -> source.orderHistory(new OrderHistoryRequest(token, "2"), cb));
        assertEquals("2", first.getLast_page());
        // last_page is the string "2", and page 1 is full with 10 orders.
        assertEquals(10, first.getData().size());
        assertEquals(1, second.getData().size());

        PayResponse pay = call(cb -> source.pay(new PayRequest(token, lastOrder, "alipay"), cb));
        assertFalse(pay.getPayinfo().isEmpty());
    }

    @Test
    public void avatarUploadAndProfileChange() throws Exception {
        // The upload only needs a small file with a .png name; the test checks just that an http
        // url comes back and is accepted by modifyUserinfo.
        File file = File.createTempFile("avatar", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        UploadResponse upload = call(cb -> source.upload(token, file, cb));
        assertTrue(upload.getUrl().startsWith("http"));
        call(cb -> source.modifyUserinfo(new ModifyUserinfoRequest(token, "", "新昵称", "", upload.getUrl()), cb));
    }

    @Test
    public void provincesParseFromAssets() {
        // Reads the city data from the app's assets, not over the network.
        CityData data = call(cb -> source.parseCityData(RuntimeEnvironment.getApplication().getAssets(), cb));
        // item2 has one entry per item1 province, and item3's first entry has one entry per city
        // of the first province.
        assertEquals(data.getItem1().size(), data.getItem2().size());
        assertEquals(data.getItem1().get(0).getCity().size(), data.getItem3().get(0).size());
    }

    @Test
    public void nonSuccessReplyTransportFailureAndListRetry() {
        // A wrong code comes back as a non-success reply: code -1 with the server's message.
        ApiError wrongCode = this.<LoginResponse>fail(cb -> source.login(new LoginRequest("13812345678", "000000", "c"), cb));
        assertEquals(-1, wrongCode.code);
        assertEquals("验证码不正确", wrongCode.getMessage());

        // queryOrderUrl is a static field shared by all tests, so it is saved here and restored in
        // finally; otherwise later tests would query the wrong url.
        String queryOrderUrl = ApiEndpoints.queryOrderUrl;
        try {
            // Points at port 1 on the local host to cause a transport failure, which is also
            // reported with code -1.
            ApiEndpoints.queryOrderUrl = "http://127.0.0.1:1/api/order/query";
            assertEquals(-1, this.<OrderDetailResponse>fail(cb -> source.orderQuery(new IDRequest(token, "1"), cb)).code);

            // A list where an object is expected is retried and handed on as a list.
            ApiEndpoints.queryOrderUrl = ApiEndpoints.queryAddressListUrl;
            // T is OrderDetailResponse, but erasure lets a List through; assigning to Object
            // avoids the ClassCastException that a typed variable would raise.
            Object reply = this.<OrderDetailResponse>call(cb -> source.orderQuery(new IDRequest(token, "1"), cb));
            assertTrue(reply instanceof List);
        } finally {
            ApiEndpoints.queryOrderUrl = queryOrderUrl;
        }
    }

    private <T> T call(Consumer<DataSource.Callback<T>> request) {
        Object[] result = await(request);
        if (result[1] != null) {
            throw new AssertionError("request failed: " + ((ApiError) result[1]).getMessage());
        }
        // Unchecked cast; the value is whatever the callback received for T.
        return (T) result[0];
    }

    private <T> ApiError fail(Consumer<DataSource.Callback<T>> request) {
        Object[] result = await(request);
        // The error must be present; any value in slot 0 is ignored.
        assertNotNull("request should fail", result[1]);
        return (ApiError) result[1];
    }

    /** Runs the request and drives the main looper until its callback has run. */
    private <T> Object[] await(Consumer<DataSource.Callback<T>> request) {
        // Slot 0 holds the value, slot 1 the error, slot 2 the done flag. The flag is needed
        // because a successful value may itself be null.
        Object[] result = new Object[3];
        request.accept(new DataSource.Callback<T>() {
            @Override
            public void onSuccess(T value) {
                result[0] = value;
                result[2] = true;
            }

            @Override
            public void onError(ApiError error) {
                result[1] = error;
                result[2] = true;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (result[2] == null && System.currentTimeMillis() < end) {
            // idle runs the tasks posted to the main thread, where the callback is delivered;
            // yield gives the network threads time in between.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // After ten seconds without any callback the test fails here with "no reply".
        assertNotNull("no reply", result[2]);
        return result;
    }
}
