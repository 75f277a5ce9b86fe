/*
 * Holds the RemoteDataSource and the attached CityView that the four city callbacks read when
 * their results arrive. The view must be attached before results arrive, or those updates are
 * skipped. destroy forwards to the data source.
 */
package app.guide.presenter;

import app.api.RemoteDataSource;
import app.guide.contract.CityContract;
import app.guide.contract.CityView;
import kotlin.jvm.internal.Intrinsics;

public final class CityPresenter implements CityContract {
    public RemoteDataSource dataSourceManager;
    /**
     * Public so the callbacks can read it directly; it stays null until a view is attached.
     */
    public CityView view;

    @Override
    public void attachView(CityView cityView) {
        if (cityView != null) {
            setView(cityView);
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    /**
     * Takes Object and casts, so a non-CityView argument throws ClassCastException.
     */
    public void setView(Object view) {
        this.view = (CityView) view;
    }

    @Override
    public void destroy() {
        this.dataSourceManager.destroy();
    }

    /**
     * Rejects a null data source at construction.
     */
    public CityPresenter(RemoteDataSource remoteDataSource) {
        if (remoteDataSource != null) {
            this.dataSourceManager = remoteDataSource;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataSourceManager");
            throw null;
        }
    }
}
