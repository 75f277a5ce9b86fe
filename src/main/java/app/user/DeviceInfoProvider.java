/*
 * Keeps four user and device strings (avatar, nickname, device id, device key) under fixed
 * preference keys. Each accessor builds a new PreferenceDelegate for its key, with "" as the
 * default argument, and reads or writes through it. The singleton holds no other state. clear
 * writes "" to all four keys one after another.
 */
package app.user;

import android.content.Context;

import app.data.net.PreferenceDelegate;

/**
 * The signed-in user's avatar and nickname and the device id and key, kept in the preferences.
 */
public final class DeviceInfoProvider {
    public static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();
    /**
     * A second name for the same object, so INSTANCE and instance are always identical.
     */
    public static final DeviceInfoProvider instance = INSTANCE;

    private DeviceInfoProvider() {
    }

    private static String get(Context ctx, String key) {
        // The delegate is used without an owner object or property, so both are passed as null;
        // only the key given to the constructor selects the entry.
        return new PreferenceDelegate<String>(ctx, key, "").getValue(null, null);
    }

    private static void set(Context ctx, String key, String value) {
        new PreferenceDelegate<String>(ctx, key, "").setValue(null, null, value);
    }

    public final String getAvatar(Context ctx) {
        return get(ctx, "avatar");
    }

    public final void setAvatar(Context ctx, String avatar) {
        set(ctx, "avatar", avatar);
    }

    public final String getNickname(Context ctx) {
        return get(ctx, "nickname");
    }

    public final void setNickname(Context ctx, String nickname) {
        set(ctx, "nickname", nickname);
    }

    public final void setDeviceId(Context ctx, String deviceId) {
        set(ctx, "deviceId", deviceId);
    }

    public final void setDeviceKey(Context ctx, String deviceKey) {
        set(ctx, "deviceKey", deviceKey);
    }

    /** Forgets everything stored about the user and the device (on logout). */
    public final void clear(Context ctx) {
        setAvatar(ctx, "");
        setNickname(ctx, "");
        setDeviceId(ctx, "");
        setDeviceKey(ctx, "");
    }
}
