package app.data.net;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefsProvider extends Lambda implements Function0 {
    public final PreferenceDelegate owner;

    @Override
    public Object invoke() {
        // Runs once, on first lazy access; opens the "default" file in private mode.
        return PreferenceDelegate.contextOf(this.owner).getSharedPreferences("default", Context.MODE_PRIVATE);
    }

    public PrefsProvider(PreferenceDelegate owner) {
        super(0);
        this.owner = owner;
    }
}
