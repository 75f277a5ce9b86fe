/*
 * Main screen holding a home fragment and a personal fragment in one container, switched from a
 * bottom tab bar. onCreate adds both fragments in a single transaction, with home shown and
 * personal hidden. It then builds the PageNavigationView by hand from two custom tab items and
 * attaches a MainTabSwitcher, made with this activity, as a simple tab selection listener. The
 * fragment fields must be non-null once super.onCreate returns, or onCreate throws. Leaving by
 * back needs two presses less than two seconds apart.
 */
package com.obveno.oilbar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.guide.MainTabSwitcher;
import app.base.InjectableActivity;
import home.ui.HomeFragment;
import app.personal.ui.PersonalFragment;
import app.client.core.util.StatusBarUtils;
import app.client.core.widget.tab.TabItemView;

import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import me.majiajie.pagerbottomtabstrip.ItemController;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.internal.CustomItemVerticalLayout;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public final class MainActivity extends InjectableActivity {
   public HomeFragment homeFragment;
   public PersonalFragment personalFragment;
   /**
    * Time in ms of the back press that last showed the toast; starting at 0 makes the first press
    * always show it.
    */
   public long lastBackPressed;
   public HashMap _$_findViewCache;

   public final TabItemView createTabItem(int iconRes, int checkedIconRes, String title) {
      TabItemView tabItem = new TabItemView(this);
      tabItem.setup(iconRes, checkedIconRes, title);
      // Default and checked colors are the same, so selecting a tab does not change its title
      // color.
      tabItem.setTextDefaultColor(this.getResources().getColor(R.color.tab_text));
      tabItem.setTextCheckedColor(this.getResources().getColor(R.color.tab_text));
      return tabItem;
   }

   /**
    * Same per-id view cache as in GuideActivity; null lookups are not kept.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   /**
    * Both fields must be set, presumably by injection, before use. A null field throws through
    * Intrinsics.throwUninitializedPropertyAccessException.
    */
   public final HomeFragment getHomeFragment() {
      HomeFragment fragment = this.homeFragment;
      if(fragment == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeFragment");
         throw null;
      } else {
         return fragment;
      }
   }

   public final PersonalFragment getPersonalFragment() {
      PersonalFragment fragment = this.personalFragment;
      if(fragment == null) {
         Intrinsics.throwUninitializedPropertyAccessException("personalFragment");
         throw null;
      } else {
         return fragment;
      }
   }

   @Override
   public void onBackPressed() {
      // Example: after a toast at t, a press at t+1500 gives 1500 < 2000 and leaves; a press at
      // t+2500 shows the toast again and restarts the window.
      if(System.currentTimeMillis() - this.lastBackPressed >= 2000) {
         this.lastBackPressed = System.currentTimeMillis();
         Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
      } else {
         super.onBackPressed();
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_main);
      StatusBarUtils.setStatusBarColor(this, Color.WHITE);
      // Both fragments are added once and afterwards only shown or hidden, so this transaction
      // recreates neither of them.
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      HomeFragment home = this.homeFragment;
      if(home == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeFragment");
         throw null;
      }
      transaction.add(R.id.main_container, home, "home");
      PersonalFragment personal = this.personalFragment;
      if(personal == null) {
         Intrinsics.throwUninitializedPropertyAccessException("personalFragment");
         throw null;
      }
      transaction.add(R.id.main_container, personal, "personal");
      // The fields are read and checked again before show and hide, and each null check throws
      // just as the getters do.
      home = this.homeFragment;
      if(home == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeFragment");
         throw null;
      }
      transaction.show(home);
      personal = this.personalFragment;
      if(personal == null) {
         Intrinsics.throwUninitializedPropertyAccessException("personalFragment");
         throw null;
      }
      transaction.hide(personal);
      transaction.commit();

      PageNavigationView.CustomBuilder builder = ((PageNavigationView)this._$_findCachedViewById(R.id.bottom_navigation)).custom();
      TabItemView homeTab = this.createTabItem(R.mipmap.tab_home_normal, R.mipmap.tab_home_checked, "首页");
      builder.items.add(homeTab);
      TabItemView personalTab = this.createTabItem(R.mipmap.tab_mine_normal, R.mipmap.tab_mine_checked, "我的");
      builder.items.add(personalTab);
      // Copies the builder's vertical-layout flag to the view before the item layout is chosen.
      builder.navigationView.mEnableVerticalLayout = builder.enableVerticalLayout;
      if(builder.items.size() == 0) {
         throw new RuntimeException("must add a navigation item");
      }

      ViewGroup group;
      ItemController itemController;
      // The flag picks the item layout; either one is both the ViewGroup added to the view and the
      // ItemController the navigation controller drives.
      if(builder.enableVerticalLayout) {
         CustomItemVerticalLayout layout = new CustomItemVerticalLayout(builder.navigationView.getContext());
         group = layout;
         itemController = layout;
         layout.initialize(builder.items, builder.animateLayoutChanges);
      } else {
         CustomItemLayout layout = new CustomItemLayout(builder.navigationView.getContext());
         group = layout;
         itemController = layout;
         layout.initialize(builder.items, builder.animateLayoutChanges);
      }

      // Uses the view's own top and bottom tab padding; removeAllViews drops any earlier content,
      // so only this layout is shown.
      group.setPadding(0, builder.navigationView.mTabPaddingTop, 0, builder.navigationView.mTabPaddingBottom);
      builder.navigationView.removeAllViews();
      builder.navigationView.addView(group);
      PageNavigationView navigationView = builder.navigationView;
      // The controller joins the view's inner Controller with the item layout and is stored on the
      // view, where the next lines read it back.
      navigationView.mNavigationController = new NavigationController(navigationView.new Controller(), itemController);
      NavigationController controller = builder.navigationView.mNavigationController;
      OnTabItemSelectedListener listener = builder.navigationView.mTabItemListener;
      // The view's own tab listener is added as well as the switcher below.
      controller.mController.addTabItemSelectedListener(listener);
      NavigationController tabController = builder.navigationView.mNavigationController;
      MainTabSwitcher switcher = new MainTabSwitcher(this);
      tabController.mController.addSimpleTabItemSelectedListener(switcher);
   }
}
