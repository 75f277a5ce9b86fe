// Stand-in for Android-SpinKit's Style (not served by any registry): the spinner kinds the code
// asks for.
package com.github.ybq.android.spinkit;

public enum Style {
    FADING_CIRCLE
}
