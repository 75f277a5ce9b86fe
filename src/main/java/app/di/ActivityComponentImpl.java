/*
 * Wires the app's activities and two main-screen fragments to their presenters, using Dagger's
 * runtime helpers directly. The constructor memoizes an OkHttpClient, Retrofit and ApiService
 * chain, then creates one builder provider per activity. inject(OilBarApplication) hands the
 * application dispatching injectors keyed by those activity classes. On each activity injection,
 * its subcomponent sets the activity's injector and a newly built presenter holding two fresh
 * RemoteDataSource objects that share the one ApiService. Instances come from ApplicationBuilder,
 * where setApplication must be called before build.
 */
package app.di;

import android.app.Application;

import com.obveno.oilbar.MainActivity;
import com.obveno.oilbar.OilBarApplication;
import com.obveno.oilbar.address.ui.AddAddressActivity;
import com.obveno.oilbar.address.ui.AddressManagerActivity;
import com.obveno.oilbar.login.ui.LoginActivity;
import com.obveno.oilbar.prirerio.ui.AddTalreNexActivity;
import com.obveno.oilbar.prirerio.ui.MineOilCardsActivity;
import com.obveno.oilbar.prirerio.ui.TalreNexBuyActivity;
import com.obveno.oilbar.prirerio.ui.PrireRioReceiveActivity;
import com.obveno.oilbar.order.ui.OrderDetailActivity;
import com.obveno.oilbar.order.ui.PaymentMethodActivity;
import com.obveno.oilbar.order.ui.RechargeHistoryActivity;
import com.obveno.oilbar.user.ui.UserInfoActivity;

import java.util.Collections;
import java.util.Map;

