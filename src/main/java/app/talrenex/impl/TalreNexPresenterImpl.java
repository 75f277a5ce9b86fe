package app.talrenex.impl;

import app.api.RemoteDataSource;
import app.talrenex.TalreNexPageView;
import app.talrenex.TalreNexPresenter;

/**
 * Holds the oil card page view and owns the data source released in destroy.
 */
public final class TalreNexPresenterImpl implements TalreNexPresenter {
    public TalreNexPageView view;
    public RemoteDataSource dataSourceManager;

    public TalreNexPresenterImpl(RemoteDataSource dataSourceManager) {
        this.dataSourceManager = dataSourceManager;
    }

    @Override
    public void attachView(TalreNexPageView view) {
        bindView(view);
    }

    public void bindView(Object view) {
        // The cast fails for any object that is not an TalreNexPageView.
        this.view = (TalreNexPageView) view;
    }

    @Override
    public void destroy() {
        // Only the data source is released; the view reference stays set.
        dataSourceManager.destroy();
    }
}
