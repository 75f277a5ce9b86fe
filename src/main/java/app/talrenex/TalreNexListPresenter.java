package app.talrenex;

/**
 * Presenter loading oil cards into an TalreNexListView.
 */
public interface TalreNexListPresenter extends TokenRequestPresenter<TalreNexListView> {}
