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
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkParameterIsNotNull(view, "");
        ImageView imageView;
        switch (this.action) {
            case 0:
                ((AddTalreNexActivity) this.activity).finish();
                break;
            case 1:
                AddTalreNexActivity.setCardType((AddTalreNexActivity) this.activity, "2");
                imageView = (ImageView) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_sy_check);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "add_olibar_sy_check");
                imageView.setVisibility(0);
                imageView = (ImageView) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_sh_check);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "add_olibar_sh_check");
                imageView.setVisibility(8);
                break;
            case 2:
                AddTalreNexActivity.setCardType((AddTalreNexActivity) this.activity, "1");
                ImageView imageView2 = (ImageView) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_sy_check);
                Intrinsics.checkExpressionValueIsNotNull(imageView2, "add_olibar_sy_check");
                imageView2.setVisibility(8);
                imageView = (ImageView) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_sh_check);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "add_olibar_sh_check");
                imageView.setVisibility(0);
                break;
            case 3:
                CheckedTextView checkedTextView = (CheckedTextView) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_agreement);
                Intrinsics.checkExpressionValueIsNotNull(checkedTextView, "add_olibar_agreement");
                if (checkedTextView.isChecked()) {
                    Presenter presenter = ((AddTalreNexActivity) this.activity).getPresenter();
                    String token = LoginNavigator.instance.getToken((AddTalreNexActivity) this.activity);
                    String cardType = AddTalreNexActivity.getCardType((AddTalreNexActivity) this.activity);
                    EditText editText = (EditText) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_num);
                    Intrinsics.checkExpressionValueIsNotNull(editText, "add_olibar_num");
                    String obj2 = editText.getText().toString();
                    EditText editText2 = (EditText) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_num_confirm);
                    Intrinsics.checkExpressionValueIsNotNull(editText2, "add_olibar_num_confirm");
                    String obj3 = editText2.getText().toString();
                    EditText editText3 = (EditText) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_username);
                    Intrinsics.checkExpressionValueIsNotNull(editText3, "add_olibar_username");
                    String obj4 = editText3.getText().toString();
                    EditText editText4 = (EditText) ((AddTalreNexActivity) this.activity).findCachedView(R.id.add_olibar_mobile);
                    Intrinsics.checkExpressionValueIsNotNull(editText4, "add_olibar_mobile");
                    String obj5 = editText4.getText().toString();
                    Intrinsics.checkParameterIsNotNull(token, "token");
                    Intrinsics.checkParameterIsNotNull(cardType, "cardName");
                    Intrinsics.checkParameterIsNotNull(obj2, "cardNo");
                    Intrinsics.checkParameterIsNotNull(obj4, "username");
                    Intrinsics.checkParameterIsNotNull(obj5, "mobile");
                    TalreNexPresenterImpl talreNexPresenterImpl = (TalreNexPresenterImpl) presenter;
                    LoadingView loadingView = talreNexPresenterImpl.view;
                    if (loadingView != null) {
                        loadingView.setLoading(true);
                    }
                    String obj6 = kotlin.text.StringsKt.trim((CharSequence) obj2).toString();
                    String obj7;
                    if (obj3 == null || (obj7 = kotlin.text.StringsKt.trim((CharSequence) obj3).toString()) == null) {
                        obj7 = "";
                    }
                    if (!Intrinsics.areEqual((Object) obj6, (Object) obj7)) {
                        TalreNexPageView pageView = talreNexPresenterImpl.view;
                        if (pageView != null) {
                            pageView.setLoading(false);
                            pageView.showError("两次输入的卡号不一致");
                        }
                    } else {
                        talreNexPresenterImpl.dataSourceManager.userAddTalreNex(new UserAddTalreNexRequest(token, cardType, obj2, null, obj4, obj5), new TalreNexPresenterCallback(talreNexPresenterImpl));
                    }
                    break;
                }
                Toast.makeText((AddTalreNexActivity) this.activity, "", Toast.LENGTH_SHORT).show();
                break;
            default:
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
