/*
 * View contract for card lists: raw results, sorted card lists, errors, plus LoadingView state.
 */
package app.talrenex;

import app.base.presenter.LoadingView;
import com.obveno.oilbar.data.domain.TalreNex;

import java.util.List;

public interface TalreNexListView extends LoadingView {
    void showResult(Object result);

    void showOilCards(List<TalreNex> cards);

    void showError(String msg);
}
