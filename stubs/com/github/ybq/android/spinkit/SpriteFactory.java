// Stand-in for Android-SpinKit's SpriteFactory (not served by any registry): the drawable of a
// spinner style.
package com.github.ybq.android.spinkit;

import android.graphics.drawable.Drawable;

import com.github.ybq.android.spinkit.style.FadingCircle;

public final class SpriteFactory {
    private SpriteFactory() {
    }

    public static Drawable create(Style style) {
        switch (style) {
            case FADING_CIRCLE:
            default:
                return new FadingCircle();
        }
    }
}
