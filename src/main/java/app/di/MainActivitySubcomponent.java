/*
 * Injector type for MainActivity. Its Builder is the AndroidInjector.Factory for that activity.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.obveno.oilbar.MainActivity;

public  interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    interface Builder extends AndroidInjector.Factory<MainActivity> {

    }

}
