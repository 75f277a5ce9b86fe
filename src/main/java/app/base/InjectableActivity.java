/*
 * Base activity that injects itself with Dagger before the normal create step, and exposes a
 * fragment injector so its fragments can be injected as well. The application must implement
 * HasActivityInjector. Otherwise creation fails with a RuntimeException naming both classes.
 * supportFragmentInjector returns the injector field, which must be set by the time a fragment
 * asks for it.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.client.core.base.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public class InjectableActivity extends BaseActivity implements HasSupportFragmentInjector {
    public DispatchingAndroidInjector<Fragment> injector;

    public InjectableActivity() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        Preconditions.checkNotNull(this, "activity");
        Application application = super.getApplication();
        // Injection runs before super.onCreate, so injected fields are set before any base-class
        // create logic runs and before restored fragments look for the fragment injector.
        if (application instanceof HasActivityInjector) {
            AndroidInjector<Activity> activityInjector = ((HasActivityInjector) application).activityInjector();
            Preconditions.checkNotNull(activityInjector, "%s.activityInjector() returned null", application.getClass());
            activityInjector.inject(this);
            super.onCreate(bundle);
            return;
        }
        // Reached only when the application has no activity injector. super.onCreate is then never
        // called.
        throw new RuntimeException(String.format("%s does not implement %s", application
                .getClass()
                .getCanonicalName(), HasActivityInjector.class.getCanonicalName()));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // A null value means injection never set the field. The Kotlin helper then throws
        // UninitializedPropertyAccessException, so the following throw null is never reached.
        DispatchingAndroidInjector<Fragment> injector = this.injector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentInject");
            throw null;
        }
        return injector;
    }
}
