/*
 * Shows the personal page: avatar, nickname, action rows, and either a pager of the user's oil
 * cards or an add-card tile. It acts as the OilCardsView for personalPresenter. onViewCreated
 * attaches it and wires the clicks. onResume resets visibility from the token and starts a card
 * load whose callback later calls showOilCards. onDestroy releases the presenter's data source.
 * Views are looked up through findCachedView, whose cache lasts only as long as one view
 * hierarchy.
 */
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

  /**
   * Maps a view id to the View found for it; it is created lazily and emptied when the view
   * hierarchy is destroyed.
   */
  public HashMap viewCache;
  /**
   * Must be assigned before onViewCreated; it is used there, in onResume and in onDestroy without
   * a null check.
   */
  public OilCardsPresenter personalPresenter;

  @Override
  public void onResume() {
    super.onResume();
    // Refresh
    updateVisibility();

    // Cards load only when a token is stored; when logged out, the pager stays hidden by
    // updateVisibility.
    if (LoginNavigator.INSTANCE.hasToken(this.requireActivity())) {

      // These steps do what OilCardsPresenter.loadOilCards does, inline: turn loading on, then
      // request cards with an OilCardsLoadCallback, which sorts them and calls showOilCards on
      // this view.
      final OilCardsPresenter presenter = personalPresenter;

      String token = LoginNavigator.INSTANCE
                                         .getToken(this.requireActivity());
      TokenRequest tokenRequest = new TokenRequest(token);

      {
        // Load data from remote

        LoadingView loadingView = presenter.view;
        if (loadingView != null) {
          loadingView.setLoading(true);
        }
        presenter.dataSourceManager.userOilCards(tokenRequest,
                                new OilCardsLoadCallback(presenter));
      }
      ViewPager viewPager = (ViewPager) findCachedView(
                                R.id.personal_cards_pager);
      viewPager.setOffscreenPageLimit(3);
    }

    // Avatar and nickname are read again from DeviceInfoProvider on every resume; when logged out,
    // the login text is set to empty.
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
    FragmentActivity activity = this.requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
    loginView.setText(LoginNavigator.INSTANCE.hasToken(activity)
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
    // attachToRoot is false; the fragment manager adds the returned view to the container itself.
    return inflater.inflate(R.layout.fragment_personal, container, false);
  }

  /**
   * Looks up a view under the current root once and caches it by id. Before the view exists, or
   * after it is gone, getView is null and this returns null without caching anything. A lookup
   * that finds nothing stores null, so it is tried again on the next call.
   */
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
    // Releases the presenter's data source when the fragment itself is destroyed, not just its
    // view.
    presenter.dataSourceManager.destroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Emptying the cache stops findCachedView from returning views of the destroyed hierarchy once
    // a new one is created.
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");

    OilCardsPresenter presenter = this.personalPresenter;
    // Attaching here gives the card load started in onResume, which runs later, a view to report
    // to.
    presenter.attachView(this);

    LinearLayout recharge =
        (LinearLayout) findCachedView(R.id.personal_recharge_history);
    Intrinsics.checkExpressionValueIsNotNull(
        recharge, "personal_recharge_history");
    // The recharge history, address, server, add-card and settings rows go through
    // LoginNavigator.setDebouncedClick with MineItemClick indexes 0, 1, 2, 4 and 5. The logout row
    // and the login text use debounceClick directly, and the login text gets index 3.
    LoginNavigator.INSTANCE.setDebouncedClick(
        this,
        recharge,
        new MineItemClick(0, this));

    LinearLayout address=(LinearLayout) findCachedView(R.id.personal_address);
    Intrinsics.checkExpressionValueIsNotNull(address, "personal_address");
    LoginNavigator.INSTANCE.setDebouncedClick(
        this, address, new MineItemClick(1, this));

    LinearLayout server=(LinearLayout) findCachedView(R.id.personal_server);
    Intrinsics.checkExpressionValueIsNotNull(server, "personal_server");
    LoginNavigator.INSTANCE.setDebouncedClick(
        this, server,
        new MineItemClick(2, this));

    LinearLayout logout =(LinearLayout) findCachedView(R.id.personal_logout);
    Intrinsics.checkExpressionValueIsNotNull(logout, "personal_logout");
    // Logout opens a confirmation dialog instead of logging out at once.
    ViewExtensionsKt.debounceClick(logout, 0L,
        new ShowLogoutConfirmAction(this), 1);

    TextView login = (TextView) findCachedView(R.id.personal_login);
    Intrinsics.checkExpressionValueIsNotNull(login, "personal_login");
    ViewExtensionsKt.debounceClick(
        login, 0L, new MineItemClick(3, this), 1);

    FrameLayout addCard=(FrameLayout) findCachedView(R.id.personal_add_card);
    Intrinsics.checkExpressionValueIsNotNull(addCard, "personal_add_card");
    LoginNavigator.INSTANCE.setDebouncedClick(
        this, addCard, new MineItemClick(4, this));

    ImageView setting =(ImageView) findCachedView(R.id.personal_setting);
    Intrinsics.checkExpressionValueIsNotNull(setting, "personal_setting");
    LoginNavigator.INSTANCE.setDebouncedClick(
        this, setting,
        new MineItemClick(5, this));
  }

  @Override
  public void showOilCards(List<TalreNex> cards) {

    // Only a non-null, non-empty list shows the pager; null and empty both fall through to the
    // add-card tile. For example, an empty list leaves add-card VISIBLE and the pager GONE.
    if (cards != null) {

      if (!cards.isEmpty()) {

        FrameLayout addCard = (FrameLayout) findCachedView(
                                  R.id.personal_add_card);
        Intrinsics.checkExpressionValueIsNotNull(addCard,
                                  "personal_add_card");
        // This uses GONE, unlike the INVISIBLE set by updateVisibility, so the tile gives up its
        // space once cards are shown.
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
        // A new adapter is set on every load, replacing the previous card pages.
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
    // requireActivity throws if the fragment has been detached before the error arrives.
    Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showResult(Object result) {
  }

  /**
   * Static entry point that LogoutAction uses to run updateVisibility again after the token is
   * cleared.
   */
  public static final void  refreshVisibility(PersonalFragment fragment) {
    fragment.updateVisibility();
  }

  @Override
  public void clearFindViewByIdCache() {
    // Clears the cache the same way onDestroyView does, so the next findCachedView call looks each
    // view up again.
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  /**
   * 根据登陆情况更新部分控件1的显示或隐藏
   */
  public final void updateVisibility() {
    // Each widget checks hasToken on its own. When logged in: logout row VISIBLE, add-card
    // INVISIBLE, pager VISIBLE. When logged out: logout row GONE, add-card VISIBLE, pager GONE.
    // showOilCards later overrides the add-card and pager states once cards arrive.
    LinearLayout logoutLayout =
        (LinearLayout) findCachedView(R.id.personal_logout);
    Intrinsics.checkExpressionValueIsNotNull(logoutLayout,
                                             "personal_logout");
    FragmentActivity activity = this.requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity,
                                             "requireActivity()");
    logoutLayout.setVisibility(
        LoginNavigator.INSTANCE.hasToken(activity)
        ?
        View.VISIBLE
        :
        View.GONE);
    FrameLayout addCard =
        (FrameLayout) findCachedView(R.id.personal_add_card);
    Intrinsics.checkExpressionValueIsNotNull(addCard,
                                             "personal_add_card");
    FragmentActivity activity2 =
        this.requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity2,
                                             "requireActivity()");
    // This uses INVISIBLE rather than GONE, so the tile keeps its layout space until showOilCards
    // sets it.
    addCard.setVisibility(LoginNavigator.INSTANCE.hasToken(activity2)
                          ? View.INVISIBLE
                          : View.VISIBLE);
    ViewPager talreNexPager = (ViewPager) findCachedView(
                                 R.id.personal_cards_pager);
    Intrinsics.checkExpressionValueIsNotNull(talreNexPager,
                                             "personal_cards_pager");
    FragmentActivity requireActivity = this.requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(requireActivity,
                                             "requireActivity()");
    talreNexPager.setVisibility(LoginNavigator.INSTANCE.hasToken(requireActivity)?
                                     View.VISIBLE:View.GONE);
  }
}
