package app.personal.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentActivity;

import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.TalreNex;
import com.obveno.oilbar.data.domain.TokenRequest;

import app.base.InjectableFragment;
import app.base.presenter.LoadingView;
import app.login.LoginNavigator;
import app.personal.OilCardsView;
import app.personal.presenter.OilCardsLoadCallback;
import app.personal.presenter.OilCardsPresenter;
import app.ui.util.ViewExtensionsKt;
import app.user.DeviceInfoProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

import unnamed.MineItemClick;

public final class PersonalFragment
    extends InjectableFragment implements OilCardsView {

  public HashMap viewCache;
  public OilCardsPresenter personalPresenter;

  @Override
  public void onResume() {
    super.onResume();
    // Refresh
    updateVisibility();

    if (LoginNavigator.INSTANCE.hasToken(this.requireActivity())) {

      final OilCardsPresenter presenter = personalPresenter;

      String stringToken = LoginNavigator.INSTANCE
                                         .getToken(this.requireActivity());
      TokenRequest param = new TokenRequest(stringToken);

      {
        // Load data from remote

        LoadingView lv = presenter.view;
        if (lv != null) {
          lv.setLoading(true);
        }
        presenter.dataSourceManager.userOilCards(param,
                                new OilCardsLoadCallback(presenter));
      }
      ViewPager viewPager = (ViewPager) findCachedView(
                                R.id.personal_cards_pager);
      viewPager.setOffscreenPageLimit(3);
    }

    CircleImageView profileImage = (CircleImageView) findCachedView(R.id.profile_image);
    Intrinsics.checkExpressionValueIsNotNull(profileImage, "profile_image");
    ViewExtensionsKt
      .loadImage(profileImage,
                 DeviceInfoProvider.INSTANCE.getAvatar(
        this.requireActivity()),
        R.mipmap.icon_avatar_default,
        null, false, 12);

    TextView loginView = (TextView) findCachedView(R.id.personal_login);
    Intrinsics.checkExpressionValueIsNotNull(loginView, "personal_login");
    LoginNavigator instance = LoginNavigator.INSTANCE;
    FragmentActivity activity = this.requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
    loginView.setText(instance.hasToken(activity)
                          ? DeviceInfoProvider.INSTANCE.getNickname(
        this.requireActivity())
                          : "");
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    return inflater.inflate(R.layout.fragment_personal, container, false);
  }

  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View cached = (View) this.viewCache.get(id);
    if (cached == null) {

      View root = getView();
      if (root == null) {
        return null;
      }
      cached = root.findViewById(id);
      this.viewCache.put(id, cached);
    }
    return cached;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    final OilCardsPresenter presenter = this.personalPresenter;
    presenter.dataSourceManager.destory();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");

    OilCardsPresenter presenter = this.personalPresenter;
    presenter.attachView(this);

    LoginNavigator instance = LoginNavigator.INSTANCE;
    LinearLayout recharge =
        (LinearLayout) findCachedView(R.id.personal_recharge_history);
    Intrinsics.checkExpressionValueIsNotNull(
        recharge, "personal_recharge_history");
    instance.setDebouncedClick(
        this,
        recharge,
        new MineItemClick(0, this));
    LoginNavigator loginNavigator = LoginNavigator.INSTANCE;

    LinearLayout address=(LinearLayout) findCachedView(R.id.personal_address);
    Intrinsics.checkExpressionValueIsNotNull(address, "personal_address");
    loginNavigator.setDebouncedClick(
        this, address, new MineItemClick(1, this));
    LoginNavigator loginNavigator2 = LoginNavigator.INSTANCE;

    LinearLayout server=(LinearLayout) findCachedView(R.id.personal_server);
    Intrinsics.checkExpressionValueIsNotNull(server, "personal_server");
    loginNavigator2.setDebouncedClick(
        this, server,
        new MineItemClick(2, this));

    LinearLayout logout =(LinearLayout) findCachedView(R.id.personal_logout);
    Intrinsics.checkExpressionValueIsNotNull(logout, "personal_logout");
    ViewExtensionsKt.debounceClick(logout, 0L,
        new ShowLogoutConfirmAction(this), 1);

    TextView login = (TextView) findCachedView(R.id.personal_login);
    Intrinsics.checkExpressionValueIsNotNull(login, "personal_login");
    ViewExtensionsKt.debounceClick(
        login, 0L, new MineItemClick(3, this), 1);

    LoginNavigator navigator=LoginNavigator.INSTANCE;
    FrameLayout addCard=(FrameLayout) findCachedView(R.id.personal_add_card);
    Intrinsics.checkExpressionValueIsNotNull(addCard, "personal_add_card");
    navigator.setDebouncedClick(
        this, addCard, new MineItemClick(4, this));

    LoginNavigator navigator2=LoginNavigator.INSTANCE;
    ImageView setting =(ImageView) findCachedView(R.id.personal_setting);
    Intrinsics.checkExpressionValueIsNotNull(setting, "personal_setting");
    navigator2.setDebouncedClick(
        this, setting,
        new MineItemClick(5, this));
  }

  @Override
  public void showOilCards(List<TalreNex> cards) {

    if (cards != null) {

      if (!cards.isEmpty()) {

        FrameLayout addCard = (FrameLayout) findCachedView(
                                  R.id.personal_add_card);
        Intrinsics.checkExpressionValueIsNotNull(addCard,
                                  "personal_add_card");
        addCard.setVisibility(View.GONE);

        ViewPager viewPager = (ViewPager) findCachedView(
                                  R.id.personal_cards_pager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager,
                                  "personal_cards_pager");
        viewPager.setVisibility(View.VISIBLE);

        ViewPager pager = (ViewPager) findCachedView(
                                  R.id.personal_cards_pager);
        Intrinsics.checkExpressionValueIsNotNull(pager,
                                  "personal_cards_pager");
        pager.setAdapter(new TalreNexPagerAdapter(this, cards));

        return;
      }
    }

    FrameLayout addCard = (FrameLayout) findCachedView(
                              R.id.personal_add_card);
    Intrinsics.checkExpressionValueIsNotNull(addCard,
                                             "personal_add_card");
    addCard.setVisibility(View.VISIBLE);
    ViewGroup viewPager = (ViewPager) findCachedView(
                                          R.id.personal_cards_pager);
    Intrinsics.checkExpressionValueIsNotNull(viewPager,
                                             "personal_cards_pager");
    viewPager.setVisibility(View.GONE);
  }

  @Override
  public void setLoading(boolean loading) {
  }

  @Override
  public void showError(String msg) {
    Intrinsics.checkParameterIsNotNull(msg, "msg");
    Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showResult(Object result) {
  }

  public static final void  refreshVisibility(PersonalFragment fragment) {
    fragment.updateVisibility();
  }

  @Override
  public void clearFindViewByIdCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  /**
   * 根据登陆情况更新部分控件1的显示或隐藏
   */
  public final void updateVisibility() {
    LinearLayout logoutLayout =
        (LinearLayout) findCachedView(R.id.personal_logout);
    Intrinsics.checkExpressionValueIsNotNull(logoutLayout,
                                             "personal_logout");
    LoginNavigator instance = LoginNavigator.INSTANCE;
    FragmentActivity activity = this.requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity,
                                             "requireActivity()");
    logoutLayout.setVisibility(
        instance.hasToken(activity)
        ?
        View.VISIBLE
        :
        View.GONE);
    FrameLayout addCard =
        (FrameLayout) findCachedView(R.id.personal_add_card);
    Intrinsics.checkExpressionValueIsNotNull(addCard,
                                             "personal_add_card");
    LoginNavigator instance2 =
        LoginNavigator.INSTANCE;
    FragmentActivity activity2 =
        this.requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity2,
                                             "requireActivity()");
    addCard.setVisibility(instance2.hasToken(activity2)
                          ? View.INVISIBLE
                          : View.VISIBLE);
    ViewPager talreNexPager = (ViewPager) findCachedView(
                                 R.id.personal_cards_pager);
    Intrinsics.checkExpressionValueIsNotNull(talreNexPager,
                                             "personal_cards_pager");
    LoginNavigator loginNavigator = LoginNavigator.INSTANCE;
    FragmentActivity requireActivity = this.requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(requireActivity,
                                             "requireActivity()");
    talreNexPager.setVisibility(loginNavigator.hasToken(requireActivity)?
                                     View.VISIBLE:View.GONE);
  }
}
