/*
 * Acts as the one-argument Kotlin click callback for AddAddressActivity, and the mode given at
 * construction picks the action. Mode 0 finishes the activity. Mode 1 asks the CityPresenter's
 * data source manager to parse city data from the activity's assets, and a CityDetailCallback that
 * wraps the same presenter receives the result. Both modes reject a null clicked view and return
 * Unit, and any other mode throws a NullPointerException.
 */
package unnamed;

import android.content.res.AssetManager;
import android.view.View;

import app.guide.presenter.CityDetailCallback;
import app.guide.presenter.CityPresenter;
import app.base.presenter.Presenter;
import com.obveno.oilbar.address.ui.AddAddressActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddAddressClickHandler extends Lambda implements Function1 {
    // 0 closes the screen, 1 loads the city data from the assets
    public final int mode;
    /**
     * Held as Object and cast to AddAddressActivity at each use, so a wrong activity type fails
     * only when it is clicked.
     */
    public final Object activity;

    @Override
    public final Object invoke(Object clicked) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode == 1) {
                View view = (View) clicked;
                if (view == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                Presenter presenter = ((AddAddressActivity) activity).getPresenter();
                AssetManager assets = ((AddAddressActivity) activity).getAssets();
                Intrinsics.checkExpressionValueIsNotNull(assets, "assets");
                // The cast assumes the activity's presenter is a CityPresenter; any other
                // presenter type fails here with a ClassCastException.
                CityPresenter cityPresenter = (CityPresenter) presenter;
                cityPresenter.dataSourceManager.parseCityData(assets, new CityDetailCallback(cityPresenter));
                return Unit.INSTANCE;
            }
            throw null;
        }
        View view = (View) clicked;
        if (view != null) {
            ((AddAddressActivity) activity).finish();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public AddAddressClickHandler(int mode, Object activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
}
