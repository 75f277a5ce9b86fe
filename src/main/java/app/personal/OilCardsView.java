/*
 * Oil-card list view contract; all members come from TalreNexListView.
 */
package app.personal;

import app.talrenex.TalreNexListView;

public interface OilCardsView extends TalreNexListView {

}
