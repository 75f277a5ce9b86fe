/*
 * An RxJava Consumer whose accept ignores the emitted value and calls
 * AddTalreNexActivity.refreshSubmitState on the held activity. The action code selects a case, but
 * codes 0 to 3 all make the same call.
 */
package unnamed;

import com.obveno.oilbar.prirerio.ui.AddTalreNexActivity;

import io.reactivex.functions.Consumer;

public final class AddTalreNexCallback<T> implements Consumer {
    public final int action;
    public final Object activity;

    @Override
    public final void accept(Object value) {
        switch (this.action) {
            case 0:
                AddTalreNexActivity.refreshSubmitState((AddTalreNexActivity) this.activity);
                return;
            case 1:
                AddTalreNexActivity.refreshSubmitState((AddTalreNexActivity) this.activity);
                return;
            case 2:
                AddTalreNexActivity.refreshSubmitState((AddTalreNexActivity) this.activity);
                return;
            case 3:
                AddTalreNexActivity.refreshSubmitState((AddTalreNexActivity) this.activity);
                return;
            default:
                // Any action code outside 0 to 3 throws a NullPointerException, because throwing
                // null raises one.
                throw null;
        }
    }

    public AddTalreNexCallback(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }
}
