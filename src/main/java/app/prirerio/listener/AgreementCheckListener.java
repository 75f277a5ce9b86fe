/*
 * Clicking the attached view flips the checked state of the agreement CheckedTextView, which is
 * looked up through the activity's findCachedView on every click rather than held as a reference.
 */
package app.prirerio.listener;

import android.view.View;
import android.widget.CheckedTextView;

import com.obveno.oilbar.R;
import com.obveno.oilbar.prirerio.ui.AddTalreNexActivity;

/**
 * Toggles the agreement checkbox on click.
 */
public final class AgreementCheckListener implements View.OnClickListener {
    public final AddTalreNexActivity activity;

    public AgreementCheckListener(AddTalreNexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ((CheckedTextView)activity.findCachedView(R.id.add_olibar_agreement)).toggle();
    }
}
