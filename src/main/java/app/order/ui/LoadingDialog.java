package app.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.ViewExtensionsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.ReChargePlan;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing an order's recharge plans: period, due date, money and whether it is recharged.
 */
public final class LoadingDialog extends DialogFragment {

    /**
     * The plans travel in the arguments (ReChargePlan is Serializable), so the dialog survives
     * being recreated.
     */
    public static LoadingDialog newInstance(List<ReChargePlan> plans) {
        LoadingDialog dialog = new LoadingDialog();
        Bundle args = new Bundle();
        args.putSerializable("plans", plans == null ? new ArrayList<ReChargePlan>() : new ArrayList<>(plans));
        dialog.setArguments(args);
        return dialog;
    }

    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_recharge_plan, container, false);
        RecyclerView list = view.findViewById(R.id.recharge_plan_list);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        BaseQuickAdapter<ReChargePlan, BaseViewHolder> planAdapter = new BaseQuickAdapter<ReChargePlan, BaseViewHolder>(R.layout.item_recharge_plan, null) {
            @Override
            public void convert(BaseViewHolder helper, ReChargePlan item) {
                // should_time is in seconds, as the history's create_time.
                boolean done = !Intrinsics.areEqual(item.getStatus(), "0");
                helper.setText(R.id.recharge_plan_periods, "第" + item.getPeriods() + "期")
                        .setText(R.id.recharge_plan_time, dateFormat.format(Long.parseLong(item.getShould_time()) * 1000))
                        .setText(R.id.recharge_plan_money, "￥" + item.getMoney())
                        .setText(R.id.recharge_plan_status, done ? "已充值" : "待充值");
                TextView status = helper.getView(R.id.recharge_plan_status);
                status.setTextColor(getResources().getColor(done ? R.color.order_done : R.color.cards_accent, null));
            }
        };
        list.setAdapter(planAdapter);
        planAdapter.setNewData((List<ReChargePlan>) requireArguments().getSerializable("plans"));
        ViewExtensionsKt.debounceClick(view.findViewById(R.id.recharge_plan_close), 0L, new DismissAction(this), 1);
        return view;
    }
}
