/*
 * A Runnable that leaves the splash screen. Route 0 starts the guide screen and route 1 the main
 * screen, each without extras, and then the splash activity is finished so Back does not return to
 * it. Any other route throws a NullPointerException.
 */
package unnamed;

import com.obveno.oilbar.GuideActivity;
import com.obveno.oilbar.MainActivity;
import com.obveno.oilbar.SplashActivity;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

public final class SplashRouter implements Runnable {
    public final int route;
    public final Object activity;

    @Override
    public final void run() {
        switch (route) {
            case 0:
                AnkoInternals.internalStartActivity((SplashActivity) activity, GuideActivity.class, new Pair[0]);
                ((SplashActivity) activity).finish();
                return;
            case 1:
                AnkoInternals.internalStartActivity((SplashActivity) activity, MainActivity.class, new Pair[0]);
                ((SplashActivity) activity).finish();
                return;
            default:
                throw null;
        }
    }

    public SplashRouter(int route, Object activity) {
        this.route = route;
        this.activity = activity;
    }
}
