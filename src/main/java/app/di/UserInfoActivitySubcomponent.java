/*
 * Injector type for UserInfoActivity. Its Builder is the AndroidInjector.Factory for that
 * activity.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.obveno.oilbar.user.ui.UserInfoActivity;

public  interface UserInfoActivitySubcomponent extends AndroidInjector<UserInfoActivity> {

    interface Builder extends AndroidInjector.Factory<UserInfoActivity> {

    }

}
