package app.util;

import java.util.Timer;

/**
 * The app's one SMS resend countdown: the seconds left ({@code -1} when idle) and the timer its
 * ticks run on. When idle it holds a fresh timer for the next countdown to schedule on.
 */
public final class SmsCountdown {
    private static final SmsCountdown instance = new SmsCountdown();

    /**
     * Volatile because CountdownTask writes these on the timer thread and other threads read them.
     */
    public volatile int count = -1;
    public volatile Timer timer = new Timer(true);

    public static SmsCountdown getInstance() {
        return instance;
    }

    /** Ends the running countdown and goes back to idle. */
    public void reset() {
        if (timer != null) {
            timer.cancel();
        }
        // A cancelled Timer accepts no new tasks, so a new daemon timer is ready for the next
        // countdown.
        timer = new Timer(true);
        count = -1;
    }
}
