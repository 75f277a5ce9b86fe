/*
 * Presenter base for screens that load the user's oil cards from a TokenRequest.
 */
package app.talrenex;

import app.base.presenter.Presenter;
import com.obveno.oilbar.data.domain.TokenRequest;

public interface TokenRequestPresenter<T> extends Presenter<T> {
    void loadOilCards(TokenRequest params);
}
