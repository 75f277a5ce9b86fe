package app.di;

import com.obveno.oilbar.login.ui.LoginActivity;

/**
 * Declares no members; only the type argument LoginActivity sets it apart.
 */
public  interface LoginActivitySubcomponent extends d.a.a_2<LoginActivity> {

    interface Builder extends d.a.a_2.a_3<LoginActivity> {

    }

}
