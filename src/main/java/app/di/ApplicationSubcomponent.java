package app.di;

import com.obveno.oilbar.OilBarApplication;

/**
 * Unlike the activity subcomponents, its Builder extends no interface and declares nothing.
 */
public  interface ApplicationSubcomponent extends d.a.a_2<OilBarApplication> {
    interface Builder  {

    }

}
