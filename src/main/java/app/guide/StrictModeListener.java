/*
 * Single shared StrictMode VM-policy listener that prints each reported violation's stack trace.
 */
package app.guide;

import android.os.StrictMode;
import android.os.strictmode.Violation;

public final class StrictModeListener implements StrictMode.OnVmViolationListener {
    /**
     * One shared instance, since the listener holds no state.
     */
    public static final StrictModeListener INSTANCE = new StrictModeListener();

    @Override
    public final void onVmViolation(Violation violation) {
        violation.printStackTrace();
    }
}
