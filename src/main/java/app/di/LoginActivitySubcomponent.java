/*
 * Injector type for LoginActivity. Its Builder is the AndroidInjector.Factory for that activity.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.obveno.oilbar.login.ui.LoginActivity;

public  interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

    interface Builder extends AndroidInjector.Factory<LoginActivity> {

    }

}
