/*
 * A clickable text span for the agreement link: a click starts AgreementActivity from the stored
 * activity with no intent extras, and drawing removes the underline and sets a fixed blue text
 * color.
 */
package app.prirerio.listener;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obveno.oilbar.prirerio.ui.AddTalreNexActivity;
import com.obveno.oilbar.prirerio.ui.AgreementActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Agreement link without underline that opens {@link AgreementActivity}.
 */
public final class AgreementLinkSpan extends ClickableSpan {
    public final AddTalreNexActivity activity;

    public AgreementLinkSpan(AddTalreNexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // A null widget fails the Kotlin parameter check before any activity is started.
        if (widget == null) {
            Intrinsics.checkNotNullParameter(null, "widget");
            throw null;
        }
        AnkoInternals.internalStartActivity(activity, AgreementActivity.class, new Pair[0]);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (ds == null) {
            Intrinsics.checkNotNullParameter(null, "ds");
            throw null;
        }
        // Overriding the draw state replaces ClickableSpan's default link styling, so the text
        // shows in the given color and without an underline.
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#53BAF8"));
    }
}
