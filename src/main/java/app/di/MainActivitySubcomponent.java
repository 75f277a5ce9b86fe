package app.di;

import com.obveno.oilbar.MainActivity;

/**
 * Declares no members; only the type argument MainActivity sets it apart.
 */
public  interface MainActivitySubcomponent extends d.a.a_2<MainActivity> {

    interface Builder extends d.a.a_2.a_3<MainActivity> {

    }

}
