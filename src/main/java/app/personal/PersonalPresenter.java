/*
 * Oil-card presenter contract bound to OilCardsView; OilCardsPresenter implements it.
 */
package app.personal;

import app.talrenex.TokenRequestPresenter;

public interface PersonalPresenter extends TokenRequestPresenter<OilCardsView> {

}
