/*
 * Oil card page view: receives order results, errors and loading state.
 */
package app.talrenex;

import app.base.presenter.LoadingView;

public interface TalreNexPageView extends LoadingView {
    void showOrderResult(Object result);

    void showError(String msg);
}
