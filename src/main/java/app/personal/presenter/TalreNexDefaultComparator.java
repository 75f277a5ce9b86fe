package app.personal.presenter;

import com.alipay.sdk.app.PayResultActivity;
import com.obveno.oilbar.data.domain.TalreNex;

import java.util.Comparator;

public final class TalreNexDefaultComparator<T> implements Comparator<T> {

  @Override
  public final int compare(T a, T b) {
    return PayResultActivity.a_2.a((Comparable) ((TalreNex) b).isDefault(),
        (Comparable) ((TalreNex) a).isDefault());
  }
}
