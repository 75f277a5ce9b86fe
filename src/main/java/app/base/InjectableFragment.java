/*
 * Base fragment that injects itself with Dagger when it attaches, and exposes its own child
 * injector so nested fragments can do the same. To find an injector it walks up the
 * parent-fragment chain, then tries the host activity, then the application. If none of them
 * implements HasSupportFragmentInjector, it throws IllegalArgumentException.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public class InjectableFragment extends Fragment implements HasSupportFragmentInjector {
    /**
     * Injector handed to child fragments. supportFragmentInjector throws if it is still null when
     * a child attaches.
     */
    public DispatchingAndroidInjector<Fragment> childInjector;

    @Override
    public void onAttach(Context context) {
        Preconditions.checkNotNull(this, "fragment");
        // Look for an injector in the parent fragments, then the activity, then the application
        Fragment fragment = this;
        Object candidate;
        // Each pass moves one level up. The loop stops at the first parent fragment that holds an
        // injector, or breaks out once the chain runs out and the activity or application is
        // chosen.
        do {
            fragment = fragment.getParentFragment();
            candidate = fragment;
            if (candidate == null) {
                FragmentActivity activity = getActivity();
                candidate = activity;
                // An activity that holds an injector wins over the application. For example, a
                // top-level fragment inside an InjectableActivity is injected by that activity.
                if (!(candidate instanceof HasSupportFragmentInjector)) {
                    if (!(activity.getApplication() instanceof HasSupportFragmentInjector)) {
                        throw new IllegalArgumentException(String.format("No injector was found for %s", getClass().getCanonicalName()));
                    }
                    candidate = activity.getApplication();
                }
                break;
            }
        } while (!(candidate instanceof HasSupportFragmentInjector));

        HasSupportFragmentInjector hasSupportFragmentInjector = (HasSupportFragmentInjector) candidate;
        // The message is built only when debug logging is on for this tag.
        if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
            Log.d("dagger.android.support", String.format("An injector for %s was found in %s", this.getClass().getCanonicalName(), hasSupportFragmentInjector.getClass().getCanonicalName()));
        }

        AndroidInjector<Fragment> fragmentInjector = hasSupportFragmentInjector.supportFragmentInjector();
        Preconditions.checkNotNull(fragmentInjector, "%s.supportFragmentInjector() returned null", hasSupportFragmentInjector.getClass());
        // Injection runs before super.onAttach, so fields are set before the rest of the fragment
        // lifecycle proceeds.
        fragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The hook is empty here, so these calls matter only when a subclass overrides it to drop
        // cached views.
        clearFindViewByIdCache();
        clearFindViewByIdCache();
    }

    /**
     * An empty hook for subclasses that cache views. It is called after the view is destroyed.
     */
    public void clearFindViewByIdCache() {
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // A null value means the child injector was never set. The helper then throws, so the
        // throw null below is never reached.
        DispatchingAndroidInjector<Fragment> injector = childInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childFragmentInject");
            throw null;
        }
        return injector;
    }
}
