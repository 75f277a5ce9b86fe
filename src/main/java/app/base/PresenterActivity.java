/*
 * Injectable activity that holds a presenter for its view type R and destroys that presenter when
 * the activity is destroyed. Both the getter and onDestroy throw
 * UninitializedPropertyAccessException if the presenter field was never set.
 */
package app.base;

import app.base.presenter.Presenter;

import kotlin.jvm.internal.Intrinsics;

public class PresenterActivity<R, T extends Presenter<R>> extends InjectableActivity {
    public T presenter;

    public final T getPresenter() {
        T presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public void onDestroy() {
        // The activity's own teardown runs first, and only then is the presenter destroyed.
        super.onDestroy();
        T presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        presenter.destroy();
    }
}
