/*
 * Passed as the click action for the last guide page. On a click it calls
 * GuideActivity.setGuideShown with false for the adapter's activity, starts MainActivity through
 * Anko with no extras, and then finishes that activity. It reaches the activity only through the
 * adapter that created it.
 */
package app.guide;

import android.view.View;

import com.obveno.oilbar.GuideActivity;
import com.obveno.oilbar.MainActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

// Click handler of the last guide page: starts the main screen and closes the guide.
public final class GuideFinishListener extends Lambda implements Function1 {
    /**
     * Owning adapter; its activity is the context used for the flag, the start and the finish.
     */
    public final GuidePagerAdapter adapter;

    public GuideFinishListener(GuidePagerAdapter adapter) {
        // Arity 1, because invoke takes the single clicked view.
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object clicked) {
        View view = (View) clicked;
        // A null view throws before any navigation happens.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        GuideActivity.setGuideShown(adapter.activity, false);
        // The empty Pair array means the intent carries no extras.
        AnkoInternals.internalStartActivity(adapter.activity, MainActivity.class, new Pair[0]);
        // Finishing after the start leaves the main screen in place of the guide.
        adapter.activity.finish();
        return Unit.INSTANCE;
    }
}
