package app.talrenex.impl;

import com.alipay.sdk.app.PayResultActivity;
import com.obveno.oilbar.data.domain.TalreNex;

import java.util.Comparator;

// Puts the default card before the others
public final class DefaultCardOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // b before a makes the order descending, so the default card leads.
        return PayResultActivity.a_2.a((Comparable) ((TalreNex) b).isDefault(), (Comparable) ((TalreNex) a).isDefault());
    }
}
