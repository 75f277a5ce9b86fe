/*
 * Injector type for the application class. Its nested Builder declares nothing.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.obveno.oilbar.OilBarApplication;

public  interface ApplicationSubcomponent extends AndroidInjector<OilBarApplication> {
    interface Builder  {

    }

}
