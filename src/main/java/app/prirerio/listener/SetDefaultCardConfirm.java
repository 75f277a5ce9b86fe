package app.prirerio.listener;

import android.content.DialogInterface;

import app.base.presenter.LoadingView;
import app.base.presenter.Presenter;
import app.login.LoginNavigator;
import app.talrenex.impl.TalreNexListCallback;
import app.talrenex.impl.TalreNexListPresenterImpl;

import com.obveno.oilbar.data.domain.IDRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Positive action of the set-default dialog: marks the chosen card as default.
 */
public final class SetDefaultCardConfirm extends Lambda<Unit> implements Function1<DialogInterface, Unit> {

    public final SetDefaultCardDialog owner;

    public SetDefaultCardConfirm(SetDefaultCardDialog owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * Shows loading, then asks the service to make the card at the dialog's position the default.
     * The presenter is cast to TalreNexListPresenterImpl, so any other presenter type throws
     * ClassCastException.
     */
    @Override
    public Unit invoke(DialogInterface dialogInterface) {
        Presenter presenter;
        if (dialogInterface != null) {
            presenter = owner.owner.activity.getPresenter();
            String token = LoginNavigator.instance.getToken(owner.owner.activity);
            // The card is looked up by position in the list held by the long-click listener, so
            // that list must still match the position when the dialog is confirmed.
            String id = owner.owner.cards.get(owner.position).getId();
            IDRequest request = new IDRequest(token, id);
            TalreNexListPresenterImpl presenterImpl = (TalreNexListPresenterImpl) presenter;
            LoadingView view = presenterImpl.view;
            // A detached view skips the loading indicator but the request is still sent.
            if (view != null) {
                view.setLoading(true);
            }
            presenterImpl.dataSourceManager.defaultTalreNex(request, new TalreNexListCallback(presenterImpl));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
