package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One tick of an {@link SmsCountdown}: hands the seconds left to {@code onTick} on the main thread
 * and counts down; after the last second it hands on -1 and the countdown goes back to idle.
 */
public final class CountdownTask extends TimerTask {
    public final SmsCountdown countdown;
    public final Function1<Integer, Unit> onTick;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void run() {
        final int seconds;
        // The value is handed on before the decrement. From 60, the ticks get 60, 59, ..., 1, then
        // -1.
        if (countdown.count > 0) {
            seconds = countdown.count;
            countdown.count = seconds - 1;
        } else {
            seconds = -1;
            // reset cancels the timer this task runs on, so this is the last tick.
            countdown.reset();
        }
        // Ticks run on the timer's own thread, so onTick is posted to the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onTick.invoke(seconds);
            }
        });
    }

    public CountdownTask(SmsCountdown countdown, Function1<Integer, Unit> onTick) {
        this.countdown = countdown;
        this.onTick = onTick;
    }
}
