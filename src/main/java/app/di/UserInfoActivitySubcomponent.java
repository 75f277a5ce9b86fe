package app.di;

import com.obveno.oilbar.user.ui.UserInfoActivity;

/**
 * Declares no members; only the type argument UserInfoActivity sets it apart.
 */
public  interface UserInfoActivitySubcomponent extends d.a.a_2<UserInfoActivity> {

    interface Builder extends d.a.a_2.a_3<UserInfoActivity> {

    }

}
