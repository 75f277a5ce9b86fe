package unnamed;

import com.obveno.oilbar.GuideActivity;
import com.obveno.oilbar.MainActivity;
import com.obveno.oilbar.SplashActivity;

import kotlin.Pair;

public final class SplashRouter implements Runnable {
    public final int route;
    public final Object activity;

    @Override
    public final void run() {
        switch (route) {
            case 0:
                m.a.a.a.a_2.b((SplashActivity) activity, GuideActivity.class, new Pair[0]);
                ((SplashActivity) activity).finish();
                return;
            case 1:
                m.a.a.a.a_2.b((SplashActivity) activity, MainActivity.class, new Pair[0]);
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
