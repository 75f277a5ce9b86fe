/*
 * Bottom tab listener for MainActivity that switches between its home and personal fragments. Each
 * selection opens one transaction that hides one fragment, shows the other and commits. The
 * previous index is ignored. For example, selecting index 2 hides home and shows personal, just as
 * index 1 would.
 */
package app.guide;

import androidx.fragment.app.FragmentTransaction;
import app.base.InjectableFragment;
import com.obveno.oilbar.MainActivity;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public final class MainTabSwitcher implements SimpleTabItemSelectedListener {
    /**
     * Activity that owns the fragment manager and both fragments.
     */
    public final MainActivity activity;

    @Override
    public final void onSelected(int index, int old) {
        FragmentTransaction transaction;
        InjectableFragment shownFragment;
        // Tab 0 hides personal and shows home; any other index does the reverse.
        if (index != 0) {
            transaction = this.activity.getSupportFragmentManager().beginTransaction();
            transaction.hide(this.activity.getHomeFragment());
            shownFragment = this.activity.getPersonalFragment();
        } else {
            transaction = this.activity.getSupportFragmentManager().beginTransaction();
            transaction.hide(this.activity.getPersonalFragment());
            shownFragment = this.activity.getHomeFragment();
        }
        // Showing inside the same transaction as the hide swaps the fragments in one step.
        transaction.show(shownFragment);
        // A plain commit, so the swap is scheduled rather than applied immediately.
        transaction.commit();
    }

    public MainTabSwitcher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
