package statusbar;

import android.app.Activity;
import android.graphics.Color;

import app.client.core.util.StatusBarUtils;

/**
 * Status bar colour darkened by an alpha (0 keeps the colour, 255 is black).
 */
public final class StatusBarTint {

    private StatusBarTint() {
    }

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        // The fraction of each channel that is kept. For example, alpha 51 keeps 0.8, so red 200
        // becomes 160.
        float keep = 1 - statusBarAlpha / 255f;
        // Adding 0.5 before the int cast rounds to the nearest value instead of truncating. The
        // colour's alpha is dropped.
        int tinted = Color.rgb((int) (Color.red(color) * keep + 0.5), (int) (Color.green(color) * keep + 0.5),
                (int) (Color.blue(color) * keep + 0.5));
        StatusBarUtils.setStatusBarColor(activity, tinted);
    }
}