import app.guide.HomeFragmentSubcomponent;
import app.guide.PersonalFragmentSubcomponent;
import app.guide.presenter.AddressPresenter;
import app.guide.presenter.CityPresenter;
import app.api.ApiEndpoints;
import app.api.RemoteDataSource;
import app.main.core.home.presenter.HomePresenterImpl;
import home.ui.HomeFragment;
import app.login.impl.LoginPresenterImpl;
import app.talrenex.impl.TalreNexListPresenterImpl;
import app.talrenex.impl.TalreNexPresenterImpl;
import app.talrenex.impl.OrderPresenterImpl;
import app.order.presenter.OrderDetailPresenterImpl;
import app.order.presenter.OrderHistoryPresenterImpl;
import app.order.presenter.PayPresenterImpl;
import app.personal.presenter.OilCardsPresenter;
import app.personal.presenter.UserInfoPresenterImpl;
import app.personal.ui.PersonalFragment;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ActivityComponentImpl implements ApplicationSubcomponent {

    /**
     * Wrapped in DoubleCheck, so the first get() builds the client and every later get() on this
     * component returns that same instance.
     */
    public Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Memoized the same way. Its factory takes okHttpClientProvider, so the Retrofit instance is
     * built on the single shared client.
     */
    public Provider<Retrofit> retrofitProvider;
    /**
     * Memoized, so every createRemoteDataSource call in every subcomponent below receives the same
     * ApiService object, however many data sources are built.
     */
    public Provider<ApiEndpoints.ApiService> apiServiceProvider;


    /**
     * Each of the twelve builder-provider fields below is assigned once in the constructor, with
     * this component passed in. The same twelve are then keyed by activity class in
     * createInjectorClassMap and in MainSubcomponentImpl's map.
     */
    public Provider<LoginActivitySubcomponent.Builder> loginFactory;

    public Provider<UserInfoActivitySubcomponent.Builder> userInfoFactory;

    public Provider<PaymentMethodActivitySubcomponent.Builder> paymentMethodFactory;

    public Provider<MineOilCardsActivitySubcomponent.Builder> mineOilCardsFactory;

    public Provider<RechargeHistoryActivitySubcomponent.Builder> rechargeHistoryFactory;

    public Provider<TalreNexBuyActivitySubcomponent.Builder> talreNexBuyFactory;

    public Provider<AddressManagerActivitySubcomponent.Builder> addressManagerFactory;

    public Provider<AddTalreNexActivitySubcomponent.Builder> addTalreNexFactory;

    public Provider<PrireRioReceiveActivitySubcomponent.Builder> prireRioReceiveFactory;

    public Provider<AddAddressActivitySubcomponent.Builder> addAddressFactory;

    public Provider<MainActivitySubcomponent.Builder> mainFactory;

    public Provider<OrderDetailActivitySubcomponent.Builder> orderDetailFactory;

    // The trailing parameter is never read; callers pass null.
    public ActivityComponentImpl(NetworkModule networkModule, Application applicationParam, LoginActivityBuilderProvider unused) {

        // The OkHttpClient is built lazily on the first get(), and only networkModule decides how.
        this.okHttpClientProvider = DoubleCheck.provider(new ProvideOkHttpClientFactory(networkModule));
        // This provider reads from okHttpClientProvider, so that field must already be assigned
        // here.
        this.retrofitProvider = DoubleCheck.provider(new ProvideRetrofitFactory(networkModule, okHttpClientProvider));
        // The API service provider is built from retrofitProvider. Every RemoteDataSource in this
        // file gets its service from here.
        this.apiServiceProvider = DoubleCheck.provider(new ProvideApiServiceFactory(networkModule, retrofitProvider));

        //登录
        this.loginFactory = new LoginActivityBuilderProvider(this);
        //个人信息
        this.userInfoFactory = new UserInfoActivityBuilderProvider(this);
        //付款
        this.paymentMethodFactory = new PaymentMethodActivityBuilderProvider(this);
        //我的油卡
        this.mineOilCardsFactory = new MineOilCardsActivityBuilderProvider(this);
        //充值记录
        this.rechargeHistoryFactory = new RechargeHistoryActivityBuilderProvider(this);
        //购买油卡
        this.talreNexBuyFactory = new TalreNexBuyActivityBuilderProvider(this);
        //地址管理
        this.addressManagerFactory = new AddressManagerActivityBuilderProvider(this);
        //添加油卡
        this.addTalreNexFactory = new AddTalreNexActivityBuilderProvider(this);
        //待接收油卡
        this.prireRioReceiveFactory = new PrireRioReceiveActivityBuilderProvider(this);
        //添加收件人
        this.addAddressFactory = new AddAddressActivityBuilderProvider(this);
        //首页
        this.mainFactory = new MainActivityBuilderProvider(this);
        //订单详情
        this.orderDetailFactory = new OrderDetailActivityBuilderProvider(this);
    }

    /**
     * Sets three members on the application in order: the activity injector, the injected flag,
     * then the support-fragment injector.
     */
    @Override
    public void inject(OilBarApplication application) {
        // The activity injector dispatches by exact class from createInjectorClassMap. The empty
        // second map registers no class-name keys, so an activity whose class is not among the
        // twelve keys finds no factory.
        DaggerApplication_MembersInjector.injectActivityInjector(application, DispatchingAndroidInjector_Factory.newInstance(
                createInjectorClassMap()
                , Collections.emptyMap()));

        // The next three maps are re-keyed by class name and then discarded.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> secondClassMap = createInjectorClassMap();
        Map<String, Provider<AndroidInjector.Factory<?>>> secondNameMap = Collections.emptyMap();
        // createInjectorClassMap always puts twelve distinct keys, so this check and the two like
        // it below are always true.
        if (!secondClassMap.isEmpty()) {
            Map<String, Provider<AndroidInjector.Factory<?>>> mergedMap = DaggerCollections.newLinkedHashMapWithExpectedSize(secondNameMap.size() + secondClassMap.size());
            mergedMap.putAll(secondNameMap);
            for (Map.Entry<Class<?>, Provider<AndroidInjector.Factory<?>>> entry : secondClassMap.entrySet()) {
                // Class.getName yields the fully qualified class name, so each entry keeps the
                // same provider under a string key.
                mergedMap.put(entry.getKey().getName(), entry.getValue());
            }
            Collections.unmodifiableMap(mergedMap);
        }

        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> thirdClassMap = createInjectorClassMap();
        Map<String, Provider<AndroidInjector.Factory<?>>> thirdNameMap = Collections.emptyMap();
        if (!thirdClassMap.isEmpty()) {
            Map<String, Provider<AndroidInjector.Factory<?>>> mergedMap = DaggerCollections.newLinkedHashMapWithExpectedSize(thirdNameMap.size() + thirdClassMap.size());
            mergedMap.putAll(thirdNameMap);
            for (Map.Entry<Class<?>, Provider<AndroidInjector.Factory<?>>> entry : thirdClassMap.entrySet()) {
                mergedMap.put(entry.getKey().getName(), entry.getValue());
            }
            Collections.unmodifiableMap(mergedMap);
        }

        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fourthClassMap = createInjectorClassMap();
        Map<String, Provider<AndroidInjector.Factory<?>>> fourthNameMap = Collections.emptyMap();
        if (!fourthClassMap.isEmpty()) {
            Map<String, Provider<AndroidInjector.Factory<?>>> mergedMap = DaggerCollections.newLinkedHashMapWithExpectedSize(fourthNameMap.size() + fourthClassMap.size());
            mergedMap.putAll(fourthNameMap);
            for (Map.Entry<Class<?>, Provider<AndroidInjector.Factory<?>>> entry : fourthClassMap.entrySet()) {
                mergedMap.put(entry.getKey().getName(), entry.getValue());
            }
            Collections.unmodifiableMap(mergedMap);
        }

        // Records on the application, through DaggerApplication's members injector, that injection
        // has taken place.
        DaggerApplication_MembersInjector.injectSetInjected(application);
        // Built from a fresh map and a new DispatchingAndroidInjector, separate from the activity
        // injector assigned above.
        dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(application, createDispatchingInjector());

    }

    /**
     * Each call returns a new DispatchingAndroidInjector over a fresh copy of
     * createInjectorClassMap. Every activity subcomponent except MainSubcomponentImpl assigns one
     * of these to its activity's injector field.
     */
    public final DispatchingAndroidInjector<Fragment> createDispatchingInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(createInjectorClassMap(), Collections.emptyMap());
    }

    /**
     * Maps each activity class to its builder-provider field, in insertion order, and returns the
     * map read-only. Each call builds a new map, so callers never share one.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorClassMap() {
        // The capacity of 12 matches the 12 activities put below. When adding an activity, raise
        // it here and in MainSubcomponentImpl.createDispatchingInjectorWithFragments, whose 14 is
        // these 12 plus two fragments.
        Map injectorMap = DaggerCollections.newLinkedHashMapWithExpectedSize(12);
        //登录
        injectorMap.put(LoginActivity.class, loginFactory);
        //首页
        injectorMap.put(MainActivity.class, mainFactory);
        //添加油卡
        injectorMap.put(AddTalreNexActivity.class, addTalreNexFactory);
        //我的油卡
        injectorMap.put(MineOilCardsActivity.class, mineOilCardsFactory);
        //添加收件人
        injectorMap.put(AddAddressActivity.class, addAddressFactory);
        //地址管理
        injectorMap.put(AddressManagerActivity.class, addressManagerFactory);
        //购买油卡
        injectorMap.put(TalreNexBuyActivity.class, talreNexBuyFactory);
        //待接收油卡
        injectorMap.put(PrireRioReceiveActivity.class, prireRioReceiveFactory);
        //订单详情
        injectorMap.put(OrderDetailActivity.class, orderDetailFactory);
        //付款
        injectorMap.put(PaymentMethodActivity.class, paymentMethodFactory);
        //充值记录
        injectorMap.put(RechargeHistoryActivity.class, rechargeHistoryFactory);
        //个人信息
        injectorMap.put(UserInfoActivity.class, userInfoFactory);
        // Twelve entries are always put, so the read-only wrapper is what callers receive. Writes
        // through it throw UnsupportedOperationException.
        return injectorMap.size() != 0 ? Collections.unmodifiableMap(injectorMap) : Collections.emptyMap();
    }

    /**
     * Callers chain setApplication and then build. Skipping setApplication makes build throw
     * IllegalStateException.
     */
    public static ApplicationSubcomponent.Builder builder() {
        // The builder starts with its application field unset, so build fails until setApplication
        // has stored an instance.
        return new ApplicationBuilder(null);
    }

    /**
     * Turns a LoginActivity into a new LoginSubcomponentImpl. Each call gives a new subcomponent.
     */
    final class LoginSubcomponentFactory implements LoginActivitySubcomponent.Builder {
        public LoginSubcomponentFactory(LoginActivityBuilderProvider unused) {}

        @Override
        public AndroidInjector<LoginActivity> create(LoginActivity seedInstance) {
            // A null seed fails here with a NullPointerException. A seed of the wrong type fails
            // with a ClassCastException before it gets here.
            if (seedInstance == null) {
                throw new NullPointerException();
            }
            // The seed is not kept. inject later acts only on the activity passed to it.
            return new LoginSubcomponentImpl(seedInstance, null);
        }
    }

    /**
     * Holds no fields, so two injections share nothing except the outer component's memoized
     * network providers.
     */
    private final class LoginSubcomponentImpl implements LoginActivitySubcomponent {

        public LoginSubcomponentImpl(LoginActivity instance, LoginActivityBuilderProvider unused) {

        }

        @Override
        public void inject(LoginActivity activity) {
            // This injector's keys are the twelve activity classes only. Fragment classes are keys
            // only in MainSubcomponentImpl's map.
            activity.injector = createDispatchingInjector();
            // The presenter gets two separate RemoteDataSource instances, one through its
            // constructor and one through the field below. Each instance calls
            // apiServiceProvider.get() twice.
            LoginPresenterImpl presenter = new LoginPresenterImpl(createRemoteDataSource());
            presenter.dataSourceManager = createRemoteDataSource();
            // A second inject call on the same activity replaces this presenter with another new
            // one and new data sources.
            activity.presenter = presenter;
        }

        //每次访问都会生成
        public final RemoteDataSource createRemoteDataSource() {
            // DoubleCheck returns the memoized ApiService on both get() calls, so the constructor
            // argument and the apiService field refer to one object.
            RemoteDataSource dataSource = new RemoteDataSource(apiServiceProvider.get());
            dataSource.apiService = apiServiceProvider.get();
            return dataSource;
        }

    }


    /**
     * Rejects a null seed and returns a new MainSubcomponentImpl. That subcomponent is the only
     * one here that owns fragment factories.
     */
    final class MainSubcomponentFactory implements MainActivitySubcomponent.Builder {
        public MainSubcomponentFactory(LoginActivityBuilderProvider unused) {}

        @Override
        public AndroidInjector<MainActivity> create(MainActivity seedInstance) {
            if (seedInstance == null) {
                throw new NullPointerException();
            }
            // Each MainActivity injection path gets its own subcomponent and therefore its own
            // pair of fragment providers.
            return new MainSubcomponentImpl(seedInstance, null);
        }
    }

    /**
     * Works like the other activity subcomponents, but also creates HomeFragment and
     * PersonalFragment and wires them before returning.
     */
    final class MainSubcomponentImpl implements MainActivitySubcomponent {

        public MainSubcomponentImpl(MainActivity instance, LoginActivityBuilderProvider unused) {

        }

        /**
         * These two providers are created with this activity subcomponent. Fragment injection
         * through createDispatchingInjectorWithFragments therefore resolves to presenters built
         * here.
         */
        public Provider<PersonalFragmentSubcomponent.Factory> personalFragmentFactory =
                new PersonalFragmentBuilderProvider(this);

        /**
         * Field initializers run before the constructor body, so both fragment providers exist
         * before inject can be called.
         */
        public Provider<HomeFragmentSubcomponent.Factory> homeFragmentFactory =
                new HomeFragmentBuilderProvider(this);

        @Override
        public void inject(MainActivity activity) {
            // The activity gets the fourteen-entry map, so a HomeFragment or PersonalFragment
            // injected through it reaches this subcomponent's fragment factories.
            activity.injector = createDispatchingInjectorWithFragments();

            // Each fragment gets its own new injector and presenter. Nothing here is shared with
            // the activity's injector object.
            HomeFragment homeFragment = new HomeFragment();
            homeFragment.childInjector = createDispatchingInjectorWithFragments();
            homeFragment.mPresenter = createHomePresenter();
            activity.homeFragment = homeFragment;

            // Wired the same way as HomeFragment, but with an OilCardsPresenter in its
            // personalPresenter field.
            PersonalFragment personalFragment = new PersonalFragment();
            personalFragment.childInjector = createDispatchingInjectorWithFragments();
            personalFragment.personalPresenter = createOilCardsPresenter();
            activity.personalFragment = personalFragment;
        }

        public final DispatchingAndroidInjector<Fragment> createDispatchingInjectorWithFragments() {
            // ActivityComponentImpl.this selects the outer component's twelve activity providers.
            // The two fragment providers come from this instance, so each main subcomponent's map
            // points at its own fragment factories.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(14);
            mapBuilder.put(LoginActivity.class, ActivityComponentImpl.this.loginFactory);
            mapBuilder.put(MainActivity.class, ActivityComponentImpl.this.mainFactory);
            mapBuilder.put(AddTalreNexActivity.class, ActivityComponentImpl.this.addTalreNexFactory);
            mapBuilder.put(MineOilCardsActivity.class, ActivityComponentImpl.this.mineOilCardsFactory);
            mapBuilder.put(AddAddressActivity.class, ActivityComponentImpl.this.addAddressFactory);
            mapBuilder.put(AddressManagerActivity.class, ActivityComponentImpl.this.addressManagerFactory);
            mapBuilder.put(TalreNexBuyActivity.class, ActivityComponentImpl.this.talreNexBuyFactory);
            mapBuilder.put(PrireRioReceiveActivity.class, ActivityComponentImpl.this.prireRioReceiveFactory);
            mapBuilder.put(OrderDetailActivity.class, ActivityComponentImpl.this.orderDetailFactory);
            mapBuilder.put(PaymentMethodActivity.class, ActivityComponentImpl.this.paymentMethodFactory);
            mapBuilder.put(RechargeHistoryActivity.class, ActivityComponentImpl.this.rechargeHistoryFactory);
            mapBuilder.put(UserInfoActivity.class, ActivityComponentImpl.this.userInfoFactory);
            mapBuilder.put(HomeFragment.class, homeFragmentFactory);
            mapBuilder.put(PersonalFragment.class, personalFragmentFactory);
            // The built map goes into a new DispatchingAndroidInjector with no class-name keys.
            // Each call yields a separate injector and map.
            return DispatchingAndroidInjector_Factory.newInstance(mapBuilder.build(), Collections.emptyMap());
        }

        /**
         * Each call builds a new HomePresenterImpl with two new data sources. The eager injection
         * in inject() and a later re-injection therefore give different presenters.
         */
        public final HomePresenterImpl createHomePresenter() {
            HomePresenterImpl presenter = new HomePresenterImpl(createRemoteDataSource());
            presenter.dataSourceManager = createRemoteDataSource();

            return presenter;
        }

        /**
         * Builds the presenter that PersonalFragment uses. As with createHomePresenter, each call
         * yields a new presenter with two new data sources.
         */
        public final OilCardsPresenter createOilCardsPresenter() {
            OilCardsPresenter presenter = new OilCardsPresenter(createRemoteDataSource());
            presenter.dataSourceManager = createRemoteDataSource();
            return presenter;
        }

        //每次访问都会生成
        public final RemoteDataSource createRemoteDataSource() {
            // One new data source per call, with both its references pointing at the single
            // memoized ApiService.
            RemoteDataSource dataSource = new RemoteDataSource(apiServiceProvider.get());
            dataSource.apiService = apiServiceProvider.get();
            return dataSource;
        }

        //创建子Component
        final class HomeFragmentSubcomponentFactory implements HomeFragmentSubcomponent.Factory {

            /**
             * Keeps no state. The subcomponent it creates is an inner class of
             * MainSubcomponentImpl and uses that instance's methods.
             */
            public HomeFragmentSubcomponentFactory(LoginActivityBuilderProvider unused) {}

            @Override
            public AndroidInjector<HomeFragment> create(HomeFragment seedInstance) {
                // Null fragments are rejected here. A fragment of another type fails with a
                // ClassCastException before it gets here.
                if (seedInstance == null) {
                    throw new NullPointerException();
                }
                // The seed fragment is not stored. inject acts only on the fragment passed to it.
                return new HomeFragmentSubcomponentImpl(seedInstance, null);
            }

        }

        /**
         * Being inner to MainSubcomponentImpl, it takes createHomePresenter and the fragment map
         * from the main activity's subcomponent that built the factory.
         */
        private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {

            public HomeFragmentSubcomponentImpl(HomeFragment instance, LoginActivityBuilderProvider unused) {
            }

            @Override
            public void inject(HomeFragment fragment) {

                // Re-injection replaces the fragment's injector and presenter with new instances.
                // The ones set during MainSubcomponentImpl.inject() are not reused.
                fragment.childInjector = MainSubcomponentImpl.this.createDispatchingInjectorWithFragments();
                // createHomePresenter resolves to MainSubcomponentImpl's method, because this
                // class declares none of its own.
                fragment.mPresenter = createHomePresenter();
            }

        }

        //创建子Component
        final class PersonalFragmentSubcomponentFactory implements PersonalFragmentSubcomponent.Factory {

            /**
             * Mirrors HomeFragmentSubcomponentFactory for PersonalFragment. It keeps no state and
             * delegates to the enclosing main subcomponent.
             */
            public PersonalFragmentSubcomponentFactory(LoginActivityBuilderProvider unused) {}

            @Override
            public AndroidInjector<PersonalFragment> create(PersonalFragment seedInstance) {
                if (seedInstance == null) {
                    throw new NullPointerException();
                }
                // Each call returns a new subcomponent. The seed fragment is not kept.
                return new PersonalFragmentSubcomponentImpl(seedInstance, null);
            }
        }

        /**
         * Inner to MainSubcomponentImpl, so createOilCardsPresenter and the fragment map come from
         * the enclosing main subcomponent.
         */
        private final class PersonalFragmentSubcomponentImpl implements PersonalFragmentSubcomponent {

            public PersonalFragmentSubcomponentImpl(PersonalFragment instance, LoginActivityBuilderProvider unused) {
            }

            @Override
            public void inject(PersonalFragment fragment) {

                // As with HomeFragment, re-injection overwrites the injector and presenter set by
                // MainSubcomponentImpl.inject with new instances.
                fragment.childInjector = MainSubcomponentImpl.this.createDispatchingInjectorWithFragments();
                fragment.personalPresenter = createOilCardsPresenter();
            }

        }

    }

    /**
     * Same shape as the other factories: a null seed throws NullPointerException, and each call
     * returns a new subcomponent.
     */
    final class PrireRioReceiveSubcomponentFactory implements PrireRioReceiveActivitySubcomponent.Builder {
        public PrireRioReceiveSubcomponentFactory(LoginActivityBuilderProvider unused) {}

        @Override
        public AndroidInjector<PrireRioReceiveActivity> create(PrireRioReceiveActivity seedInstance) {
            if (seedInstance == null) {
                throw new NullPointerException();
            }
            return new PrireRioReceiveSubcomponentImpl(seedInstance, null);
        }
    }

    /**
     * Uses AddressPresenter, like AddressManagerSubcomponentImpl. Each injection still builds its
     * own presenter instance.
     */
    private final class PrireRioReceiveSubcomponentImpl implements PrireRioReceiveActivitySubcomponent {

        public PrireRioReceiveSubcomponentImpl(PrireRioReceiveActivity instance, LoginActivityBuilderProvider unused) {

        }

        @Override
        public void inject(PrireRioReceiveActivity activity) {
            // Gets the twelve-activity injector from the outer component, not a fragment-aware
            // map.
            activity.injector = createDispatchingInjector();

            // The AddressPresenter is made from one data source, and the next
            // line supplies a second, separate one.
            AddressPresenter presenter = new AddressPresenter(createRemoteDataSource());
            presenter.dataSourceManager = createRemoteDataSource();
            activity.presenter = presenter;
        }

        //每次访问都会生成
        public final RemoteDataSource createRemoteDataSource() {
            // Both get() calls return the memoized ApiService, so this data source differs from
            // the others only by identity.
            RemoteDataSource dataSource = new RemoteDataSource(apiServiceProvider.get());
            dataSource.apiService = apiServiceProvider.get();
            return dataSource;
        }

    }

    /**
     * Rejects a null PaymentMethodActivity and returns a new subcomponent per call.
     */
    final class PaymentMethodSubcomponentFactory implements PaymentMethodActivitySubcomponent.Builder {
        public PaymentMethodSubcomponentFactory(LoginActivityBuilderProvider unused) {}

        @Override
        public AndroidInjector<PaymentMethodActivity> create(PaymentMethodActivity seedInstance) {
            if (seedInstance == null) {
                throw new NullPointerException();
            }
            return new PaymentMethodSubcomponentImpl(seedInstance, null);
        }
    }

    /**
     * Holds no fields. Every inject call builds a new PayPresenterImpl backed by two new data
     * sources.
     */
    private final class PaymentMethodSubcomponentImpl implements PaymentMethodActivitySubcomponent {

        public PaymentMethodSubcomponentImpl(PaymentMethodActivity instance, LoginActivityBuilderProvider unused) {

        }

        @Override
        public void inject(PaymentMethodActivity activity) {
            activity.injector = createDispatchingInjector();

            PayPresenterImpl presenter = new PayPresenterImpl(createRemoteDataSource());
            presenter.dataSourceManager = createRemoteDataSource();
            // Replaces any presenter set by an earlier injection of the same activity.
            activity.presenter = presenter;
        }

        //每次访问都会生成
        public final RemoteDataSource createRemoteDataSource() {
            RemoteDataSource dataSource = new RemoteDataSource(apiServiceProvider.get());
            dataSource.apiService = apiServiceProvider.get();
            return dataSource;
        }

    }


    /**
     * Rejects a null UserInfoActivity and returns a new subcomponent per call.
     */
    final class UserInfoSubcomponentFactory implements UserInfoActivitySubcomponent.Builder {
        public UserInfoSubcomponentFactory(LoginActivityBuilderProvider unused) {}

        @Override
        public AndroidInjector<UserInfoActivity> create(UserInfoActivity seedInstance) {
            if (seedInstance == null) {
                throw new NullPointerException();
            }
            return new UserInfoSubcomponentImpl(seedInstance, null);
        }
    }

    /**
     * Holds no fields. Every inject call builds a new UserInfoPresenterImpl.
     */
    private final class UserInfoSubcomponentImpl implements UserInfoActivitySubcomponent {

        public UserInfoSubcomponentImpl(UserInfoActivity instance, LoginActivityBuilderProvider unused) {

        }

        @Override
        public void inject(UserInfoActivity activity) {
            activity.injector = createDispatchingInjector();

            // The constructor's data source and the dataSourceManager field hold two distinct
            // RemoteDataSource objects, each on the shared ApiService.
            UserInfoPresenterImpl presenter = new UserInfoPresenterImpl(createRemoteDataSource());
            presenter.dataSourceManager = createRemoteDataSource();
            activity.presenter = presenter;
        }

        //每次访问都会生成
        public final RemoteDataSource createRemoteDataSource() {
            RemoteDataSource dataSource = new RemoteDataSource(apiServiceProvider.get());
            dataSource.apiService = apiServiceProvider.get();
            return dataSource;
        }

    }

    /**
     * Rejects a null MineOilCardsActivity and returns a new subcomponent per call.
     */
    final class MineOilCardsSubcomponentFactory implements MineOilCardsActivitySubcomponent.Builder {
        public MineOilCardsSubcomponentFactory(LoginActivityBuilderProvider unused) {}

        @Override
        public AndroidInjector<MineOilCardsActivity> create(MineOilCardsActivity seedInstance) {
            if (seedInstance == null) {
                throw new NullPointerException();
            }
            return new MineOilCardsSubcomponentImpl(seedInstance, null);
        }
    }

    /**
     * Holds no fields. Every inject call builds a new TalreNexListPresenterImpl.
     */
    private final class MineOilCardsSubcomponentImpl implements MineOilCardsActivitySubcomponent {

        public MineOilCardsSubcomponentImpl(MineOilCardsActivity instance, LoginActivityBuilderProvider unused) {

        }

        @Override
        public void inject(MineOilCardsActivity activity) {
            activity.injector = createDispatchingInjector();

            // Two separate data sources again: one through the constructor and one through
            // dataSourceManager on the next line.
            TalreNexListPresenterImpl presenter = new TalreNexListPresenterImpl(createRemoteDataSource());
            presenter.dataSourceManager = createRemoteDataSource();
            activity.presenter = presenter;
        }

        //每次访问都会生成
        public final RemoteDataSource createRemoteDataSource() {
            RemoteDataSource dataSource = new RemoteDataSource(apiServiceProvider.get());
            dataSource.apiService = apiServiceProvider.get();
            return dataSource;
        }

    }


    /**
     * Rejects a null RechargeHistoryActivity and returns a new subcomponent per call.
     */
    final class RechargeHistorySubcomponentFactory implements RechargeHistoryActivitySubcomponent.Builder {
        public RechargeHistorySubcomponentFactory(LoginActivityBuilderProvider unused) {}

        @Override
        public AndroidInjector<RechargeHistoryActivity> create(RechargeHistoryActivity seedInstance) {
            if (seedInstance == null) {
                throw new NullPointerException();
            }
            return new RechargeHistorySubcomponentImpl(seedInstance, null);
        }
    }

    /**
     * Holds no fields. Every inject call builds a new OrderHistoryPresenterImpl with two new data
     * sources.
     */
    private final class RechargeHistorySubcomponentImpl implements RechargeHistoryActivitySubcomponent {

        public RechargeHistorySubcomponentImpl(RechargeHistoryActivity instance, LoginActivityBuilderProvider unused) {

        }

        @Override
        public void inject(RechargeHistoryActivity activity) {
            activity.injector = createDispatchingInjector();

            OrderHistoryPresenterImpl presenter = new OrderHistoryPresenterImpl(createRemoteDataSource());
            presenter.dataSourceManager = createRemoteDataSource();
            activity.presenter = presenter;
        }

        //每次访问都会生成
        public final RemoteDataSource createRemoteDataSource() {
            RemoteDataSource dataSource = new RemoteDataSource(apiServiceProvider.get());
            dataSource.apiService = apiServiceProvider.get();
            return dataSource;
        }

    }


    /**
     * Rejects a null TalreNexBuyActivity and returns a new subcomponent per call.
     */
    final class TalreNexBuySubcomponentFactory implements TalreNexBuyActivitySubcomponent.Builder {
        public TalreNexBuySubcomponentFactory(LoginActivityBuilderProvider unused) {}

        @Override
        public AndroidInjector<TalreNexBuyActivity> create(TalreNexBuyActivity seedInstance) {
            if (seedInstance == null) {
                throw new NullPointerException();
            }
            return new TalreNexBuySubcomponentImpl(seedInstance, null);
        }
    }

    /**
     * Holds no fields. Every inject call builds a new OrderPresenterImpl with two new data
     * sources.
     */
    private final class TalreNexBuySubcomponentImpl implements TalreNexBuyActivitySubcomponent {

        public TalreNexBuySubcomponentImpl(TalreNexBuyActivity instance, LoginActivityBuilderProvider unused) {

        }

        @Override
        public void inject(TalreNexBuyActivity activity) {
            activity.injector = createDispatchingInjector();

            OrderPresenterImpl presenter = new OrderPresenterImpl(createRemoteDataSource());
            presenter.dataSourceManager = createRemoteDataSource();
            activity.presenter = presenter;
        }

        //每次访问都会生成
        public final RemoteDataSource createRemoteDataSource() {
            RemoteDataSource dataSource = new RemoteDataSource(apiServiceProvider.get());
            dataSource.apiService = apiServiceProvider.get();
            return dataSource;
        }

    }


    /**
     * Rejects a null AddressManagerActivity and returns a new subcomponent per call.
     */
    final class AddressManagerSubcomponentFactory implements AddressManagerActivitySubcomponent.Builder {
        public AddressManagerSubcomponentFactory(LoginActivityBuilderProvider unused) {}

        @Override
        public AndroidInjector<AddressManagerActivity> create(AddressManagerActivity seedInstance) {
            if (seedInstance == null) {
                throw new NullPointerException();
            }
            return new AddressManagerSubcomponentImpl(seedInstance, null);
        }
    }

    /**
     * Holds no fields. Every inject call builds a new AddressPresenter, separate from any built
     * for PrireRioReceiveActivity.
     */
    private final class AddressManagerSubcomponentImpl implements AddressManagerActivitySubcomponent {

        public AddressManagerSubcomponentImpl(AddressManagerActivity instance, LoginActivityBuilderProvider unused) {

        }

        @Override
        public void inject(AddressManagerActivity activity) {
            activity.injector = createDispatchingInjector();

            AddressPresenter presenter = new AddressPresenter(createRemoteDataSource());
            presenter.dataSourceManager = createRemoteDataSource();
            activity.presenter = presenter;
        }

        //每次访问都会生成
        public final RemoteDataSource createRemoteDataSource() {
            RemoteDataSource dataSource = new RemoteDataSource(apiServiceProvider.get());
            dataSource.apiService = apiServiceProvider.get();
            return dataSource;
        }

    }

    /**
     * Rejects a null AddTalreNexActivity and returns a new subcomponent per call.
     */
    final class AddTalreNexSubcomponentFactory implements AddTalreNexActivitySubcomponent.Builder {
        public AddTalreNexSubcomponentFactory(LoginActivityBuilderProvider unused) {}

        @Override
        public AndroidInjector<AddTalreNexActivity> create(AddTalreNexActivity seedInstance) {
            if (seedInstance == null) {
                throw new NullPointerException();
            }
            return new AddTalreNexSubcomponentImpl(seedInstance, null);
        }
    }

    /**
     * Holds no fields. Every inject call builds a new TalreNexPresenterImpl with two new data
     * sources.
     */
    private final class AddTalreNexSubcomponentImpl implements AddTalreNexActivitySubcomponent {

        public AddTalreNexSubcomponentImpl(AddTalreNexActivity instance, LoginActivityBuilderProvider unused) {

        }

        @Override
        public void inject(AddTalreNexActivity activity) {
            activity.injector = createDispatchingInjector();

            TalreNexPresenterImpl presenter = new TalreNexPresenterImpl(createRemoteDataSource());
            presenter.dataSourceManager = createRemoteDataSource();
            activity.presenter = presenter;
        }

        //每次访问都会生成
        public final RemoteDataSource createRemoteDataSource() {
            RemoteDataSource dataSource = new RemoteDataSource(apiServiceProvider.get());
            dataSource.apiService = apiServiceProvider.get();
            return dataSource;
        }

    }


    /**
     * Rejects a null AddAddressActivity and returns a new subcomponent per call.
     */
    final class AddAddressSubcomponentFactory implements AddAddressActivitySubcomponent.Builder {
        public AddAddressSubcomponentFactory(LoginActivityBuilderProvider unused) {}

        @Override
        public AndroidInjector<AddAddressActivity> create(AddAddressActivity seedInstance) {
            if (seedInstance == null) {
                throw new NullPointerException();
            }
            return new AddAddressSubcomponentImpl(seedInstance, null);
        }
    }

    /**
     * Holds no fields. Every inject call builds a new CityPresenter with two new data sources.
     */
    private final class AddAddressSubcomponentImpl implements AddAddressActivitySubcomponent {

        public AddAddressSubcomponentImpl(AddAddressActivity instance, LoginActivityBuilderProvider unused) {

        }

        @Override
        public void inject(AddAddressActivity activity) {
            activity.injector = createDispatchingInjector();

            CityPresenter presenter = new CityPresenter(createRemoteDataSource());
            presenter.dataSourceManager = createRemoteDataSource();
            activity.presenter = presenter;
        }

        //每次访问都会生成
        public final RemoteDataSource createRemoteDataSource() {
            RemoteDataSource dataSource = new RemoteDataSource(apiServiceProvider.get());
            dataSource.apiService = apiServiceProvider.get();
            return dataSource;
        }

    }

    /**
     * Rejects a null OrderDetailActivity and returns a new subcomponent per call.
     */
    final class OrderDetailSubcomponentFactory implements OrderDetailActivitySubcomponent.Builder {
        public OrderDetailSubcomponentFactory(LoginActivityBuilderProvider unused) {}

        @Override
        public AndroidInjector<OrderDetailActivity> create(OrderDetailActivity seedInstance) {
            if (seedInstance == null) {
                throw new NullPointerException();
            }
            return new OrderDetailSubcomponentImpl(seedInstance, null);
        }
    }

    /**
     * Holds no fields. Every inject call builds a new OrderDetailPresenterImpl with two new data
     * sources.
     */
    private final class OrderDetailSubcomponentImpl implements OrderDetailActivitySubcomponent {

        public OrderDetailSubcomponentImpl(OrderDetailActivity instance, LoginActivityBuilderProvider unused) {

        }

        @Override
        public void inject(OrderDetailActivity activity) {
            activity.injector = createDispatchingInjector();

            OrderDetailPresenterImpl presenter = new OrderDetailPresenterImpl(createRemoteDataSource());
            presenter.dataSourceManager = createRemoteDataSource();
            activity.presenter = presenter;
        }

        //每次访问都会生成
        public final RemoteDataSource createRemoteDataSource() {
            RemoteDataSource dataSource = new RemoteDataSource(apiServiceProvider.get());
            dataSource.apiService = apiServiceProvider.get();
            return dataSource;
        }

    }

    /**
     * Collects the Application before build. Each build creates a new NetworkModule and a new
     * component with its own DoubleCheck providers, so two built components share no OkHttpClient,
     * Retrofit or ApiService.
     */
    public static final class ApplicationBuilder implements ApplicationSubcomponent.Builder {

        /**
         * Stays null until setApplication succeeds. build checks it before constructing the
         * component.
         */
        public Application application;

        public ApplicationBuilder(LoginActivityBuilderProvider unused) {}

        public ApplicationSubcomponent.Builder setApplication(Application instance) {
            // Rejecting null here means build's own check fails only when setApplication was never
            // called.
            if (instance == null) {
                throw new NullPointerException();
            }
            this.application = instance;
            // Returns this builder so callers can chain straight into build.
            return this;
        }

        public ApplicationSubcomponent build() {
            if (this.application == null) {
                // getCanonicalName gives android.app.Application, so the message names the
                // framework class that was not supplied.
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            } else {
                // The stored application is passed to the constructor. The network chain is built
                // from the new NetworkModule.
                return new ActivityComponentImpl(new NetworkModule(), application, null);
            }
        }

        /**
         * Creates a builder in the same unset state as builder() does.
         */
        public ApplicationBuilder() {}

    }

}
