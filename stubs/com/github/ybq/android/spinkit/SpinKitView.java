// Stand-in for Android-SpinKit's SpinKitView (not served by any registry): an indeterminate
// ProgressBar that spins the drawable it is given.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        // Unlike the library, this sets no sprite, so the platform spinner shows until a drawable
        // is given.
        super(context);
        setIndeterminate(true);
    }
}
