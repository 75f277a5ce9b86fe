/*
 * A one-argument Kotlin function that finishes the agreement activity when it is called with the
 * clicked view, and rejects a null view.
 */
package app.prirerio.listener;

import android.view.View;

import com.obveno.oilbar.prirerio.ui.AgreementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Closes the agreement screen.
 */
public final class AgreementCloseHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final AgreementActivity activity;

    public AgreementCloseHandler(AgreementActivity activity) {
        // The arity passed here is one, matching Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        if (view != null) {
            activity.finish();
            return Unit.INSTANCE;
        } else {
            // A null view fails the Kotlin parameter check, which throws, so finish is skipped and
            // the throw below is never reached.
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
