/*
 * Click handler for the add-card screen, run as a Kotlin one-argument function on the clicked
 * View; the action code fixed at construction selects the behaviour. Code 0 closes the screen.
 * Codes 1 and 2 set the card type and swap its two check marks. Code 3 gathers the form, checks
 * that the card number was typed the same twice, and hands a UserAddTalreNexRequest to the
 * screen's presenter. The activity is held as Object and cast on each use, so it must be an
 * AddTalreNexActivity. Every handled case returns Unit.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import app.login.LoginNavigator;
import app.base.presenter.LoadingView;
import app.base.presenter.Presenter;
import app.talrenex.TalreNexPageView;
import app.talrenex.impl.TalreNexPresenterCallback;
import app.talrenex.impl.TalreNexPresenterImpl;
import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.UserAddTalreNexRequest;
import com.obveno.oilbar.prirerio.ui.AddTalreNexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddTalreNexClick extends Lambda implements Function1 {
    public final int action;
    public final Object activity;

    @Override
    public final Object invoke(Object clicked) {
        View view = (View) clicked;
        // The clicked view is only null-checked here; all further work goes through the held
        // activity.
        Intrinsics.checkParameterIsNotNull(view, "");
        ImageView checkMark;
        switch (this.action) {
            case 0:
                ((AddTalreNexActivity) this.activity).finish();
                break;
            case 1:
                // Setting the type to "2" goes with showing the sy check mark and hiding the sh
                // one, so the visible mark matches the stored type; case 2 mirrors this with "1".
                AddTalreNexActivity.setCardType((AddTalreNexActivity) this.activity, "2");
                checkMark = (ImageView) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_sy_check);
                Intrinsics.checkExpressionValueIsNotNull(checkMark, "add_olibar_sy_check");
                checkMark.setVisibility(View.VISIBLE);
                checkMark = (ImageView) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_sh_check);
                Intrinsics.checkExpressionValueIsNotNull(checkMark, "add_olibar_sh_check");
                checkMark.setVisibility(View.GONE);
                break;
            case 2:
                AddTalreNexActivity.setCardType((AddTalreNexActivity) this.activity, "1");
                ImageView syCheckMark = (ImageView) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_sy_check);
                Intrinsics.checkExpressionValueIsNotNull(syCheckMark, "add_olibar_sy_check");
                syCheckMark.setVisibility(View.GONE);
                checkMark = (ImageView) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_sh_check);
                Intrinsics.checkExpressionValueIsNotNull(checkMark, "add_olibar_sh_check");
                checkMark.setVisibility(View.VISIBLE);
                break;
            case 3:
                CheckedTextView checkedTextView = (CheckedTextView) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_agreement);
                Intrinsics.checkExpressionValueIsNotNull(checkedTextView, "add_olibar_agreement");
                // Submission happens only when the agreement box is checked; otherwise control
                // falls through to the toast after this block.
                if (checkedTextView.isChecked()) {
                    Presenter presenter = ((AddTalreNexActivity) this.activity).getPresenter();
                    String token = LoginNavigator.instance.getToken((AddTalreNexActivity) this.activity);
                    String cardType = AddTalreNexActivity.getCardType((AddTalreNexActivity) this.activity);
                    EditText numField = (EditText) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_num);
                    Intrinsics.checkExpressionValueIsNotNull(numField, "add_olibar_num");
                    String cardNo = numField.getText().toString();
                    EditText numConfirmField = (EditText) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_num_confirm);
                    Intrinsics.checkExpressionValueIsNotNull(numConfirmField, "add_olibar_num_confirm");
                    String cardNoConfirm = numConfirmField.getText().toString();
                    EditText usernameField = (EditText) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_username);
                    Intrinsics.checkExpressionValueIsNotNull(usernameField, "add_olibar_username");
                    String username = usernameField.getText().toString();
                    EditText mobileField = (EditText) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_mobile);
                    Intrinsics.checkExpressionValueIsNotNull(mobileField, "add_olibar_mobile");
                    String mobile = mobileField.getText().toString();
                    // Each of these throws if its value is null, so the presenter work below never
                    // starts with a missing token or field.
                    Intrinsics.checkParameterIsNotNull(token, "token");
                    Intrinsics.checkParameterIsNotNull(cardType, "cardName");
                    Intrinsics.checkParameterIsNotNull(cardNo, "cardNo");
                    Intrinsics.checkParameterIsNotNull(username, "username");
                    Intrinsics.checkParameterIsNotNull(mobile, "mobile");
                    // The presenter is cast to TalreNexPresenterImpl, so any other Presenter
                    // implementation fails here with a ClassCastException.
                    TalreNexPresenterImpl talreNexPresenterImpl = (TalreNexPresenterImpl) presenter;
                    LoadingView loadingView = talreNexPresenterImpl.view;
                    if (loadingView != null) {
                        // Loading is switched on before validation, and the mismatch branch below
                        // is the only place in this handler that switches it off again.
                        loadingView.setLoading(true);
                    }
                    // Both numbers are trimmed before the comparison, so " 1234" and "1234 " count
                    // as equal, while the request built below still carries the untrimmed cardNo.
                    String trimmedCardNo = kotlin.text.StringsKt.trim((CharSequence) cardNo).toString();
                    String trimmedConfirm;
                    if (cardNoConfirm == null || (trimmedConfirm = kotlin.text.StringsKt.trim((CharSequence) cardNoConfirm).toString()) == null) {
                        trimmedConfirm = "";
                    }
                    // When the numbers differ, no request is sent and the view shows the mismatch
                    // message instead.
                    if (!Intrinsics.areEqual(trimmedCardNo, trimmedConfirm)) {
                        TalreNexPageView pageView = talreNexPresenterImpl.view;
                        if (pageView != null) {
                            pageView.setLoading(false);
                            pageView.showError("两次输入的卡号不一致");
                        }
                    } else {
                        // The request takes the token, the stored card type, the raw card number,
                        // null, the username and the mobile, in that order; a
                        // TalreNexPresenterCallback built on the same presenter receives the
                        // outcome.
                        talreNexPresenterImpl.dataSourceManager.userAddTalreNex(new UserAddTalreNexRequest(token, cardType, cardNo, null, username, mobile), new TalreNexPresenterCallback(talreNexPresenterImpl));
                    }
                    break;
                }
                Toast.makeText((AddTalreNexActivity) this.activity, "", Toast.LENGTH_SHORT).show();
                break;
            default:
                // Any action code other than 0 to 3 throws a NullPointerException via throw null.
                throw null;
        }
        return Unit.INSTANCE;
    }

    public AddTalreNexClick(int action, Object activity) {
        super(1);
        this.action = action;
        this.activity = activity;
    }
}
